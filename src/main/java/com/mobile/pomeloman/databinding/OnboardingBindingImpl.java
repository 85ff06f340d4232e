/*
 * Binds the onboarding layout with a ConstraintLayout root. The public constructor collects seven
 * slots through mapBindings. The private one picks slots out of layout order to match
 * OnboardingBinding's parameters, clears and sets the root tags, and then invalidates.
 * pendingFlags, guarded by this object's lock, is shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.pomeloman.R;
import com.mobile.pomeloman.ui.widgets.LangSelectorView;

/**
 * Binds the onboarding layout. Slot numbers in viewIdMap index the array returned by mapBindings,
 * and slot 0 is always the root.
 */
public class OnboardingBindingImpl extends OnboardingBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These slots follow the layout's view order, while the base constructor wants its
        // arguments sorted by name.
        viewIdMap.put(R.id.guideline, 1);
        viewIdMap.put(R.id.logo_measure, 2);
        viewIdMap.put(R.id.logo_order, 3);
        viewIdMap.put(R.id.view_pager, 4);
        viewIdMap.put(R.id.lang_selector, 5);
        viewIdMap.put(R.id.next_button, 6);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long pendingFlags = -1;

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 must stay above the highest slot used (6), or the array would have no room
        // for next_button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by the base parameter it fills. langSelector is the second
        // parameter and takes slot 5, nextButton takes slot 6, and viewPager, the last parameter,
        // takes slot 4. Reordering the viewIdMap entries means updating these indexes too.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (LangSelectorView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (ViewPager) bindings[4]
        );
        // The root is a ConstraintLayout, so this cast fails if the layout's root type changes.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests finds every view field already assigned and the
        // root already tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so one flag stands for "rebind everything".
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because of the -1 start.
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
            // Clearing here is what turns hasPendingBindings false after a run.
            pendingFlags = 0;
        }
    }
}
