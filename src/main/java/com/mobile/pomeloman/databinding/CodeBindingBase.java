package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.ui.widgets.CodeView;

/**
 * Holds the CodeView with its error and info texts, in that order. CodeBinding maps them from
 * slots 2, 3 and 1.
 */
public abstract class CodeBindingBase extends ViewDataBinding {
  public final CodeView codeView;

  public final TextView codeErrorText;

  public final TextView codeInfoText;

  protected CodeBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CodeView codeView, TextView codeErrorText, TextView codeInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.codeErrorText = codeErrorText;
    this.codeInfoText = codeInfoText;
  }
}
