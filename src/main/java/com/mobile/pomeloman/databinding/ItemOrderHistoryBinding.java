/*
 * Exposes an order-history row's widgets as final fields: an image, a Barrier, a ConstraintLayout,
 * and the order number, date, quantity, status and total, each paired with a hint TextView. A
 * subclass passes all thirteen views through the constructor once. Ten of them are TextViews, so a
 * value and its hint can be swapped by argument order without any compile error.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an order history row: image, and each value with its hint.
 */
public abstract class ItemOrderHistoryBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Barrier takes its position from the views it references, so views
     * constrained to it shift as those views change size.
     */
    public final Barrier barrier;
    public final TextView date;
    public final TextView dateHint;
    /**
     * This ConstraintLayout field is separate from the root view handed to ViewDataBinding; it
     * holds whatever view the subclass passes here.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView image;
    public final TextView orderNumber;
    public final TextView orderNumberHint;
    public final TextView quantity;
    public final TextView quantityHint;
    public final TextView status;
    public final TextView statusHint;
    public final TextView total;
    public final TextView totalHint;

    protected ItemOrderHistoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Barrier barrier
            , TextView date
            , TextView dateHint
            , ConstraintLayout rootLayout
            , ImageView image
            , TextView orderNumber
            , TextView orderNumberHint
            , TextView quantity
            , TextView quantityHint
            , TextView status
            , TextView statusHint
            , TextView total
            , TextView totalHint
    ) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.date = date;
        this.dateHint = dateHint;
        this.rootLayout = rootLayout;
        this.image = image;
        this.orderNumber = orderNumber;
        this.orderNumberHint = orderNumberHint;
        this.quantity = quantity;
        this.quantityHint = quantityHint;
        this.status = status;
        this.statusHint = statusHint;
        this.total = total;
        this.totalHint = totalHint;
    }
}
