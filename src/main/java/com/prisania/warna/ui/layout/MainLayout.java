/*
 * Wires the main screen's input field, menu grid and banner ad to the hosting activity, and
 * handles taps on the menu and the generate button. The constructor binds the annotated fields
 * from the activity's view tree before setupViews runs, because setupViews reads every bound view.
 * Menu taps come back through onMenuItemClick. A tap either opens a color picker, whose choice is
 * saved to preferences and handed to the activity as its theme color, or flips the random-color
 * preference and redraws the menu. The generate button saves non-empty input and sets a
 * generate-requested flag before passing the text to the repository.
 */
package com.prisania.warna.ui.layout;

import model.MenuItem;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisania.warna.R;
import com.prisania.warna.ui.activity.BaseActivity;
import com.prisania.warna.ui.activity.MainActivity;
import com.prisania.warna.ui.adapter.MenuAdapter;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import util.StringUtils;

import ads.AdRequests;

import device.DeviceUtils;

import type.MenuAction;

import helper.JsonHelper;
import helper.MenuRepository;

import prefs.Preferences;

public class MainLayout {

    @BindView(R.id.lay_main)
    LinearLayout lay_main;

    @BindView(R.id.txt_input)
    EditText txt_input;

    @BindView(R.id.lst_menu)
    RecyclerView lst_menu;

    @BindView(R.id.adView)
    AdView adView;

    private BaseActivity activity;
    private List<MenuItem> menuItems = new ArrayList<>();
    private MenuAdapter menuAdapter;

    /**
     * Binding must come first, since setupViews dereferences lay_main, txt_input, lst_menu and
     * adView, which stay null until bind fills them.
     */
    public MainLayout(BaseActivity baseActivity) {
        this.activity = baseActivity;
        ButterKnife.bind(this, activity);
        setupViews();
    }


    private void setupViews() {
        // Restores the last saved input, so text typed before generating survives a restart of the
        // screen.
        txt_input.setText(Preferences.getInputText());
        // Replaces the empty list created at the declaration, and the adapter below receives this
        // repository list.
        menuItems = MenuRepository.getMenuItems();
        lst_menu.setHasFixedSize(true);
        // wider grid on large screens
        lst_menu.setLayoutManager(new GridLayoutManager(activity, DeviceUtils.isTablet(activity) ? 6 : 3));
        // Passing this::onMenuItemClick routes every tapped menu item back into this class.
        menuAdapter = new MenuAdapter(activity, menuItems, this::onMenuItemClick);
        lst_menu.setAdapter(menuAdapter);
        adView.loadAd(AdRequests.build(activity));
    }

    @OnClick(R.id.btn_generate)
    void doGenerate() {
        // Empty input is still passed to generate below; only saving is skipped, so the previously
        // stored text remains in preferences.
        String tempInput = txt_input.getText().toString();
        if(StringUtils.isNotEmpty(tempInput)) {
            Preferences.setInputText(tempInput);
        }
        // The flag is set on every press, even when the input is empty.
        Preferences.setGenerateRequested(true);
        MenuRepository.generate(activity, tempInput);
    }

    /**
     * Requires the activity to be a MainActivity, because the cast below throws ClassCastException
     * for any other BaseActivity.
     */
    private void applyColor(ColorEnvelope colorChoice, boolean fromUser) {
        Preferences.setThemeColor(colorChoice.getColor());
        ((MainActivity)activity).applyThemeColor(colorChoice.getColor());
    }

    private void onMenuItemClick(MenuItem item) {
        activity.closeDrawerIfOpen();
        // Items whose key matches neither PickColor nor RandomColor only close the drawer.
        if(item.getKey().equals(MenuAction.PickColor.getKey())) {
            // The preference name is built from this class, so it differs from the one
            // TextLayout's picker uses.
            new ColorPickerDialog.Builder(activity)
                    .setTitle(JsonHelper.getString(R.string.text_pick_color))
                    .setPreferenceName(MainLayout.class.getCanonicalName())
                    .setPositiveButton(JsonHelper.getString(R.string.button_select), (ColorEnvelopeListener) (colorChoice, fromUser) -> applyColor(colorChoice, fromUser))
                    .setNegativeButton(JsonHelper.getString(R.string.button_cancel), (dialogInterface, i) -> dialogInterface.dismiss())
                    .attachAlphaSlideBar(true)
                    .attachBrightnessSlideBar(true)
                    .setBottomSpace(12)
                    .show();
        } else if(item.getKey().equals(MenuAction.RandomColor.getKey())) {
            // Reads the current value and writes its negation, so each tap toggles it; refresh
            // lets the menu show the new state.
            Preferences.setRandomColor(!Preferences.isRandomColorEnabled());
            menuAdapter.refresh();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    public void onResume() {

    }

    public void onDestroy() {

    }

    /**
     * Only the root layout's background changes here; the list and ad keep their own colors.
     */
    public void setLayoutColor(int color) {
        lay_main.setBackgroundColor(color);
    }
}
