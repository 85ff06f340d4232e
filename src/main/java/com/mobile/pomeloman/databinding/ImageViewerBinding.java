/*
 * Holds final references to five views of an image viewer screen: a zoomable pager of images, a
 * circle indicator, a title text, and a hint layout with a Lottie animation view. The class is
 * abstract, so a subclass constructor locates these views and passes them in, while the component,
 * root and observed-field count go to ViewDataBinding first.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.pomeloman.ui.widgets.CircleIndicatorLayout;
import com.mobile.pomeloman.ui.widgets.ZoomViewPager;

public abstract class ImageViewerBinding extends ViewDataBinding {
  public final CircleIndicatorLayout circleIndicator;

  public final ConstraintLayout hintLayout;

  public final LottieAnimationView animationView;

  public final TextView titleText;

  public final ZoomViewPager vpListImage;

  protected ImageViewerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircleIndicatorLayout circleIndicator, ConstraintLayout hintLayout,
      LottieAnimationView animationView, TextView titleText, ZoomViewPager vpListImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIndicator = circleIndicator;
    this.hintLayout = hintLayout;
    this.animationView = animationView;
    this.titleText = titleText;
    this.vpListImage = vpListImage;
  }
}
