/*
 * Binds an item tile: it finds five views and sets the edit button's text from a string resource.
 * mapBindings fills a six-slot array. The private constructor casts the slots, clears the tags it
 * used, and calls invalidateAll. The rebind that follows runs executeBindings, which takes the
 * flags under the lock. If bit 0x1 is set, it passes the edit string to ViewUtilsKt.setHtmlText.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;
import com.mobile.pomeloman.ui.utils.ViewUtilsKt;

public class ItemTileBinding extends ItemTileBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root and slot 1 is the edit button. The edit button is missing from this map,
     * so mapBindings has to locate it by its binding tag. Slots 2 to 5 come from the ids listed
     * here.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.background, 2);
        viewIdMap.put(R.id.foreground, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.subtitle, 5);
    }
    // views
    private final FrameLayout rootFrame;

    private long pendingFlags = -1;

    public ItemTileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private ItemTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Edit button comes from slot 1 but is the second argument, and title comes from slot 4
        // but is passed last; this follows the base parameter order.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
        );
        // Clears the binding tag that let mapBindings find the edit button.
        this.editButton.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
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
            pendingFlags = 0;
        }
        // Runs on the first bind and after each invalidateAll, the only method that sets bit 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
                    ViewUtilsKt.setHtmlText(
                            this.editButton, 
                            this.editButton.getResources().getString(R.string.edit));
        }
    }
}
