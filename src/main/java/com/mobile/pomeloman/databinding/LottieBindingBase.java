/*
 * Abstract binding that exposes one LottieAnimationView as a public final field. The subclass
 * constructor locates the view and passes it in.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the loading animation row.
 */
public abstract class LottieBindingBase extends ViewDataBinding {

    public final LottieAnimationView loadingView;

    protected LottieBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LottieAnimationView loadingView
    ) {
        // loadingView is assigned once and stays fixed for the binding's lifetime.
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
    }
}
