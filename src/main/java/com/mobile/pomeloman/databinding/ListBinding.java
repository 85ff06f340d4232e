/*
 * Gives typed access to the single RecyclerView of a plain list layout; a subclass constructor
 * finds it and passes it in once the base ViewDataBinding is set up.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
  public final RecyclerView list;

  protected ListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
