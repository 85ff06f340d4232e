/*
 * Holds the three views of the code layout as final public fields, so callers reach them without a
 * lookup. The subclass supplies them already cast.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.ui.widgets.CodeView;

public abstract class CodeBindingBase extends ViewDataBinding {
  public final CodeView code;

  public final TextView codeError;

  public final TextView codeInfoText;

  protected CodeBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CodeView code, TextView codeError, TextView codeInfoText) {
    // _localFieldCount is the number of observed fields the binding tracks; CodeBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.codeError = codeError;
    this.codeInfoText = codeInfoText;
  }
}
