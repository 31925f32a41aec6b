package com.prisania.warna.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.prisania.warna.R;

/**
 * The app's activities. On a screen with a drawer, closeDrawerIfOpen closes it.
 */
public class BaseActivity extends AppCompatActivity {

    public void closeDrawerIfOpen() {
        DrawerLayout drawer = findViewById(R.id.drawer);
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START))
            drawer.closeDrawer(GravityCompat.START);
    }
}
