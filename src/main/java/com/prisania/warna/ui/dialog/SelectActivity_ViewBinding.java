package com.prisania.warna.ui.dialog;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prisania.warna.R;
import com.prisania.warna.ui.activity.BaseActivity_ViewBinding;

import p1.c_2;

/**
 * The base binding fills inherited fields first. The two dialog views are then matched by id and
 * class.
 */
public class SelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectActivity target3;

  public SelectActivity_ViewBinding(SelectActivity target, View source) {
    super(target, source);
    this.target3 = target;

    target3.parent = c_2.d(source, R.id.parent, "field 'parent'", CardView.class);
    target3.lst_select = c_2.d(source, R.id.lst_select, "field 'lst_select'", RecyclerView.class);
  }
}
