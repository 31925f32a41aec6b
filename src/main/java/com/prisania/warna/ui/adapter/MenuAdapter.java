package com.prisania.warna.ui.adapter;

import model.MenuItem;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import prefs.Preferences;

import type.MenuAction;

import com.prisania.warna.R;

import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Adapter for the menu list; each row is a MenuItem, and taps on the card go to the listener.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuHolder> {
    private Activity activity;
    private List<MenuItem> items;
    private OnMenuClickListener listener;

    public interface OnMenuClickListener {
        void onMenuClick(MenuItem menuItem);
    }

    public MenuAdapter(Activity activity, List<MenuItem> items,
                       OnMenuClickListener listener) {
        this.activity = activity;
         this.items = items;
        this.listener = listener;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_main)
        CardView lay_main;
        @BindView(R.id.img_menu)
        ImageView img_menu;
        @BindView(R.id.img_checked)
        ImageView img_checked;
        Timer timer;

        public MenuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The view argument is not used. With no listener, taps do nothing.
     */
    private void dispatchMenuClick(MenuItem item, View view) {
        if (listener != null)
            listener.onMenuClick(item);
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_menu, parent, false);
        return new MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuHolder holder, int position) {
        MenuItem item = items.get(position);

        // A rebound holder stops the timer of its former row, so only one card changes color.
        if (holder.timer != null)
            holder.timer.cancel();
        holder.timer = null;

        // The listener is set again on every bind, so a recycled holder reports the item now at
        // this position.
        holder.lay_main.setOnClickListener(view -> dispatchMenuClick(item, view));

        if (item.getIcon() != null)
            holder.img_menu.setImageDrawable(item.getIcon());
        else if (item.getKey().equals(MenuAction.RandomColor.getKey())) {
            Timer timer = new Timer();
            holder.timer = timer;
            // The task runs every 500 ms after a first 500 ms delay on the timer's own thread, so
            // the card change is posted to the UI thread. Once the activity is destroyed, the
            // timer ends.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (activity != null && activity.isDestroyed())
                        timer.cancel();
                    else if (activity != null)
                        activity.runOnUiThread(() -> {
                            applyRandomColor(holder);
                        });
                }
            }, 500, 500);
            // The check mark follows the saved random-color preference as of this bind.
            holder.img_checked.setVisibility(Preferences.isRandomColorEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Alpha is fixed at 255. Each channel is 0 to 255 because nextInt(256) excludes 256. For
     * example, 12, 200 and 255 give 0xFF0CC8FF.
     */
    private static void applyRandomColor(MenuHolder holder) {
        Random random = new Random();
        int red = random.nextInt(256);
        int green = random.nextInt(256);
        int blue = random.nextInt(256);
        int randomColor = Color.argb(255, red, green, blue);
        holder.lay_main.setCardBackgroundColor(randomColor);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Binds every row again, so each shows the saved settings.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
