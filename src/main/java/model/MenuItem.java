package model;

import android.graphics.drawable.Drawable;

/**
 * A card of the menu grid: its action key, and its icon (null for a card without one).
 */
public class MenuItem {
    private String key;
    private Drawable icon;

    public MenuItem(String key, Drawable icon) {
        this.key = key;
        this.icon = icon;
    }

    public String getKey() {
        return key;
    }

    public Drawable getIcon() {
        return icon;
    }
}
