/*
 * Holds final references to the views of an order tracking screen. The fields form a loading
 * group, a frame with a Lottie animation view, and content views: a scroll view and layout, title,
 * subtitle, an order row with number and dropdown image, a divider, a tracking layout, a button,
 * an image recycler view, and a coming-soon title and description.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class OrderTrackingBinding extends ViewDataBinding {
  public final TextView button;

  public final TextView comingSoonDescription;

  public final TextView comingSoonTitle;

  public final LinearLayout contentLayout;

  public final ScrollView contentView;

  public final ImageView dropdown;

  public final RecyclerView imageRecyclerView;

  public final FrameLayout loadingLayout;

  public final LottieAnimationView loadingView;

  public final LinearLayout orderLayout;

  public final TextView orderNumber;

  public final LinearLayout orderTrackingLayout;

  public final TextView subtitle;

  public final TextView title;

  public final View trackingDivider;

  /**
   * Takes all fifteen views in one fixed order and stores each in its field, so adding a view
   * means changing both this parameter list and the subclass call that supplies it, keeping the
   * two in step.
   */
  protected OrderTrackingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView button, TextView comingSoonDescription, TextView comingSoonTitle,
      LinearLayout contentLayout, ScrollView contentView, ImageView dropdown,
      RecyclerView imageRecyclerView, FrameLayout loadingLayout, LottieAnimationView loadingView,
      LinearLayout orderLayout, TextView orderNumber, LinearLayout orderTrackingLayout,
      TextView subtitle, TextView title, View trackingDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.comingSoonDescription = comingSoonDescription;
    this.comingSoonTitle = comingSoonTitle;
    this.contentLayout = contentLayout;
    this.contentView = contentView;
    this.dropdown = dropdown;
    this.imageRecyclerView = imageRecyclerView;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
    this.orderLayout = orderLayout;
    this.orderNumber = orderNumber;
    this.orderTrackingLayout = orderTrackingLayout;
    this.subtitle = subtitle;
    this.title = title;
    this.trackingDivider = trackingDivider;
  }
}
