/*
 * Gives typed, final access to four views of a list screen: a list, an empty-state layout with its
 * fade-in text, and a shop button. A subclass constructor finds the views and passes them in, and
 * the base ViewDataBinding receives the component, root and observed-field count before the fields
 * are set.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pomeloman.ui.widgets.FadeInTextView;

public abstract class EmptyListBinding extends ViewDataBinding {
  public final ConstraintLayout emptyLayout;

  public final FadeInTextView emptyText;

  public final RecyclerView list;

  public final TextView shopButton;

  protected EmptyListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyLayout, FadeInTextView emptyText, RecyclerView list,
      TextView shopButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.list = list;
    this.shopButton = shopButton;
  }
}
