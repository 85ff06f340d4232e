/*
 * Abstract binding base that holds typed references to the widgets of an address entry form: six
 * text inputs, the root coordinator layout, a create text view and two dropdown icons. A subclass
 * locates the views and passes them to the protected constructor, which forwards the binding
 * component, root view and local field count to ViewDataBinding and then stores each view in a
 * final field, so callers use the views directly without looking them up by id.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AddressFormBinding extends ViewDataBinding {
  public final TextInputEditText addressCountryInput;

  public final TextInputEditText addressLine1Input;

  public final TextInputEditText addressLine2Input;

  public final TextInputEditText addressName;

  public final TextInputEditText postalCodeInput;

  public final TextInputEditText provinceInput;

  public final CoordinatorLayout rootLayout;

  public final TextView createButton;

  public final ImageView nameDropdownIcon;

  public final ImageView provinceDropdownIcon;

  /**
   * Arguments are matched by position, so the subclass's super call must list the views in exactly
   * this order; swapping two arguments of the same type would compile and silently bind the wrong
   * widget.
   */
  protected AddressFormBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addressCountryInput,
      TextInputEditText addressLine1Input, TextInputEditText addressLine2Input,
      TextInputEditText addressName, TextInputEditText postalCodeInput,
      TextInputEditText provinceInput, CoordinatorLayout rootLayout,
      TextView createButton, ImageView nameDropdownIcon,
      ImageView provinceDropdownIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCountryInput = addressCountryInput;
    this.addressLine1Input = addressLine1Input;
    this.addressLine2Input = addressLine2Input;
    this.addressName = addressName;
    this.postalCodeInput = postalCodeInput;
    this.provinceInput = provinceInput;
    this.rootLayout = rootLayout;
    this.createButton = createButton;
    this.nameDropdownIcon = nameDropdownIcon;
    this.provinceDropdownIcon = provinceDropdownIcon;
  }
}
