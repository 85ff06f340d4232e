/*
 * Declares the six views that a concrete size-picker binding passes up through the constructor.
 * The fields are final and public, so callers reach the views directly but cannot swap them once
 * the binding exists.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the size sheet's picker, sold-out label, measurements and buttons.
 */
public abstract class SizePickerBinding extends ViewDataBinding {

    public final TextView addToBagButton;
    public final ConstraintLayout clSizeGuide;
    public final TextView doneButton;
    public final NumberPicker numberPicker;
    public final RecyclerView rvMeasurements;
    public final TextView tvSoldOut;

    /**
     * The views must arrive in this order. SizePickerBindingImpl passes its mapped slots 1 to 6 in
     * the same sequence.
     */
    protected SizePickerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView addToBagButton
            , ConstraintLayout clSizeGuide
            , TextView doneButton
            , NumberPicker numberPicker
            , RecyclerView rvMeasurements
            , TextView tvSoldOut
    ) {
        // The base constructor runs before these assignments, so every view field is still null
        // while it runs.
        super(bindingComponent, root, localFieldCount);
        this.addToBagButton = addToBagButton;
        this.clSizeGuide = clSizeGuide;
        this.doneButton = doneButton;
        this.numberPicker = numberPicker;
        this.rvMeasurements = rvMeasurements;
        this.tvSoldOut = tvSoldOut;
    }
}
