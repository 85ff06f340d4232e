/*
 * Holds typed references to the account screen's nine TextView rows, so callers reach them as
 * fields rather than through findViewById. The views come in through the constructor and are
 * final, so they stay fixed for the binding's lifetime. A subclass supplies them in the order of
 * the parameter list, and all nine share one type, so a misordered argument compiles and puts the
 * wrong row in a field.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the profile screen's name, e-mail and link rows.
 */
public abstract class AccountBinding extends ViewDataBinding {

    public final TextView addressesView;
    public final TextView contactView;
    public final TextView creditCardsView;
    public final TextView email;
    public final TextView languageView;
    public final TextView logoutView;
    public final TextView ordersView;
    public final TextView returnsView;
    public final TextView title;

    /**
     * localFieldCount is handed unchanged to ViewDataBinding, which uses it to size its tracking
     * of observable fields.
     */
    protected AccountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView addressesView
            , TextView contactView
            , TextView creditCardsView
            , TextView email
            , TextView languageView
            , TextView logoutView
            , TextView ordersView
            , TextView returnsView
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addressesView = addressesView;
        this.contactView = contactView;
        this.creditCardsView = creditCardsView;
        this.email = email;
        this.languageView = languageView;
        this.logoutView = logoutView;
        this.ordersView = ordersView;
        this.returnsView = returnsView;
        this.title = title;
    }
}
