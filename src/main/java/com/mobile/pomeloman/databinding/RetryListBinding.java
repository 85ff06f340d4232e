/*
 * Gives typed access to a list layout with a retry control: a RecyclerView and a TextView serving
 * as the retry button, both handed in by a subclass constructor after the base ViewDataBinding is
 * built.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RetryListBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final TextView retryButton;

  protected RetryListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.retryButton = retryButton;
  }
}
