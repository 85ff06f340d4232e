/*
 * Abstract binding base for a credit card entry form. It holds final references to the root
 * layout, the create text view, the CVV field and its enclosing layout, the expiry field, the card
 * holder field and a CreditCardEditText for the card number. The fields are set once through the
 * protected constructor after ViewDataBinding receives the component, root view and local field
 * count.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mobile.pomeloman.ui.widgets.CreditCardEditText;

public abstract class CreditCardFormBinding extends ViewDataBinding {
  public final CoordinatorLayout rootLayout;

  public final TextView createButton;

  public final TextInputEditText cvvEditText;

  public final TextInputLayout cvvInputLayout;

  public final TextInputEditText expiryEditText;

  public final TextInputEditText cardHolderNameEdit;

  public final CreditCardEditText cardNumberInput;

  /**
   * The parameters are assigned by position, so the subclass must pass its slots in this same
   * order; the three TextInputEditText arguments could be swapped without a compile error.
   */
  protected CreditCardFormBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, CoordinatorLayout rootLayout,
      TextView createButton, TextInputEditText cvvEditText,
      TextInputLayout cvvInputLayout, TextInputEditText expiryEditText,
      TextInputEditText cardHolderNameEdit, CreditCardEditText cardNumberInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.createButton = createButton;
    this.cvvEditText = cvvEditText;
    this.cvvInputLayout = cvvInputLayout;
    this.expiryEditText = expiryEditText;
    this.cardHolderNameEdit = cardHolderNameEdit;
    this.cardNumberInput = cardNumberInput;
  }
}
