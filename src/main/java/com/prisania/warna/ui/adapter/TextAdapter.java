/*
 * Shows one row per TextSetting: a label resolved from string resources, and a selection button
 * only for settings whose type matches SettingType.Select. At bind time each row reads the
 * setting's current value through SettingsHelper.getValue and hands that same value to both its
 * button and row taps. The text-color row draws its label in the saved color, and the text-effect
 * row writes the chosen effect's title on its button. Because the value is captured at bind time,
 * refresh must run after a setting changes, or taps keep reporting the old value.
 */
package com.prisania.warna.ui.adapter;

import model.IntentKeys;
import model.TextSetting;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import prefs.Preferences;

import com.prisania.warna.R;

import java.util.List;

import util.StringUtils;

import app.AppContext;

import type.SettingType;

import helper.SettingsHelper;

public class TextAdapter extends RecyclerView.Adapter<TextAdapter.TextHolder> {
    private List<TextSetting> items;
    private OnTextSettingListener listener;

    public interface OnTextSettingListener {
        /**
         * Gets the setting and the value read when its row was last bound.
         */
        void onSelectionClick(TextSetting textSetting, String selectedValue);
        void onRowClick(TextSetting textSetting, String selectedValue);
    }

    public TextAdapter(List<TextSetting> items, OnTextSettingListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public class TextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_main)
        LinearLayout lay_main;
        @BindView(R.id.lbl_text)
        TextView lbl_text;
        @BindView(R.id.btn_selection)
        Button btn_selection;

        public TextHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    private void dispatchSelectionClick(TextSetting setting, String selectedValue, View view) {
        // With no listener, taps on the button or row are dropped.
        if (listener != null)
            listener.onSelectionClick(setting, selectedValue);
    }

    private void dispatchRowClick(TextSetting setting, String selectedValue, View view) {
        if (listener != null)
            listener.onRowClick(setting, selectedValue);
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.list_text_settings,parent,false);
        return new TextHolder(view);
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        TextSetting setting = items.get(position);

        //Set Text
        String name = StringUtils.getResourceString(AppContext.getContext(), setting.getTitle());
        if (StringUtils.isNotEmpty(name)) {
            holder.lbl_text.setText(name);
        } else {
            // Clears any text left in a recycled view when the title resolves to nothing.
            holder.lbl_text.setText("");
        }

        //Get current application setting value
        String selectedValue = SettingsHelper.getValue(setting.getKey());

        // The setting's type is a string, compared with the key of SettingType.Select.
        if (setting.getType().equals(SettingType.Select.getKey())) {
            holder.btn_selection.setVisibility(View.VISIBLE);
            // The listener carries selectedValue as read above, not the value at the time of the
            // tap.
            holder.btn_selection.setOnClickListener(view -> dispatchSelectionClick(setting, selectedValue, view));
        } else {
            // Hidden for other types so a recycled view doesn't keep a button from a Select row.
            holder.btn_selection.setVisibility(View.GONE);
        }

        // Other rows keep the layout's white label, also when the holder showed the text color.
        holder.lbl_text.setTextColor(Color.WHITE);

        // Keys other than these two add nothing past the white label and the button state set
        // above.
        switch (setting.getKey()) {
            case "text-color":
                holder.lbl_text.setTextColor(Preferences.getTextColor());
                break;
            case "text-effect":
                IntentKeys textEffect=null;
                // An empty saved value skips the lookup and goes straight to the fallback below.
                if (StringUtils.isNotEmpty(selectedValue))
                    textEffect = SettingsHelper.getTextEffect(selectedValue);
                String selectedText = (textEffect != null) ? textEffect.getTitle() : null;

                // When no effect matched or its title is empty, the first entry of
                // SettingsHelper.getTextEffects is used; that list must hold at least one entry,
                // and its first must be an IntentKeys, or the get or the cast throws.
                if (!StringUtils.isNotEmpty(selectedText))
                    selectedText = ((IntentKeys) SettingsHelper.getTextEffects().get(0)).getTitle();

                // The effect title is itself a resource name, resolved here to display text.
                String value = StringUtils.getResourceString(AppContext.getContext(), selectedText);

                if (StringUtils.isNotEmpty(value))
                    holder.btn_selection.setText(value);
                else
                    holder.btn_selection.setText("");

                break;
        }

        // Set on every bind so a recycled row reports its current setting and freshly read value.
        holder.lay_main.setOnClickListener(view -> dispatchRowClick(setting, selectedValue, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Binds every row again, so each shows the saved settings.
     */
    public void refresh() {
        // Re-running every bind re-reads each saved value, so later taps carry the new value.
        notifyDataSetChanged();
    }
}
