/*
 * Keeps a view clear of a Snackbar in a CoordinatorLayout. Any Snackbar becomes a dependency, the
 * view is shifted up as the Snackbar moves, and it is animated back to zero once the Snackbar is
 * removed.
 */
package com.mobile.pomeloman.ui.utils

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import kotlin.math.min

class BottomButtonBehavior : CoordinatorLayout.Behavior<View>() {

    override fun layoutDependsOn(parent: CoordinatorLayout,
                                 child: View, dependency: View): Boolean {
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View,
                                        dependency: View): Boolean {
        if (dependency is Snackbar.SnackbarLayout) {
            moveAboveSnackbar(child, dependency)
            // Returning true tells CoordinatorLayout that the child's position changed.
            return true
        }

        return false
    }

    private fun moveAboveSnackbar(child: View, dependency: View) {
        // The offset is the Snackbar's translation minus its height, capped at 0 so the child only
        // ever moves up. For example, a 120px Snackbar fully shown (translationY 0) gives -120,
        // while the same Snackbar at translationY 120, still off screen, gives 0.
        val translation = min(0f, dependency.translationY - dependency.height)
        child.translationY = translation
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: View,
                                        dependency: View) {
        super.onDependentViewRemoved(parent, child, dependency)

        // The animation runs only if the child was actually shifted, so removing a Snackbar that
        // never moved it does nothing.
        if (dependency is Snackbar.SnackbarLayout && child.translationY != 0f) {
            child.animate().translationY(0f).start()
        }
    }
}
