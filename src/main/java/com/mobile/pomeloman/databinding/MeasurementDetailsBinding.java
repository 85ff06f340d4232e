/*
 * Abstract binding for the size guide's measurement view. It exposes two arrow images, two header
 * labels and the size list as public final fields. A subclass finds the views and passes them to
 * the constructor, and each field is set once there.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the size guide's two measurement headers, their arrows and the size list.
 */
public abstract class MeasurementDetailsBinding extends ViewDataBinding {

    public final ImageView ivArrowLeft;
    public final ImageView ivArrowRight;
    public final TextView lblMeasurement1;
    public final TextView lblMeasurement2;
    public final RecyclerView list;

    /**
     * The arguments are positional and ordered as declared here: left arrow, right arrow, label 1,
     * label 2, list. A caller that swaps the two labels still compiles but binds the wrong
     * headers.
     */
    protected MeasurementDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivArrowLeft
            , ImageView ivArrowRight
            , TextView lblMeasurement1
            , TextView lblMeasurement2
            , RecyclerView list
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrowLeft = ivArrowLeft;
        this.ivArrowRight = ivArrowRight;
        this.lblMeasurement1 = lblMeasurement1;
        this.lblMeasurement2 = lblMeasurement2;
        this.list = list;
    }
}
