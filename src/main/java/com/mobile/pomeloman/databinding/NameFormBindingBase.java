/*
 * Exposes the name form's three text inputs (email, last name and name) plus the email error and
 * title texts as final public fields. The three inputs share the TextInputEditText type, so a
 * caller that swaps those constructor arguments still compiles. NameFormBinding must pass them in
 * this order.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class NameFormBindingBase extends ViewDataBinding {
  public final TextInputEditText email;

  public final TextView emailError;

  public final TextInputEditText lastNameInput;

  public final TextInputEditText name;

  public final TextView titleText;

  protected NameFormBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText email, TextView emailError, TextInputEditText lastNameInput,
      TextInputEditText name, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailError = emailError;
    this.lastNameInput = lastNameInput;
    this.name = name;
    this.titleText = titleText;
  }
}
