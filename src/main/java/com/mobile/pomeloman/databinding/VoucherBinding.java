/*
 * Binds the voucher layout: three margin guidelines, two constraint groups, an input with an apply
 * control, and a label, remove control and code text. Each is found by id in a ConstraintLayout
 * and passed to VoucherBindingBase. The constructor then clears the root's tag, links the binding
 * to the root and requests a rebind. executeBindings only resets the dirty flags.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class VoucherBinding extends VoucherBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids take slots 1 to 10, so mapBindings gets an array of 11 that includes the root at 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_start_margin, 1);
        sViewsWithIds.put(R.id.guideline_end_margin, 2);
        sViewsWithIds.put(R.id.guideline_top_margin, 3);
        sViewsWithIds.put(R.id.group_voucher_input, 4);
        sViewsWithIds.put(R.id.group_voucher_information, 5);
        sViewsWithIds.put(R.id.voucher_input, 6);
        sViewsWithIds.put(R.id.voucher_apply, 7);
        sViewsWithIds.put(R.id.voucher_label, 8);
        sViewsWithIds.put(R.id.voucher_remove, 9);
        sViewsWithIds.put(R.id.voucher_code, 10);
    }
    // views
    private final ConstraintLayout rootLayout;

    public VoucherBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base wants the groups first, information (slot 5) before input (4), then guidelines
        // end (2), start (1) and top (3), then apply (7), code (10), input (6), label (8) and
        // remove (9).
        super(bindingComponent, root, 0
            , (Group) bindings[5]
            , (Group) bindings[4]
            , (Guideline) bindings[2]
            , (Guideline) bindings[1]
            , (Guideline) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (EditText) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind is requested only after every view field is assigned.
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
