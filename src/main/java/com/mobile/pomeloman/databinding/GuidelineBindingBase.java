/*
 * Exposes a constraint layout, five guidelines and three labels of the measurement layout as final
 * public fields assigned once in the constructor. This base also holds the root layout itself, so
 * MeasurementBinding keeps no private root field and reads rootLayout from here.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBindingBase extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final Guideline guideline0_5;

  public final Guideline guideline1;

  public final Guideline guideline1_5;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final TextView measurement1Text;

  public final TextView measurement2Text;

  public final TextView sizeLabel;

  /**
   * The order is the root, then guidelines 0_5, 1, 1_5, 2 and 3, then the two measurement labels
   * and the size label. Callers must match it, because all the guidelines share one type and a
   * swap would still compile.
   */
  protected GuidelineBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline guideline0_5, Guideline guideline1,
      Guideline guideline1_5, Guideline guideline2, Guideline guideline3, TextView measurement1Text,
      TextView measurement2Text, TextView sizeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideline0_5 = guideline0_5;
    this.guideline1 = guideline1;
    this.guideline1_5 = guideline1_5;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.measurement1Text = measurement1Text;
    this.measurement2Text = measurement2Text;
    this.sizeLabel = sizeLabel;
  }
}
