/*
 * Abstract binding base for an order details layout that exposes eight TextViews and a
 * ConstraintLayout Barrier as public final fields. Subclasses pass every view through the
 * constructor in a fixed parameter order, which need not match their slot order. The constructor
 * only stores the views once ViewDataBinding is initialised.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailsBase  extends ViewDataBinding {

    public final TextView addressView;
    public final TextView addressNameView;
    public final Barrier barrier;
    public final TextView dateView;
    public final TextView dateHintView;
    public final TextView detailsView;
    public final TextView paymentView;
    public final TextView paymentHintView;
    public final TextView shippedToHintView;

    /**
     * Parameters come in alphabetical field order, not slot order; the subclass decides which slot
     * feeds each one.
     */
    protected OrderDetailsBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView addressView, TextView addressNameView, Barrier barrier, TextView dateView, TextView dateHintView, TextView detailsView, TextView paymentView, TextView paymentHintView, TextView shippedToHintView) {
        super(bindingComponent, root, localFieldCount);
        this.addressView = addressView;
        this.addressNameView = addressNameView;
        this.barrier = barrier;
        this.dateView = dateView;
        this.dateHintView = dateHintView;
        this.detailsView = detailsView;
        this.paymentView = paymentView;
        this.paymentHintView = paymentHintView;
        this.shippedToHintView = shippedToHintView;
    }

}
