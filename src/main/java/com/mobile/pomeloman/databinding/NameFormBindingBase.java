package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the name form views, taken as email, email error, last name, name and title.
 * NameFormBinding maps these from slots 4, 5, 3, 2 and 1.
 */
public abstract class NameFormBindingBase extends ViewDataBinding {
  public final TextInputEditText emailInput;

  public final TextView emailError;

  public final TextInputEditText lastNameInput;

  public final TextInputEditText nameInput;

  public final TextView titleText;

  protected NameFormBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailInput, TextView emailError, TextInputEditText lastNameInput,
      TextInputEditText nameInput, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.emailError = emailError;
    this.lastNameInput = lastNameInput;
    this.nameInput = nameInput;
    this.titleText = titleText;
  }
}
