/*
 * Fills a TextHolder's row layout, label and selection-button fields from the row view, and clears
 * them in unbind. Utils.findRequiredViewAsType throws when an id is missing or its view has
 * another type, so a mismatched list_text_settings layout fails when a holder is built.
 */
package com.prisania.warna.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.prisania.warna.R;

import butterknife.internal.Utils;

public class TextAdapter$TextHolder_ViewBinding implements Unbinder {
  private TextAdapter.TextHolder target;

  public TextAdapter$TextHolder_ViewBinding(TextAdapter.TextHolder target, View source) {
    this.target = target;

    target.lay_main = Utils.findRequiredViewAsType(source, R.id.lay_main, "field 'lay_main'", LinearLayout.class);
    target.lbl_text = Utils.findRequiredViewAsType(source, R.id.lbl_text, "field 'lbl_text'", TextView.class);
    target.btn_selection = Utils.findRequiredViewAsType(source, R.id.btn_selection, "field 'btn_selection'", Button.class);
  }

  @Override
  public void unbind() {
    target.lay_main = null;
    target.lbl_text = null;
    target.btn_selection = null;
    // Target is cleared last because the lines above still reach the holder through it.
    target = null;
  }
}
