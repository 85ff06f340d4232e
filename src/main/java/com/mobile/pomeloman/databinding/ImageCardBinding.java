/*
 * Finds an image card's three views under a root and keeps the binding's pending state.
 * mapBindings fills a four-slot array, the private constructor casts the slots, and invalidateAll
 * sets bit 0x1 and requests a rebind. executeBindings only consumes the flags, because no view
 * value is set here.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class ImageCardBinding extends ImageCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The image view goes to slot 1, shadow to slot 2 and name to slot 3, and slot 0 holds the
     * root. This gives four slots in all, which matches the size passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.image, 1);
        viewIdMap.put(R.id.shadow, 2);
        viewIdMap.put(R.id.name, 3);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long pendingFlags = -1;

    public ImageCardBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 4 must stay one greater than the highest slot in viewIdMap, which is
        // 3. Otherwise an index cast in the constructor would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Name comes from slot 3 and shadow from slot 2; the arguments follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Zeroing under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            pendingFlags = 0;
        }
    }
}
