package com.mobile.pomeloman.ui.screen.home.feed

import java.util.HashMap

// Selected image page per feed id, kept across rebinds of the holders.
object ImagePositionCache {
    /**
     * Shared by all feed cards for the life of the process. An id with no entry reads as page 0.
     */
    private val imagePositions = HashMap<Long, Int>()
    fun getImagePositions() = imagePositions
}
