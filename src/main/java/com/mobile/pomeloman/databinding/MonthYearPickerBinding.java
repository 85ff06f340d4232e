/*
 * Abstract binding for a month and year picker. It exposes a year label with minus and plus
 * buttons, twelve month text views inside monthLayout, and the cancel and confirm buttons. A
 * subclass locates every view and passes it to the constructor, which stores each one once in a
 * public final field. Month fields are plain numbered fields rather than an array, so code that
 * loops over months has to list all twelve itself.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the month and year picker: year stepper, the twelve months and the two buttons.
 */
public abstract class MonthYearPickerBinding extends ViewDataBinding {

    public final TextView cancel;
    public final TextView confirm;
    public final ImageView minus;
    /**
     * The fields sort as text, not as numbers: month10 to month12 come before month2.
     */
    public final TextView month1;
    public final TextView month10;
    public final TextView month11;
    public final TextView month12;
    public final TextView month2;
    public final TextView month3;
    public final TextView month4;
    public final TextView month5;
    public final TextView month6;
    public final TextView month7;
    public final TextView month8;
    public final TextView month9;
    public final ConstraintLayout monthLayout;
    public final ImageView plus;
    public final TextView year;

    /**
     * The arguments are positional and follow the field order above. After month1 come month10,
     * month11 and month12, and only then month2 to month9. Passing the months in calendar order
     * would compile but put the wrong view in each field.
     */
    protected MonthYearPickerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView cancel
            , TextView confirm
            , ImageView minus
            , TextView month1
            , TextView month10
            , TextView month11
            , TextView month12
            , TextView month2
            , TextView month3
            , TextView month4
            , TextView month5
            , TextView month6
            , TextView month7
            , TextView month8
            , TextView month9
            , ConstraintLayout monthLayout
            , ImageView plus
            , TextView year
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.minus = minus;
        this.month1 = month1;
        this.month10 = month10;
        this.month11 = month11;
        this.month12 = month12;
        this.month2 = month2;
        this.month3 = month3;
        this.month4 = month4;
        this.month5 = month5;
        this.month6 = month6;
        this.month7 = month7;
        this.month8 = month8;
        this.month9 = month9;
        this.monthLayout = monthLayout;
        this.plus = plus;
        this.year = year;
    }
}
