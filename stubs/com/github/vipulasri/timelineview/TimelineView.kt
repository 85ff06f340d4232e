// Stand-in for TimelineView 1.x: a marker with a line above it (start) and below it (end).
package com.github.vipulasri.timelineview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

class TimelineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private var marker: Drawable? = null
    private var markerSize = (20 * density).toInt()
    private val startLine = linePaint()
    private val endLine = linePaint()
    private var showStartLine = true
    private var showEndLine = true

    fun setMarker(marker: Drawable?) {
        this.marker = marker
        invalidate()
    }

    fun setMarkerSize(markerSize: Int) {
        this.markerSize = markerSize
        invalidate()
    }

    fun initLine(viewType: Int) {
        showStartLine = viewType == LineType.NORMAL || viewType == LineType.END
        showEndLine = viewType == LineType.NORMAL || viewType == LineType.START
        invalidate()
    }

    fun setStartLineColor(color: Int, viewType: Int) {
        startLine.color = color
        initLine(viewType)
    }

    fun setEndLineColor(color: Int, viewType: Int) {
        endLine.color = color
        initLine(viewType)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft
        val top = paddingTop
        val centerX = left + markerSize / 2f
        if (showStartLine) canvas.drawLine(centerX, 0f, centerX, top.toFloat(), startLine)
        if (showEndLine) canvas.drawLine(centerX, (top + markerSize).toFloat(), centerX, height.toFloat(), endLine)
        marker?.let {
            it.setBounds(left, top, left + markerSize, top + markerSize)
            it.draw(canvas)
        }
    }

    private fun linePaint() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeWidth = 2 * density
    }

    object LineType {
        const val NORMAL = 0
        const val START = 1
        const val END = 2
        const val ONLYONE = 3
    }

    companion object {
        @JvmStatic
        fun getTimeLineViewType(position: Int, totalSize: Int): Int = when {
            totalSize == 1 -> LineType.ONLYONE
            position == 0 -> LineType.START
            position == totalSize - 1 -> LineType.END
            else -> LineType.NORMAL
        }
    }
}
