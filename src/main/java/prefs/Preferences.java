/*
 * Reads and writes the app's saved state in one private SharedPreferences file. The file is looked
 * up on every call through the application context, so it works only after the application's
 * onCreate has stored its instance. Each setter saves with apply, which writes to disk in the
 * background while later reads already see the new value.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import app.AppContext;

/**
 * The app's saved state, kept in SharedPreferences. Text settings are kept under their own keys.
 */
public class Preferences {
    private static final String INPUT_TEXT = "input-text";
    private static final String GENERATE_REQUESTED = "generate-requested";
    private static final String THEME_COLOR = "theme-color";
    private static final String RANDOM_COLOR = "random-color";
    private static final String TEXT_COLOR = "text-color";

    private static SharedPreferences get() {
        return AppContext.getContext().getSharedPreferences("warna", Context.MODE_PRIVATE);
    }

    public static String getInputText() {
        return get().getString(INPUT_TEXT, "");
    }

    public static void setInputText(String text) {
        get().edit().putString(INPUT_TEXT, text).apply();
    }

    public static void setGenerateRequested(boolean requested) {
        get().edit().putBoolean(GENERATE_REQUESTED, requested).apply();
    }

    public static int getThemeColor() {
        // The theme color used until one is saved.
        return get().getInt(THEME_COLOR, Color.rgb(0x3F, 0x51, 0xB5));
    }

    public static void setThemeColor(int color) {
        get().edit().putInt(THEME_COLOR, color).apply();
    }

    public static boolean isRandomColorEnabled() {
        return get().getBoolean(RANDOM_COLOR, false);
    }

    public static void setRandomColor(boolean enabled) {
        get().edit().putBoolean(RANDOM_COLOR, enabled).apply();
    }

    public static int getTextColor() {
        // Text shows white until a text color is saved.
        return get().getInt(TEXT_COLOR, Color.WHITE);
    }

    public static void setTextColor(int color) {
        get().edit().putInt(TEXT_COLOR, color).apply();
    }

    /**
     * Each text setting is stored under "setting-" plus its key; for example, key text-effect is
     * read from setting-text-effect. A setting never saved reads as an empty string.
     */
    public static String getTextSetting(String key) {
        return get().getString("setting-" + key, "");
    }

    public static void setTextSetting(String key, String value) {
        get().edit().putString("setting-" + key, value).apply();
    }
}
