/*
 * Lets RecyclerView rows be swiped left, never dragged, and hands the swiped holder to onSwipe.
 * shouldHandleDelete, true by default, decides for each holder whether a swipe is possible at all.
 * Each row layout needs a foreground view and a background view holding iv_trash. During a swipe
 * the foreground follows the finger while the trash icon moves half as far, and clearView puts
 * both back.
 */
package com.mobile.pomeloman.ui.utils

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R

/**
 * SwipeDeleteCallback is [ItemTouchHelper.Callback] which enable swipe to delete function on RecyclerView
 */
class SwipeDeleteCallback(private val onSwipe: (RecyclerView.ViewHolder) -> Unit,
                          private val shouldHandleDelete: (RecyclerView.ViewHolder) -> Boolean = { true }) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = 0
        // A holder rejected by shouldHandleDelete gets no swipe flags, so ItemTouchHelper never
        // starts a swipe on it.
        val swipeFlags = if (shouldHandleDelete(viewHolder)) {
            ItemTouchHelper.LEFT
        } else {
            0
        }

        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags)
    }

    // Drag flags are 0, so rows are not reordered; false reports that no move happened.
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    // direction is not checked, because LEFT is the only swipe flag ever set. onSwipe must update
    // the adapter, or the row stays swiped off screen.
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        onSwipe(viewHolder)
    }

    // A null holder, passed when the interaction ends, is ignored here; the views are reset in
    // clearView.
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder != null) {
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(viewHolder.itemView.findViewById<View>(R.id.foreground))

            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(viewHolder.itemView.findViewById<View>(R.id.background))
        }
    }

    override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        if (viewHolder != null) {
            // Uses the same foreground and trash split as onChildDraw, for the draw-over pass,
            // where the holder may be null.
            ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView, viewHolder.itemView.findViewById(R.id.foreground), dX, dY,
                    actionState, isCurrentlyActive)

            ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c,
                    recyclerView,
                    (viewHolder.itemView.findViewById<View>(R.id.background) as View).findViewById(R.id.iv_trash),
                    dX / 2,
                    dY,
                    actionState,
                    isCurrentlyActive)
        }
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // Only the foreground view is translated, so the background stays in place behind it and
        // is revealed as it slides.
        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, viewHolder.itemView.findViewById(R.id.foreground), dX, dY,
                actionState, isCurrentlyActive)


        // The trash icon moves by dX / 2. For example, a swipe of -200px moves the foreground
        // 200px left and the icon 100px left, so the icon trails into the uncovered strip.
        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c,
                recyclerView,
                (viewHolder.itemView.findViewById<View>(R.id.background) as View).findViewById(R.id.iv_trash),
                dX / 2,
                dY,
                actionState,
                isCurrentlyActive)
    }

    // Puts back the foreground and trash icon that onChildDraw moved, so a recycled row shows
    // its content in place.
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(viewHolder.itemView.findViewById(R.id.foreground))
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(
                (viewHolder.itemView.findViewById<View>(R.id.background) as View).findViewById(R.id.iv_trash))
    }

}
