/*
 * Hosts the main screen and hands its lifecycle to two layout objects. onCreate inflates the
 * screen, builds MainLayout and TextLayout, then paints both in the saved theme color. Activity
 * results and resume go to both layouts, while destroy and permission results go only to
 * MainLayout.
 */
package com.prisania.warna.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.prisania.warna.R;
import com.prisania.warna.ui.layout.MainLayout;
import com.prisania.warna.ui.layout.TextLayout;

import prefs.Preferences;

/**
 * The main screen: the input and menu in MainLayout, the text settings in TextLayout's drawer.
 */
public class MainActivity extends BaseActivity {
    private MainLayout mainLayout;
    private TextLayout textLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainLayout = new MainLayout(this);
        textLayout = new TextLayout(this);
        // Runs only after both layouts exist, since applyThemeColor dereferences both fields and
        // would throw on null.
        applyThemeColor(Preferences.getThemeColor());
    }

    /**
     * Only repaints both layouts; saving the color is left to the caller.
     */
    public void applyThemeColor(int color) {
        mainLayout.setLayoutColor(color);
        textLayout.setLayoutColor(color);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mainLayout.onActivityResult(requestCode, resultCode, data);
        textLayout.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainLayout.onResume();
        textLayout.onResume();
    }

    @Override
    protected void onDestroy() {
        // MainLayout is shut down before the activity itself is torn down.
        mainLayout.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mainLayout.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
