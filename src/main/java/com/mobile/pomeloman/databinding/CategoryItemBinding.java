/*
 * Finds the category item's views under an inflated root and tracks whether a rebind is pending.
 * The public constructor has mapBindings fill a five-slot array, and the private constructor casts
 * those slots into the base fields. invalidateAll then sets a flag that executeBindings later
 * reads and clears. pendingFlags, guarded by this object's lock, is the only state the three
 * overrides share.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class CategoryItemBinding extends CategoryItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to array slots, with slot 0 left for the root. The view whose id is foreground
     * goes to slot 2, which fills the container field.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.background, 1);
        viewIdMap.put(R.id.foreground, 2);
        viewIdMap.put(R.id.icon, 3);
        viewIdMap.put(R.id.title, 4);
    }
    // views
    private final FrameLayout rootFrame;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long pendingFlags = -1;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the plain tag once mapBindings has used it to find the root; setRootTag then
        // attaches this binding to root.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            // Reading and zeroing the flags under one lock gives each invalidation to exactly one
            // pass. After this, hasPendingBindings returns false until invalidateAll runs again.
            pendingFlags = 0;
        }
    }
}
