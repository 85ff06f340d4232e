/*
 * Abstract binding base for a screen that lists credit cards: it holds the add floating button,
 * the root layout and the RecyclerView that shows the cards, all set once through the protected
 * constructor.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CreditCardListBinding extends ViewDataBinding {
  public final FloatingActionButton addButton;

  public final CoordinatorLayout rootLayout;

  public final RecyclerView creditCardList;

  protected CreditCardListBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, FloatingActionButton addButton,
      CoordinatorLayout rootLayout, RecyclerView creditCardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.rootLayout = rootLayout;
    this.creditCardList = creditCardList;
  }
}
