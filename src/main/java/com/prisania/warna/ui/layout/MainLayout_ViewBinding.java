/*
 * Connects MainLayout's view fields and its generate button to a given view tree, and releases
 * them again. The constructor looks up each id in source, throws if one is missing or of the wrong
 * type, and attaches a debouncing listener that calls doGenerate. unbind clears the fields and
 * detaches that listener. It works only once after construction, because it dereferences
 * generateButton and then nulls it.
 */
package com.prisania.warna.ui.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.prisania.warna.R;
import com.google.android.gms.ads.AdView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainLayout_ViewBinding implements Unbinder {
  private MainLayout target;

  private View generateButton;

  public MainLayout_ViewBinding(final MainLayout target, View source) {
    this.target = target;

    View view;
    target.lay_main = Utils.findRequiredViewAsType(source, R.id.lay_main, "field 'lay_main'", LinearLayout.class);
    target.txt_input = Utils.findRequiredViewAsType(source, R.id.txt_input, "field 'txt_input'", EditText.class);
    target.lst_menu = Utils.findRequiredViewAsType(source, R.id.lst_menu, "field 'lst_menu'", RecyclerView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.btn_generate, "method 'doGenerate'");
    // Kept in a field so unbind can remove the click listener later.
    generateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doGenerate();
      }
    });
  }

  @Override
  public void unbind() {
    target.lay_main = null;
    target.txt_input = null;
    target.lst_menu = null;
    target.adView = null;
    target = null;
    generateButton.setOnClickListener(null);
    generateButton = null;
  }
}
