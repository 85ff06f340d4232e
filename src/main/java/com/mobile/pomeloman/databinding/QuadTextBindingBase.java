/*
 * Abstract binding that exposes four text views as public final fields, firstText to fourthText. A
 * subclass passes them in that order. Since all four are TextViews, a wrong order still compiles.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the four texts of the alert dialog: message, negative, positive and title.
 */
public abstract class QuadTextBindingBase extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    protected QuadTextBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView firstText
            , TextView secondText
            , TextView thirdText
            , TextView fourthText
    ) {
        // The superclass is initialised before the fields, and each field is then fixed for the
        // binding's lifetime.
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
