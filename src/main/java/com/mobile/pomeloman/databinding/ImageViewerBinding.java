package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.pomeloman.ui.widgets.CircleIndicatorLayout;
import com.mobile.pomeloman.ui.widgets.ZoomViewPager;

/**
 * Typed handles to the image viewer's container, pager, circle indicator, title and animation
 * views. All are final and set once.
 */
public abstract class ImageViewerBinding extends ViewDataBinding {
  public final CircleIndicatorLayout circleIndicator;

  public final ConstraintLayout containerLayout;

  public final LottieAnimationView animationView;

  public final TextView titleText;

  public final ZoomViewPager zoomImagePager;

  /**
   * Parameters follow field declaration order, so a subclass must pass the views in exactly this
   * order.
   */
  protected ImageViewerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircleIndicatorLayout circleIndicator, ConstraintLayout containerLayout,
      LottieAnimationView animationView, TextView titleText, ZoomViewPager zoomImagePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIndicator = circleIndicator;
    this.containerLayout = containerLayout;
    this.animationView = animationView;
    this.titleText = titleText;
    this.zoomImagePager = zoomImagePager;
  }
}
