/*
 * Gives typed access to a language selection screen held in a coordinator layout: an app bar, a
 * language selector view, a FlingRecyclerView list and a progress bar. A subclass constructor
 * supplies each view, and the base ViewDataBinding takes the component, root and count of observed
 * fields before the final fields are set.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.pomeloman.ui.widgets.FlingRecyclerView;
import com.mobile.pomeloman.ui.widgets.LangSelectorView;

public abstract class LangSelectBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinatorLayout;

  public final LangSelectorView langSelector;

  public final FlingRecyclerView recyclerView;

  public final ProgressBar progressBar;

  protected LangSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, LangSelectorView langSelector,
      FlingRecyclerView recyclerView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.langSelector = langSelector;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }
}
