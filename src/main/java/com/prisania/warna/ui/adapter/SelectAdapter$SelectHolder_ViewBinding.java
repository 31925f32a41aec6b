package com.prisania.warna.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.prisania.warna.R;

import p1.c_2;

/**
 * Fills SelectHolder's three fields from the list_select view, matching each field to its view id
 * and the class it is read as.
 */
public class SelectAdapter$SelectHolder_ViewBinding implements Unbinder {
  private SelectAdapter.SelectHolder target;

  public SelectAdapter$SelectHolder_ViewBinding(SelectAdapter.SelectHolder target, View source) {
    this.target = target;

    target.lay_main = c_2.d(source, R.id.lay_main, "field 'lay_main'", LinearLayout.class);
    target.lbl_text = c_2.d(source, R.id.lbl_text, "field 'lbl_text'", TextView.class);
    target.img_checked = c_2.d(source, R.id.img_checked, "field 'img_checked'", ImageView.class);
  }
}
