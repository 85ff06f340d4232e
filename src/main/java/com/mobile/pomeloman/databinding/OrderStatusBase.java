/*
 * Abstract binding base for an order status layout that exposes eight views as public final
 * fields. These are a ConstraintLayout for the current status, status, status hint and date
 * TextViews, a dropdown ImageView, a divider View, a timeline LinearLayout and the root
 * LinearLayout. The root is held here, so subclasses reach it through rootLayout after calling
 * this constructor. The constructor only assigns fields after ViewDataBinding is set up.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderStatusBase  extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout currentStatusLayout;
    public final android.widget.TextView dateView;
    public final android.view.View dividerView;
    public final android.widget.ImageView dropdown;
    public final android.widget.TextView statusView;
    public final android.widget.TextView statusHintView;
    public final android.widget.LinearLayout timelineLayout;
    public final android.widget.LinearLayout rootLayout;


    protected OrderStatusBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout currentStatusLayout, android.widget.TextView dateView, android.view.View dividerView, android.widget.ImageView dropdown, android.widget.TextView statusView, android.widget.TextView statusHintView, android.widget.LinearLayout timelineLayout, android.widget.LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.currentStatusLayout = currentStatusLayout;
        this.dateView = dateView;
        this.dividerView = dividerView;
        this.dropdown = dropdown;
        this.statusView = statusView;
        this.statusHintView = statusHintView;
        this.timelineLayout = timelineLayout;
        this.rootLayout = rootLayout;
    }

}
