/*
 * Fills SelectActivity's card and list fields from the source view, after BaseActivity_ViewBinding
 * has done its own binding. Unbind clears these fields first and then hands over to the base
 * class.
 */
package com.prisania.warna.ui.dialog;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prisania.warna.R;
import com.prisania.warna.ui.activity.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class SelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectActivity target;

  public SelectActivity_ViewBinding(SelectActivity target, View source) {
    // The base binding runs first, so its fields are ready before the ones below.
    super(target, source);
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", CardView.class);
    target.lst_select = Utils.findRequiredViewAsType(source, R.id.lst_select, "field 'lst_select'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    target.parent = null;
    target.lst_select = null;
    target = null;
    // Called last, after this class's fields and target are cleared.
    super.unbind();
  }
}
