/*
 * Exposes the returns screen's widgets as final fields: three FabView buttons, the email and phone
 * labels, the contact buttons' layout with its background view, two bullet-list containers and the
 * NestedScrollView. A subclass passes the ten views to the constructor once. Because the types are
 * mixed, most misordered arguments fail to compile, but not swaps among the three FabViews, the
 * two TextViews or the three LinearLayouts.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.ui.widgets.FabView;

/**
 * Holds the returns screen's bullet lists, scroll view and the contact buttons.
 */
public abstract class ContactReturnsBinding extends ViewDataBinding {

    public final FabView contactButton;
    public final TextView contactEmail;
    public final FabView contactEmailButton;
    /**
     * Typed as a plain View, so any widget placed at that id is accepted.
     */
    public final View contactFabBackground;
    public final LinearLayout contactFabsLayout;
    public final TextView contactPhone;
    public final FabView contactPhoneButton;
    public final LinearLayout returnsBulletLayout;
    public final LinearLayout returnsDisclaimerBulletLayout;
    public final NestedScrollView scrollView;

    /**
     * localFieldCount goes unchanged to ViewDataBinding; the ten views follow in field order.
     */
    protected ContactReturnsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FabView contactButton
            , TextView contactEmail
            , FabView contactEmailButton
            , View contactFabBackground
            , LinearLayout contactFabsLayout
            , TextView contactPhone
            , FabView contactPhoneButton
            , LinearLayout returnsBulletLayout
            , LinearLayout returnsDisclaimerBulletLayout
            , NestedScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contactButton = contactButton;
        this.contactEmail = contactEmail;
        this.contactEmailButton = contactEmailButton;
        this.contactFabBackground = contactFabBackground;
        this.contactFabsLayout = contactFabsLayout;
        this.contactPhone = contactPhone;
        this.contactPhoneButton = contactPhoneButton;
        this.returnsBulletLayout = returnsBulletLayout;
        this.returnsDisclaimerBulletLayout = returnsDisclaimerBulletLayout;
        this.scrollView = scrollView;
    }
}
