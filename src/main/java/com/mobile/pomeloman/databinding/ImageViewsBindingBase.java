package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two images and a label. The constructor order is left, right, label, while the subclass
 * takes them from slots 0, 2 and 1.
 */
public abstract class ImageViewsBindingBase extends ViewDataBinding {
  public final ImageView imageLeft;

  public final ImageView imageRight;

  public final TextView labelText;

  protected ImageViewsBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.labelText = labelText;
  }
}
