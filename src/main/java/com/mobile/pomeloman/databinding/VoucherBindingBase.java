/*
 * Exposes every view of the voucher layout as a final public field: two groups, three guidelines,
 * the text input and four text views. All are assigned once in the constructor, so a reference
 * taken from the binding stays the same for its lifetime.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VoucherBindingBase extends ViewDataBinding {
  public final Group informationGroup;

  public final Group inputGroup;

  public final Guideline endMarginGuideline;

  public final Guideline startMarginGuideline;

  public final Guideline topMarginGuideline;

  public final TextView applyButton;

  public final TextView codeText;

  public final EditText voucherInput;

  public final TextView labelText;

  public final TextView removeButton;

  /**
   * Many parameters share a type: two Groups, three Guidelines and four TextViews. The argument
   * order from VoucherBinding is therefore fixed only by position, and the compiler cannot catch a
   * swap.
   */
  protected VoucherBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Group informationGroup, Group inputGroup, Guideline endMarginGuideline,
      Guideline startMarginGuideline, Guideline topMarginGuideline, TextView applyButton,
      TextView codeText, EditText voucherInput, TextView labelText, TextView removeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationGroup = informationGroup;
    this.inputGroup = inputGroup;
    this.endMarginGuideline = endMarginGuideline;
    this.startMarginGuideline = startMarginGuideline;
    this.topMarginGuideline = topMarginGuideline;
    this.applyButton = applyButton;
    this.codeText = codeText;
    this.voucherInput = voucherInput;
    this.labelText = labelText;
    this.removeButton = removeButton;
  }
}
