/*
 * Fills a MenuHolder's card and two image fields from the row view, and clears them in unbind.
 * Utils.findRequiredViewAsType throws when an id is missing or its view has another type, so a row
 * layout lacking any of these three views fails when bound.
 */
package com.prisania.warna.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.prisania.warna.R;

import butterknife.internal.Utils;

public class MenuAdapter$MenuHolder_ViewBinding implements Unbinder {
  private MenuAdapter.MenuHolder target;

  public MenuAdapter$MenuHolder_ViewBinding(MenuAdapter.MenuHolder target, View source) {
    this.target = target;

    target.lay_main = Utils.findRequiredViewAsType(source, R.id.lay_main, "field 'lay_main'", CardView.class);
    target.img_menu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'img_menu'", ImageView.class);
    target.img_checked = Utils.findRequiredViewAsType(source, R.id.img_checked, "field 'img_checked'", ImageView.class);
  }

  @Override
  public void unbind() {
    target.lay_main = null;
    target.img_menu = null;
    target.img_checked = null;
    // Target is cleared last because the lines above still reach the holder through it.
    target = null;
  }
}
