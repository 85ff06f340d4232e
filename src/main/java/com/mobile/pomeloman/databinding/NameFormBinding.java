/*
 * Binds a form in a LinearLayout with a title, first name, last name and email inputs, and an
 * email error text, each found by id. The constructor maps six slots, stores the root, ties the
 * binding to it and schedules a full rebind. The later rebind only zeroes the dirty flags.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mobile.pomeloman.R;

public class NameFormBinding extends NameFormBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.last_name, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.email_error, 5);
    }
    // views
    private final LinearLayout rootLayout;

    public NameFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NameFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the base order: email (slot 4), email error (5), last name (3), name
        // (2) and title (1), roughly the reverse of the id map.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[4]
            , (TextView) bindings[5]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirty field's initializer ran once the super constructor returned. This call
        // replaces its all-ones value with the single bit 1 before any rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
