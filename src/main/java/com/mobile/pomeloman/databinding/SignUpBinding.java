/*
 * Abstract binding for the sign-up screen. It exposes the buttons, terms text, scroll view,
 * content layout and three progress views, plus four nested bindings, one for each step layout. A
 * subclass resolves plain views and included bindings alike and passes them in positional order,
 * and each field is set once.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the sign-up screen: the three progress bars, the four step bindings and the buttons.
 */
public abstract class SignUpBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final TextView loginButton;
    public final TextView loginSecondaryButton;
    /**
     * These are plain View fields, so no subclass-specific API is available through them.
     */
    public final View progressOne;
    public final View progressThree;
    public final View progressTwo;
    public final ScrollView scrollView;
    /**
     * These four fields hold bindings, not views. Each one wraps an included step layout with its
     * own views and pending state.
     */
    public final FormFieldBindingBase stepOne;
    public final NameFormBindingBase stepThree;
    public final TitleBindingBase stepThreeExisting;
    public final CodeBindingBase stepTwo;
    public final TextView termsInfo;

    protected SignUpBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout contentLayout
            , TextView loginButton
            , TextView loginSecondaryButton
            , View progressOne
            , View progressThree
            , View progressTwo
            , ScrollView scrollView
            , FormFieldBindingBase stepOne
            , NameFormBindingBase stepThree
            , TitleBindingBase stepThreeExisting
            , CodeBindingBase stepTwo
            , TextView termsInfo
    ) {
        // The superclass is initialised first, and then all twelve fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.loginButton = loginButton;
        this.loginSecondaryButton = loginSecondaryButton;
        this.progressOne = progressOne;
        this.progressThree = progressThree;
        this.progressTwo = progressTwo;
        this.scrollView = scrollView;
        this.stepOne = stepOne;
        this.stepThree = stepThree;
        this.stepThreeExisting = stepThreeExisting;
        this.stepTwo = stepTwo;
        this.termsInfo = termsInfo;
    }
}
