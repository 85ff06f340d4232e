/*
 * Binds a selector row: it finds four views and sets a drawable on the right of the arrow text.
 * mapBindings fills five slots. The private constructor casts them, clears the tags that were
 * used, and calls invalidateAll. On the rebind that follows, executeBindings takes the flags under
 * the lock. If bit 0x1 is set, it loads the arrow drawable through getDrawableFromId and passes it
 * to ViewUtilsKt.setRightDrawable.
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
import com.mobile.pomeloman.ui.utils.ViewUtilsKt;

public class SelectorItemBinding extends SelectorItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 1, the arrow, is missing from this map, so mapBindings has to find it by its binding
     * tag. Image, selector and title take slots 2 to 4, and slot 0 holds the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.image, 2);
        viewIdMap.put(R.id.selector, 3);
        viewIdMap.put(R.id.title, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long pendingFlags = -1;

    public SelectorItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private SelectorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arrow comes from slot 1 but is the third argument, which matches its position among the
        // base constructor's parameters.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag that identified the arrow, after the slot has been cast into the
        // field.
        this.arrow.setTag(null);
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
        // getDrawableFromId loads the resource through the arrow's own context. The update runs on
        // the first bind and after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                    ViewUtilsKt.setRightDrawable(
                            this.arrow, 
                            getDrawableFromId(this.arrow, R.drawable.ic_arrow_continue_light));
        }
    }
}
