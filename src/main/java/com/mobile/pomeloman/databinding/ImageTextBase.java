/*
 * Exposes a description, an image and a title view as final fields set once through the
 * constructor.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the description, image and title views in that argument order. ImageTextBinding maps them
 * from slots 3, 1 and 2.
 */
public abstract class ImageTextBase extends ViewDataBinding {
  public final TextView descriptionText;

  public final ImageView imageView;

  public final TextView titleText;

  /**
   * Both text parameters are TextViews, so a caller that swaps description and title compiles and
   * shows each text in the other's view.
   */
  protected ImageTextBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, ImageView imageView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.titleText = titleText;
  }
}
