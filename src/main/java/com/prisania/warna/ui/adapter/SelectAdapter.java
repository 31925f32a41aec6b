/*
 * Lists choices in a RecyclerView: each IntentKeys row shows its title, resolved through string
 * resources, and a check mark when its value equals the value given at construction. A tap on a
 * row sends that row's object to the listener. The adapter reads the list it was given and never
 * changes it, so additions to that list show only after a notify call made elsewhere.
 */
package com.prisania.warna.ui.adapter;

import model.IntentKeys;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisania.warna.R;

import java.util.List;

import util.StringUtils;

import app.AppContext;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.SelectHolder> {
    private List<Object> items;
    /**
     * Fixed at construction, so the check mark can't move to another row while this adapter lives.
     */
    private String selectedValue;
    private OnSelectListener listener;

    public interface OnSelectListener {
        void onSelect(Object obj);
    }

    public SelectAdapter(List<Object> items, String selectedValue,
                         OnSelectListener listener) {
        this.items = items;
        this.selectedValue = selectedValue;
        this.listener = listener;
    }

    public class SelectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_main)
        LinearLayout lay_main;
        @BindView(R.id.lbl_text)
        TextView lbl_text;
        @BindView(R.id.img_checked)
        ImageView img_checked;

        public SelectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void dispatchSelectClick(Object obj, View view) {
        // With no listener, taps are dropped.
        if (listener != null)
            listener.onSelect(obj);
    }

    @Override
    public SelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.list_select,parent,false);
        return new SelectHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectHolder holder, int position) {
        Object obj = items.get(position);

        // Set again on every bind so that a recycled view reports the item now at this position,
        // not the one it showed before.
        holder.lay_main.setOnClickListener(view -> dispatchSelectClick(obj, view));

        // Rows holding any other object type get only the click listener.
        if (obj instanceof IntentKeys) {
            IntentKeys keys = (IntentKeys) obj;
            String name = StringUtils.getResourceString(AppContext.getContext(), keys.getTitle());

            if (StringUtils.isNotEmpty(name)) {
                holder.lbl_text.setText(name);
            } else {
                // Clears the text a recycled view may still show when the title resolves to
                // nothing.
                holder.lbl_text.setText("");
            }

            // A null selectedValue matches no row; for example, with selectedValue "b" and rows
            // valued "a" and "b", only the second shows the check.
            boolean checked = keys.getValue().equals(selectedValue);
            holder.img_checked.setVisibility(checked ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
