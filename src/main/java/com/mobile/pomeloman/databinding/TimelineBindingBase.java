/*
 * Holds the date text, divider, status text and timeline marker of one timeline row as final
 * public fields, set once from the subclass. The divider is typed as a plain View, so any view
 * class can fill that slot.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.vipulasri.timelineview.TimelineView;

public abstract class TimelineBindingBase extends ViewDataBinding {
  public final TextView date;

  public final View dividerView;

  public final TextView statusText;

  public final TimelineView timeMarker;

  protected TimelineBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView date, View dividerView, TextView statusText, TimelineView timeMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dividerView = dividerView;
    this.statusText = statusText;
    this.timeMarker = timeMarker;
  }
}
