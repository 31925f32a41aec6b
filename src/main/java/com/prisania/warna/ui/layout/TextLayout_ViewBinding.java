/*
 * Looks up TextLayout's three view fields by id in a view tree and throws if any is absent or of
 * another type. unbind nulls those fields and drops the target, so it can run only once per
 * binding.
 */
package com.prisania.warna.ui.layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.prisania.warna.R;

import butterknife.internal.Utils;

public class TextLayout_ViewBinding implements Unbinder {
  private TextLayout target;

  public TextLayout_ViewBinding(TextLayout target, View source) {
    this.target = target;

    target.lay_text = Utils.findRequiredViewAsType(source, R.id.lay_text, "field 'lay_text'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lst_text = Utils.findRequiredViewAsType(source, R.id.lst_text, "field 'lst_text'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    target.lay_text = null;
    target.toolbar = null;
    target.lst_text = null;
    target = null;
  }
}
