/*
 * Exposes the six header TextViews of the body measurement table as final public fields, so a
 * subclass hands them over once through the constructor and callers read them directly.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the measurement table's header cells.
 */
public abstract class BodyMeasureBindingBase extends ViewDataBinding {

    public final TextView tvChestCircumference;
    public final TextView tvHipsCircumference;
    public final TextView tvRightArmLength;
    public final TextView tvShoulderWidth;
    public final TextView tvSize;
    public final TextView tvWaistCircumference;

    /**
     * Parameters arrive in the same order as the fields are declared. A subclass passing views in
     * another order would silently swap, for example, the shoulder and size cells, since all six
     * share the TextView type.
     */
    protected BodyMeasureBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvChestCircumference
            , TextView tvHipsCircumference
            , TextView tvRightArmLength
            , TextView tvShoulderWidth
            , TextView tvSize
            , TextView tvWaistCircumference
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvChestCircumference = tvChestCircumference;
        this.tvHipsCircumference = tvHipsCircumference;
        this.tvRightArmLength = tvRightArmLength;
        this.tvShoulderWidth = tvShoulderWidth;
        this.tvSize = tvSize;
        this.tvWaistCircumference = tvWaistCircumference;
    }
}
