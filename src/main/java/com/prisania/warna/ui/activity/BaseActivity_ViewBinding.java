package com.prisania.warna.ui.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * BaseActivity binds no views of its own; subclasses' bindings build on this one.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    target = null;
  }
}
