/*
 * Holds final references to a frame container and a bottom navigation bar. A subclass constructor
 * locates both views and passes them in, after the base ViewDataBinding has taken the binding
 * component, root view and count of observed fields.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public final BottomNavigationView homeNavigation;

  protected BottomNavBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, BottomNavigationView homeNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.homeNavigation = homeNavigation;
  }
}
