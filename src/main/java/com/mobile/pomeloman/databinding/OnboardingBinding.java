/*
 * Abstract binding for the onboarding screen. It exposes a layout guideline, the language
 * selector, two logo images, the next button and the page ViewPager as public final fields. A
 * subclass finds the views and passes them in, in the order of the constructor's parameters, and
 * each field is set once.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.pomeloman.ui.widgets.LangSelectorView;

/**
 * Holds the onboarding carousel: pager, logos, language selector and next button.
 */
public abstract class OnboardingBinding extends ViewDataBinding {

    /**
     * A Guideline positions other views in a ConstraintLayout and draws nothing itself.
     */
    public final Guideline guideline;
    public final LangSelectorView langSelector;
    public final ImageView logoMeasure;
    public final ImageView logoOrder;
    public final TextView nextButton;
    public final ViewPager viewPager;

    /**
     * The parameters are sorted by name, which is not the order of the slots in the layout.
     */
    protected OnboardingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Guideline guideline
            , LangSelectorView langSelector
            , ImageView logoMeasure
            , ImageView logoOrder
            , TextView nextButton
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.langSelector = langSelector;
        this.logoMeasure = logoMeasure;
        this.logoOrder = logoOrder;
        this.nextButton = nextButton;
        this.viewPager = viewPager;
    }
}
