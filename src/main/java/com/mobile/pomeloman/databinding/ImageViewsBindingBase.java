/*
 * Holds the minus and plus images and the label text of a multi-root layout as final public
 * fields. ImageViewsBinding supplies them already cast from its bindings array.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewsBindingBase extends ViewDataBinding {
  public final ImageView minus;

  public final ImageView plus;

  public final TextView labelText;

  protected ImageViewsBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView minus, ImageView plus, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minus = minus;
    this.plus = plus;
    this.labelText = labelText;
  }
}
