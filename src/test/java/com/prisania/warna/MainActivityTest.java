/*
 * Drives MainActivity under Robolectric and checks the main screen end to end: saved input, menu
 * and settings rows, theme colors, the generate dialog, the color picker, the random-color card
 * and the text-effect round trip through SelectActivity. Helpers fill the input, click views, run
 * the main looper's queued work and fetch the newest dialog from ShadowDialog. Each test saves the
 * preferences it relies on before starting the activity, since the screen reads them when it is
 * created.
 */
package com.prisania.warna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prisania.warna.ui.activity.MainActivity;
import com.prisania.warna.ui.dialog.SelectActivity;
import com.skydoves.colorpickerview.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import helper.SettingsHelper;
import prefs.Preferences;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup takes the activity through create, start, post-create and resume, then makes it
     * visible, so its views are attached.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Runs every task queued on the paused main looper, such as RecyclerView layout passes and
     * dialog dismissal, so that assertions see their effects.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Counts the Timer threads, after giving cancelled ones up to 2 s to end. */
    private static long timerThreads(long expected) throws InterruptedException {
        // Polls every 100 ms, at most 20 times, while more Timer threads exist than expected,
        // which gives 2 s in all for a cancelled timer's thread to end.
        for (int wait = 0; wait < 20 && timerThreads() > expected; wait++)
            Thread.sleep(100);
        return timerThreads();
    }

    private static long timerThreads() {
        // java.util.Timer names its threads Timer-0, Timer-1 and so on, so counting that prefix
        // counts the live timers in the whole JVM.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getName().startsWith("Timer-")).count();
    }

    private static int color(View view) {
        // Throws ClassCastException, and so fails the test, when the background is not a plain
        // ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static View row(Activity activity, int list, int position) {
        // Idles first so the RecyclerView has laid out its children; position is a child index,
        // which matches the adapter position only while the list is unscrolled.
        idle();
        return ((RecyclerView) activity.findViewById(list)).getChildAt(position);
    }

    private static TextView generate(MainActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.txt_input)).setText(text);
        activity.findViewById(R.id.btn_generate).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // AlertDialog puts a custom view inside its container with id custom, so the shown
        // TextView is that container's first child.
        return (TextView) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
    }

    /** Opens the colour picker through the row, presses Select and returns the colour it chose. */
    private static int pickColor(View row) {
        row.performClick();
        // Select is the positive button; the color is read after the dialog closes, from the
        // picker view the dialog still holds.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(picker.isShowing());
        return ((ColorPickerView) picker.findViewById(com.skydoves.colorpickerview.R.id.colorPickerView)).getColor();
    }

    @Test
    public void startShowsSavedInputMenuSettingsAndThemeColor() throws Exception {
        Preferences.setInputText("Saved");
        Preferences.setThemeColor(Color.RED);
        // This baseline is taken before the activity starts, so later counts show only the timers
        // the screen creates.
        long timers = timerThreads();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        assertEquals("Saved", ((EditText) activity.findViewById(R.id.txt_input)).getText().toString());
        assertNotNull(activity.findViewById(R.id.adView));
        // Row 0 is pick-color, the only menu item built with an icon.
        assertNotNull(((ImageView) row(activity, R.id.lst_menu, 0).findViewById(R.id.img_menu)).getDrawable());
        assertEquals(Color.RED, color(activity.findViewById(R.id.lay_main)));
        assertEquals(Color.RED, color(activity.findViewById(R.id.lay_text)));
        assertEquals(Color.RED, color(activity.findViewById(R.id.toolbar)));
        // The label texts assume the default English string resources.
        assertEquals("Text color", ((TextView) row(activity, R.id.lst_text, 0).findViewById(R.id.lbl_text)).getText());
        // No effect is saved, so getValue falls back to the first effect, none.
        assertEquals("None", ((TextView) row(activity, R.id.lst_text, 1).findViewById(R.id.btn_selection)).getText());

        CardView random = (CardView) row(activity, R.id.lst_menu, 1);
        int before = random.getCardBackgroundColor().getDefaultColor();
        // The random card recolors itself over time; 700 ms of real time plus an idle must be
        // enough for at least one change.
        Thread.sleep(700);
        idle();
        assertNotEquals(before, random.getCardBackgroundColor().getDefaultColor());

        ((RecyclerView) activity.findViewById(R.id.lst_menu)).getAdapter().notifyDataSetChanged();
        // After the adapter rebinds its rows, exactly one extra Timer thread may remain, so a
        // rebind must not leave an earlier timer running.
        row(activity, R.id.lst_menu, 1);
        assertEquals(timers + 1, timerThreads(timers + 1));
        // Destroying the activity must bring the Timer count back down to the baseline.
        controller.pause().stop().destroy();
        assertEquals(timers, timerThreads(timers));
    }

    @Test
    public void generateShowsTextInSavedColorEffectAndTheme() {
        Preferences.setTextColor(Color.YELLOW);
        // This key equals TextAction.Effect's key, so SettingsHelper.getValue reads the saved
        // bold.
        Preferences.setTextSetting("text-effect", "bold");
        Preferences.setThemeColor(Color.BLUE);
        TextView shown = generate(start(), "Hello");

        assertEquals("Hello", shown.getText().toString());
        assertEquals(Color.YELLOW, shown.getCurrentTextColor());
        assertEquals(Typeface.BOLD, shown.getTypeface().getStyle());
        assertEquals(Color.BLUE, color(shown));
        // Generating also saves the input as the new input text.
        assertEquals("Hello", Preferences.getInputText());
    }

    @Test
    public void generateWithEmptyInputKeepsSavedText() {
        Preferences.setInputText("Saved");
        MainActivity activity = start();

        // Empty input still shows a dialog but must not overwrite the saved text.
        assertEquals("", generate(activity, "").getText().toString());
        assertEquals("Saved", Preferences.getInputText());
    }

    @Test
    public void pickColorClosesDrawerAndSelectColorsBothLayouts() {
        MainActivity activity = start();
        int before = Preferences.getThemeColor();
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        // Opens without animation, so the drawer is fully open before the click.
        drawer.openDrawer(GravityCompat.START, false);

        row(activity, R.id.lst_menu, 0).performClick();
        for (int frame = 0; frame < 30; frame++) { // nothing draws here, so the frames that slide the drawer are run by hand
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancel must close the picker and leave the saved theme color unchanged.
        picker.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(picker.isShowing());
        assertEquals(before, Preferences.getThemeColor());

        int chosen = pickColor(row(activity, R.id.lst_menu, 0));
        // The picker's starting color must differ from the saved theme; otherwise the checks below
        // could pass with no change at all.
        assertNotEquals(before, chosen);
        assertEquals(chosen, Preferences.getThemeColor());
        assertEquals(chosen, color(activity.findViewById(R.id.lay_main)));
        assertEquals(chosen, color(activity.findViewById(R.id.toolbar)));
    }

    @Test
    public void randomColorCardFlipsFlagCheckMarkAndGenerateColor() {
        Preferences.setThemeColor(Color.BLUE);
        MainActivity activity = start();

        // Each click toggles the flag, from off to on here and from on back to off below.
        row(activity, R.id.lst_menu, 1).performClick();
        assertTrue(Preferences.isRandomColorEnabled());
        assertEquals(View.VISIBLE, row(activity, R.id.lst_menu, 1).findViewById(R.id.img_checked).getVisibility());
        // With the flag on, the background is a random opaque RGB, so this fails only if exact
        // blue is drawn, a chance of one in 256 × 256 × 256 = 16,777,216.
        assertNotEquals(Color.BLUE, color(generate(activity, "Hello")));

        row(activity, R.id.lst_menu, 1).performClick();
        assertFalse(Preferences.isRandomColorEnabled());
        assertEquals(View.GONE, row(activity, R.id.lst_menu, 1).findViewById(R.id.img_checked).getVisibility());
    }

    @Test
    public void textColorRowSavesColorAndRedrawsLabel() {
        Preferences.setTextColor(Color.BLACK);
        MainActivity activity = start();

        int chosen = pickColor(row(activity, R.id.lst_text, 0));
        assertNotEquals(Color.BLACK, chosen);
        assertEquals(chosen, Preferences.getTextColor());
        // The row's label is redrawn in the chosen text color.
        assertEquals(chosen, ((TextView) row(activity, R.id.lst_text, 0).findViewById(R.id.lbl_text)).getCurrentTextColor());
    }

    @Test
    public void textEffectChosenInSelectActivityIsSavedAndNamed() {
        MainActivity activity = start();
        row(activity, R.id.lst_text, 1).findViewById(R.id.btn_selection).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // 201 is the request code TextEffectLauncher uses when it opens SelectActivity.
        assertEquals(201, started.requestCode);

        // The captured intent is replayed into a real SelectActivity, which shows its list in a
        // dialog.
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class, started.intent).setup().get();
        idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.lst_select);
        // Four rows come in getTextEffects order (none, bold, italic, shadow), and none is checked
        // as the default.
        assertEquals(4, list.getChildCount());
        assertEquals("None", ((TextView) list.getChildAt(0).findViewById(R.id.lbl_text)).getText());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.img_checked).getVisibility());
        // Row 1 is bold; clicking it must finish SelectActivity with RESULT_OK.
        list.getChildAt(1).performClick();
        idle();

        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The two activities were built separately, so the result is handed back to MainActivity
        // by hand; it must save the effect and rename the row.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("bold", SettingsHelper.getValue("text-effect"));
        assertEquals("Bold", ((TextView) row(activity, R.id.lst_text, 1).findViewById(R.id.btn_selection)).getText());
    }

    @Test
    public void selectActivityClosesWithoutResultOnBadExtras() {
        // Three bad intents: missing lacks Selected, emptyList has an empty list and otherTag has
        // a tag other than text-effect. Each copy keeps the other extras of missing.
        Intent missing = new Intent(RuntimeEnvironment.getApplication(), SelectActivity.class)
                .putExtra("List", SettingsHelper.getEffectDescription()).putExtra("Tag", "text-effect");
        Intent emptyList = new Intent(missing).putExtra("List", "").putExtra("Selected", "none");
        Intent otherTag = new Intent(missing).putExtra("Tag", "other").putExtra("Selected", "none");

        for (Intent intent : new Intent[]{missing, emptyList, otherTag}) {
            SelectActivity select = Robolectric.buildActivity(SelectActivity.class, intent).setup().get();
            idle();
            assertTrue(select.isFinishing());
            // Each must finish with RESULT_CANCELED, the activity's default when no result is set.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(select).getResultCode());
        }
    }
}
