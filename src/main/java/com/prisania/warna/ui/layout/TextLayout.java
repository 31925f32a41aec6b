/*
 * Drives the text-settings screen, a vertical list whose row taps and selection taps both go to
 * one handler. Tapping the Color setting opens a color picker, saves the chosen text color and
 * refreshes the list. Tapping an Effect setting of Select type launches an effect chooser with a
 * description and a result key. The chosen effect returns through onActivityResult, which saves it
 * for the Effect setting and refreshes the list. The constructor binds the views before setupList
 * builds the adapter.
 */
package com.prisania.warna.ui.layout;

import model.TextSetting;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisania.warna.R;
import com.prisania.warna.ui.activity.BaseActivity;
import com.prisania.warna.ui.adapter.TextAdapter;

import java.util.List;

import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import util.StringUtils;

import type.SettingType;
import type.TextAction;

import helper.JsonHelper;
import helper.SettingsHelper;
import helper.TextEffectLauncher;

import prefs.Preferences;

import model.IntentKeys;

public class TextLayout {

    @BindView(R.id.lay_text)
    LinearLayout lay_text;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.lst_text)
    RecyclerView lst_text;


    private BaseActivity activity;
    private TextAdapter textAdapter;
    private List<TextSetting> textSettings;

    public TextLayout(BaseActivity baseActivity) {
        this.activity = baseActivity;
        ButterKnife.bind(this, activity);
        setupList();
    }

    /**
     * description and preferenceKey stay null unless the key is Effect, so the launch check below
     * fails for Color and for any other setting.
     */
    private void onTextItemClick(TextSetting settings, String value) {
        String description = null;
        String preferenceKey = null;

        if (settings.getKey().equals(TextAction.Effect.getKey())) {
            description = SettingsHelper.getEffectDescription();
            preferenceKey = IntentKeys.EXTRA_EFFECT;
        } else if (settings.getKey().equals(TextAction.Color.getKey())) {
            new ColorPickerDialog.Builder(activity)
                    .setTitle(JsonHelper.getString(R.string.text_settings_text_color))
                    .setPreferenceName(TextLayout.class.getCanonicalName())
                    .setPositiveButton(JsonHelper.getString(R.string.button_select), (ColorEnvelopeListener) (colorChoice, fromUser) -> applyTextColor(colorChoice, fromUser))
                    .setNegativeButton(JsonHelper.getString(R.string.button_cancel), (dialogInterface, i) -> dialogInterface.dismiss())
                    .attachAlphaSlideBar(true)
                    .attachBrightnessSlideBar(true)
                    .setBottomSpace(12)
                    .show();
        }

        // Launching needs both strings non-empty and a type equal to Select's key. An Effect
        // setting of any other type does nothing, and value is forwarded unchanged as the current
        // selection.
        if (StringUtils.isNotEmpty(description) && StringUtils.isNotEmpty(preferenceKey) && settings.getType().equals(SettingType.Select.getKey())) {
            TextEffectLauncher.launch(activity, description, preferenceKey, value);
        }
    }

    /**
     * fromUser is not consulted, so every positive-button selection is saved.
     */
    private void applyTextColor(ColorEnvelope colorChoice, boolean fromUser) {
        Preferences.setTextColor(colorChoice.getColor());
        // Refreshing lets the list rows show the newly saved color.
        textAdapter.refresh();
    }

    private void setupList() {
        textSettings = SettingsHelper.getTextSettings();
        lst_text.setHasFixedSize(true);
        lst_text.setLayoutManager(new LinearLayoutManager(activity));
        // Both callbacks call the same handler, so tapping a row and tapping its selection act
        // identically.
        textAdapter = new TextAdapter(textSettings, new TextAdapter.OnTextSettingListener() {
            @Override
            public void onRowClick(TextSetting settings, String value) {
                onTextItemClick(settings, value);
            }

            @Override
            public void onSelectionClick(TextSetting settings, String value) {
                onTextItemClick(settings, value);
            }
        });
        lst_text.setAdapter(textAdapter);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 201 and RESULT_OK are handled; any other result is
        // ignored.
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            // The loop stops at the first Effect setting. If the extra is absent, nothing matches
            // and nothing is saved.
            for (TextSetting settings : textSettings) {
                if (data.hasExtra(IntentKeys.EXTRA_EFFECT) && settings.getKey().equals(TextAction.Effect.getKey())) {
                    // The effect is saved under the setting's own key rather than under the
                    // extra's name.
                    Preferences.setTextSetting(settings.getKey(), data.getStringExtra(IntentKeys.EXTRA_EFFECT));
                    textAdapter.refresh();
                    break;
                }
            }
        }
    }

    public void onResume() {

    }

    /**
     * The toolbar gets the same color as the body, so the header matches the screen.
     */
    public void setLayoutColor(int color) {
        lay_text.setBackgroundColor(color);
        toolbar.setBackgroundColor(color);
    }
}
