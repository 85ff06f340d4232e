/*
 * Holds references to a two-language text layout: an en and a th text view, each with its own
 * background view, split by a guideline inside a constraint layout root. The fields are final and
 * set once, after the base ViewDataBinding constructor has taken the component, root and
 * observed-field count.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.ui.widgets.FadeInTextView;

public abstract class LanguageTextBinding extends ViewDataBinding {
  public final View enBackground;

  public final FadeInTextView enText;

  public final Guideline guideline;

  public final ConstraintLayout rootLayout;

  public final View thBackground;

  public final FadeInTextView thText;

  protected LanguageTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View enBackground, FadeInTextView enText, Guideline guideline,
      ConstraintLayout rootLayout, View thBackground, FadeInTextView thText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enBackground = enBackground;
    this.enText = enText;
    this.guideline = guideline;
    this.rootLayout = rootLayout;
    this.thBackground = thBackground;
    this.thText = thText;
  }
}
