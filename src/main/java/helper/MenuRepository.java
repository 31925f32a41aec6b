package helper;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.prisania.warna.R;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.AppContext;

import model.MenuItem;

import prefs.Preferences;

import type.MenuAction;
import type.TextAction;

public class MenuRepository {

    /**
     * The menu grid: pick-color with its icon, and random-color, which has none.
     */
    public static List<MenuItem> getMenuItems() {
        return Arrays.asList(
                new MenuItem(MenuAction.PickColor.getKey(), ContextCompat.getDrawable(AppContext.getContext(), R.drawable.ic_pick_color)),
                new MenuItem(MenuAction.RandomColor.getKey(), null));
    }

    /**
     * Shows the text in a dialog, in the saved text color and text effect, on the theme color, or
     * on a random color while random color is on.
     */
    public static void generate(Activity activity, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        view.setGravity(Gravity.CENTER);
        view.setPadding(48, 96, 48, 96);
        view.setTextColor(Preferences.getTextColor());

        switch (SettingsHelper.getValue(TextAction.Effect.getKey())) {
            case "bold":
                view.setTypeface(null, Typeface.BOLD);
                break;
            case "italic":
                view.setTypeface(null, Typeface.ITALIC);
                break;
            case "shadow":
                view.setShadowLayer(6, 3, 3, Color.BLACK);
                break;
        }

        if (Preferences.isRandomColorEnabled()) {
            Random random = new Random();
            view.setBackgroundColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        } else {
            view.setBackgroundColor(Preferences.getThemeColor());
        }

        new AlertDialog.Builder(activity).setView(view).show();
    }
}
