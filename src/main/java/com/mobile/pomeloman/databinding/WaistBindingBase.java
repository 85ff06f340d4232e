/*
 * Exposes a measurement row's two TextViews as final public fields, filled once through the
 * constructor. WaistMeasurementBinding supplies them from its mapped slots 1 and 2.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one measurement row: its name and its value.
 */
public abstract class WaistBindingBase extends ViewDataBinding {

    public final TextView tvMeasurementWaist;
    public final TextView tvMeasurementWaistValue;

    protected WaistBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvMeasurementWaist
            , TextView tvMeasurementWaistValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvMeasurementWaist = tvMeasurementWaist;
        this.tvMeasurementWaistValue = tvMeasurementWaistValue;
    }
}
