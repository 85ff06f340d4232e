/*
 * Concrete credit card form binding. It resolves views into numbered slots and casts each slot
 * into the base-class fields. The dirty-flag handling matches the other form bindings:
 * invalidateAll sets a flag under the lock and requests a rebind, hasPendingBindings checks the
 * flag, and executeBindings clears it without updating any view, because the layout binds no
 * expressions.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mobile.pomeloman.R;
import com.mobile.pomeloman.ui.widgets.CreditCardEditText;

public class CreditCardFormBindingImpl extends CreditCardFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number field is slot 2 and the CVV input layout is slot 5; slot 0 is the root layout
        // and slot 1 is the app bar, both found through their layout tags.
        sViewsWithIds.put(R.id.credit_card_number, 2);
        sViewsWithIds.put(R.id.credit_card_holder_name, 3);
        sViewsWithIds.put(R.id.credit_card_expiry, 4);
        sViewsWithIds.put(R.id.credit_card_cvv_input, 5);
        sViewsWithIds.put(R.id.credit_card_cvv, 6);
        sViewsWithIds.put(R.id.create_button, 7);
    }
    // views
    private final AppBarLayout appBar;

    private long mDirtyFlags = -1L;
    public CreditCardFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots cover indexes 0 through 7; create_button uses index 7, the highest one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CreditCardFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] is credit_card_cvv, the edit text, while bindings[5] is its TextInputLayout
        // wrapper, which is why the two casts differ.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[3]
            , (CreditCardEditText) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the word to 1 makes hasPendingBindings return true until executeBindings
            // resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
