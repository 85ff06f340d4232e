/*
 * Holds the single state text view of a frame layout as a final public field, assigned once by the
 * subclass constructor after the base class is set up.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBindingBase extends ViewDataBinding {
  public final TextView stateText;

  protected FrameTextBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateText = stateText;
  }
}
