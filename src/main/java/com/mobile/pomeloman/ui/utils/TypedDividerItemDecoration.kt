/*
 * Draws a divider under each visible RecyclerView child. The drawable is looked up by the
 * adapter's view type, with the drawable given to setDrawable as the fallback. That fallback also
 * sets every divider's height, so nothing is drawn until setDrawable has been called.
 */
package com.mobile.pomeloman.ui.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

open class TypedDividerItemDecoration(
    context: Context,
    private val drawableForType: Map<Int, Drawable>
): DividerItemDecoration(context, VERTICAL) {

    private var divider: Drawable? = null
    private val bounds = Rect()

    override fun setDrawable(drawable: Drawable) {
        super.setDrawable(drawable)
        // drawDividers reads this copy; until setDrawable runs it stays null and nothing is drawn.
        divider = drawable
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawDividers(c, parent)
    }

    private fun drawDividers(canvas: Canvas, parent: RecyclerView) {
        val divider = divider ?: return

        canvas.save()

        var left = 0
        var right = parent.width

        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        }

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)

            val position = parent.getChildAdapterPosition(child)

            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY lets dividers follow items that are moving. For example,
            // bounds.bottom 200 with translationY 12.4 gives a bottom of 212.
            val bottom = bounds.bottom + Math.round(child.translationY)
            // The height comes from the fallback even when a typed drawable is drawn.
            val top = bottom - divider.intrinsicHeight

            val itemDivider = getDividerForPosition(parent, position)

            var hasDrawnItemDivider = false
            if (itemDivider != null) {
                itemDivider.setBounds(left, top, right, bottom)
                itemDivider.draw(canvas)
                hasDrawnItemDivider = true
            }

            if (!hasDrawnItemDivider) {
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }

        canvas.restore()
    }

    open fun getDividerForPosition(parent: RecyclerView, position: Int): Drawable? {
        // A missing adapter counts as view type 0, and a type with no entry in the map returns
        // null, so the fallback is drawn.
        val type = parent.adapter?.getItemViewType(position) ?: 0
        return drawableForType[type]
    }

}
