/*
 * Holds final references to the views of a product detail screen: an app bar, collapsing toolbar,
 * image pager with a circle indicator, a scroll view and content layout with name, price, sold-out
 * and no-size texts, a size selector with its title and dropdown, other-color views, a footer
 * button, and a hint layout with a Lottie view and text. One field, viewPerfectFit, is a binding
 * for an included layout rather than a view.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mobile.pomeloman.ui.widgets.CircleIndicatorLayout;

public abstract class ProductDetailBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CircleIndicatorLayout circleIndicator;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView footerButton;

  public final ConstraintLayout hintLayout;

  public final LottieAnimationView hintView;

  public final ViewPager imagePager;

  public final ImageView dropDown;

  public final TextView layoutButton;

  public final ConstraintLayout layoutSizeSelector;

  public final TextView otherColorsHeader;

  public final LinearLayout otherColorsLayout;

  public final LinearLayout productInfoLayout;

  public final TextView productName;

  public final TextView productNoSizeAvailable;

  public final TextView productPrice;

  public final TextView productSoldOut;

  public final LinearLayout contentLayout;

  public final NestedScrollView scrollView;

  public final CollapsingToolbarLayout toolbarLayout;

  public final TextView hintText;

  public final TextView titleSizeText;

  /**
   * Unlike the other fields this is a binding object for an included layout, not a view.
   */
  public final ImageTextBase viewPerfectFit;

  /**
   * Takes twenty-two views and one included binding in a fixed order that the subclass must match
   * argument for argument.
   */
  protected ProductDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CircleIndicatorLayout circleIndicator, CoordinatorLayout coordinatorLayout,
      TextView footerButton, ConstraintLayout hintLayout, LottieAnimationView hintView,
      ViewPager imagePager, ImageView dropDown, TextView layoutButton,
      ConstraintLayout layoutSizeSelector, TextView otherColorsHeader,
      LinearLayout otherColorsLayout, LinearLayout productInfoLayout, TextView productName,
      TextView productNoSizeAvailable, TextView productPrice, TextView productSoldOut,
      LinearLayout contentLayout, NestedScrollView scrollView, CollapsingToolbarLayout toolbarLayout,
      TextView hintText, TextView titleSizeText, ImageTextBase viewPerfectFit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.circleIndicator = circleIndicator;
    this.coordinatorLayout = coordinatorLayout;
    this.footerButton = footerButton;
    this.hintLayout = hintLayout;
    this.hintView = hintView;
    this.imagePager = imagePager;
    this.dropDown = dropDown;
    this.layoutButton = layoutButton;
    this.layoutSizeSelector = layoutSizeSelector;
    this.otherColorsHeader = otherColorsHeader;
    this.otherColorsLayout = otherColorsLayout;
    this.productInfoLayout = productInfoLayout;
    this.productName = productName;
    this.productNoSizeAvailable = productNoSizeAvailable;
    this.productPrice = productPrice;
    this.productSoldOut = productSoldOut;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
    this.hintText = hintText;
    this.titleSizeText = titleSizeText;
    this.viewPerfectFit = viewPerfectFit;
    // Registering the included binding as contained makes its rebind requests go through this
    // binding, so both bind in the same pass; it comes last so the field is already assigned.
    setContainedBinding(this.viewPerfectFit);
  }
}
