/*
 * Concrete binding for the address form. It maps the inflated views into slot indexes and casts
 * each slot to the widget that the base class stores. It keeps one dirty-flag word that is guarded
 * by the instance lock. invalidateAll marks the word dirty and requests a rebind,
 * hasPendingBindings reports whether the word is set, and executeBindings clears it. The layout
 * has no bound expressions, so a rebind writes nothing to the views.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.mobile.pomeloman.R;

public class AddressFormBindingImpl extends AddressFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1, the root layout and app
     * bar, are absent here and are located by their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_line_1, 2);
        sViewsWithIds.put(R.id.address_line_2, 3);
        sViewsWithIds.put(R.id.address_postal_code, 4);
        sViewsWithIds.put(R.id.address_province, 5);
        sViewsWithIds.put(R.id.dropdown_province, 6);
        sViewsWithIds.put(R.id.address_country, 7);
        sViewsWithIds.put(R.id.address_name, 8);
        sViewsWithIds.put(R.id.dropdown_name, 9);
        sViewsWithIds.put(R.id.create_button, 10);
    }
    // views
    private final AppBarLayout appBar;

    /**
     * Starting at -1 marks every flag bit dirty, so a binding counts as pending before its first
     * execution.
     */
    private long mDirtyFlags = -1L;
    public AddressFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count, covering indexes 0 through 10, the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddressFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot comes from sViewsWithIds; for example address_country maps to 7, so
        // bindings[7] becomes addressCountryInput.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            );
        // Clears the tag that mapBindings used to find the view, so the tag no longer holds
        // binding data.
        this.rootLayout.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The snapshot is taken and the flags are reset under the lock, but there are no
        // expressions to apply, so the call only marks the bindings as clean.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
