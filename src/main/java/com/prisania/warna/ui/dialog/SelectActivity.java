/*
 * Shows a dialog over the activity that lists the IntentKeys passed as JSON in the "List" extra
 * and returns the one the user taps. setupDialog builds and shows the dialog, binds views from it,
 * then calls setupList. setupList checks the extras and either fills the list or dismisses at
 * once. The dismiss listener finishes the activity on every dismissal, so a choice leaves
 * RESULT_OK with the chosen value under IntentKeys.TAG, while a cancel or bad input leaves the
 * activity's default result, RESULT_CANCELED. The list given to the adapter is this activity's
 * items field, filled before the adapter is made.
 */
package com.prisania.warna.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisania.warna.R;
import com.prisania.warna.ui.activity.BaseActivity;
import com.prisania.warna.ui.adapter.SelectAdapter;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import model.IntentKeys;

import util.StringUtils;

import helper.JsonHelper;

public class SelectActivity extends BaseActivity {
    @BindView(R.id.parent)
    CardView parent;
    @BindView(R.id.lst_select)
    RecyclerView lst_select;

    private Dialog dialog;
    private SelectAdapter adapter;
    private List<Object> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog field is set here, and onDestroy and onItemChosen rely on it.
        setupDialog();
    }

    /**
     * A dialog still showing, for example when the screen turns, closes with the activity. Its
     * listener is removed first, so this dismissal doesn't finish the activity.
     */
    @Override
    protected void onDestroy() {
        dialog.setOnDismissListener(null);
        dialog.dismiss();
        super.onDestroy();
    }

    /**
     * Non-IntentKeys objects are ignored; the result is set before dismiss so it is in place when
     * the dismiss listener calls finish.
     */
    private void onItemChosen(Object obj) {
        if (obj instanceof IntentKeys) {
            Intent intent = new Intent();
            intent.putExtra(IntentKeys.TAG, ((IntentKeys) obj).getValue());
            setResult(RESULT_OK, intent);
            dialog.dismiss();
        }
    }

    /**
     * Every dismissal before destroy finishes the activity: a choice, a cancel, or bad input.
     * Without a choice no result is set.
     */
    private void onDialogDismissed(DialogInterface dialogInterface) {
        finish();
    }

    private void setupList() {
        boolean valid = true;
        String list = "";
        String selected = "";

        // All three extras must be present; for example, a missing "Selected" extra alone makes
        // the input invalid.
        if (getIntent().hasExtra("List") &&
                getIntent().hasExtra("Tag") &&
                getIntent().hasExtra("Selected")) {
            list = getIntent().getStringExtra("List");
            String tag = getIntent().getStringExtra("Tag");
            selected = getIntent().getStringExtra("Selected");

            // An empty list string, or a tag other than IntentKeys.TAG, also counts as invalid.
            if (!StringUtils.isNotEmpty(list) || !tag.equals(IntentKeys.TAG))
                valid = false;
        } else {
            valid = false;
        }

        if (!valid) {
            // The dismiss listener finishes the activity, and since no result was set, the caller
            // gets RESULT_CANCELED.
            dialog.dismiss();
        } else {
            // The anonymous TypeToken subclass keeps the element type, so Gson builds IntentKeys
            // objects rather than generic maps.
            List<IntentKeys> keys = JsonHelper.parser.fromJson(list,
                    new TypeToken<List<IntentKeys>>() {
                    }.getType());

            items.addAll(keys);

            lst_select.setHasFixedSize(true);
            lst_select.setLayoutManager(new LinearLayoutManager(this));
             // The selected value is passed so that the row whose value matches it shows the check
             // mark.
             adapter = new SelectAdapter(items, selected,
                    this::onItemChosen);
            lst_select.setAdapter(adapter);
        }
    }

    private void setupDialog() {
        //Get Device Width
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;

        // Converts 40 dp to pixels for the current density; for example, on a 1080 px wide screen
        // at density 2.0 this gives 80 px, leaving a 1000 px wide card.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        width -= padding;

        dialog =new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_select);

        // Views are looked up in the dialog's content, so this must follow setContentView, and
        // parent and lst_select are usable only after it.
        ButterKnife.bind(this, dialog);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Sets the card to the computed width and a height that wraps its content.
        parent.setLayoutParams(params);

        // Set before anything can dismiss the dialog, including the early dismiss in setupList on
        // bad input.
        dialog.setOnDismissListener(this::onDialogDismissed);

        dialog.setCancelable(true);
        dialog.show();

        // Runs after show, so that on bad input the dismiss goes through the listener above and
        // finishes the activity.
        setupList();
    }
}
