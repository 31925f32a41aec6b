/*
 * Fills a SelectHolder's row layout, label and check-mark fields from the row view, and clears
 * them in unbind. Utils.findRequiredViewAsType throws when an id is missing or its view has
 * another type, so a mismatched list_select layout fails as soon as a holder is built.
 */
package com.prisania.warna.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.prisania.warna.R;

import butterknife.internal.Utils;

public class SelectAdapter$SelectHolder_ViewBinding implements Unbinder {
  private SelectAdapter.SelectHolder target;

  public SelectAdapter$SelectHolder_ViewBinding(SelectAdapter.SelectHolder target, View source) {
    this.target = target;

    target.lay_main = Utils.findRequiredViewAsType(source, R.id.lay_main, "field 'lay_main'", LinearLayout.class);
    target.lbl_text = Utils.findRequiredViewAsType(source, R.id.lbl_text, "field 'lbl_text'", TextView.class);
    target.img_checked = Utils.findRequiredViewAsType(source, R.id.img_checked, "field 'img_checked'", ImageView.class);
  }

  @Override
  public void unbind() {
    target.lay_main = null;
    target.lbl_text = null;
    target.img_checked = null;
    // Target is cleared last because the lines above still reach the holder through it.
    target = null;
  }
}
