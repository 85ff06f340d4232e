/*
 * Exposes the phone form's views as final public fields, set once in the constructor: the country
 * code and number inputs, the error text and the fading welcome title. WelcomeFormBinding fills
 * them from the views it finds by id and must pass them in this parameter order.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mobile.pomeloman.ui.widgets.FadeInTextView;

public abstract class FormFieldBindingBase extends ViewDataBinding {
  public final TextInputEditText phoneCountryCode;

  public final TextView phoneError;

  public final TextInputEditText phoneNumber;

  public final FadeInTextView welcomeTitle;

  protected FormFieldBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText phoneCountryCode, TextView phoneError, TextInputEditText phoneNumber,
      FadeInTextView welcomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneCountryCode = phoneCountryCode;
    this.phoneError = phoneError;
    this.phoneNumber = phoneNumber;
    this.welcomeTitle = welcomeTitle;
  }
}
