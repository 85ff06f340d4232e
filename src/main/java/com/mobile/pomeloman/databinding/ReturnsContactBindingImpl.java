/*
 * Binding that fills a title and subtitle layout with returns contact text. It subclasses
 * TitleSubtitleBinding, passing slots 2 and 3 as titleText and subtitleText, and keeps the
 * container layout and an extra title view for itself. Every view is found by its layout tag,
 * because no id map is supplied. On the first execution, and after each invalidateAll,
 * executeBindings sets text from string resources and calls clearTextIf on the extra title view.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class ReturnsContactBindingImpl extends TitleSubtitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map means mapBindings finds all four slots by their layout tags.
        sViewsWithIds = null;
    }
    private final TextView titleView;

    /**
     * -1L and 0x1L gives 1, so the first executeBindings applies the text even if invalidateAll
     * had not run.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout contactLayout;
    public ReturnsContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReturnsContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contactLayout = (LinearLayout) bindings[0];
        this.contactLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 is the only flag; invalidateAll sets it, so any rebind reapplies all three calls
        // together.
        if ((dirtyFlags & 0x1L) != 0) {
            // The email string resource goes through setHtmlText into titleText, and the phone
            // resource goes into subtitleText.
            com.mobile.pomeloman.ui.utils.ViewUtilsKt.setHtmlText(this.titleText, titleText.getResources().getString(R.string.returns_email));

            com.mobile.pomeloman.ui.utils.ViewUtilsKt.setHtmlText(this.subtitleText, subtitleText.getResources().getString(R.string.returns_phone));

            // The constant true is passed as the condition for clearTextIf on the extra title
            // view.
            com.mobile.pomeloman.ui.utils.ViewUtilsKt.clearTextIf(this.titleView, true);
        }
    }
}
