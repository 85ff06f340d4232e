/*
 * A Glide bitmap transformation that redraws the loaded bitmap through a shader onto a pooled
 * bitmap of the same size. Only a rounded rectangle is filled, so pixels outside it stay
 * transparent. The disk cache key spells out radius, margin and alignment, so each configuration
 * is cached apart.
 */
package com.mobile.pomeloman.ui.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the corners of a loaded image by [radius] pixels, inset by [margin]; [alignment] picks the corners.
 */
class RoundedCornersTransform(
    private val radius: Int,
    private val margin: Int,
    private val alignment: Alignment = Alignment.ALL
) : BitmapTransformation() {

    enum class Alignment { ALL, LEFT }

    /**
     * outWidth and outHeight are not used; the result always has the input bitmap's size.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Alpha must be on for the cut corners and margin to stay transparent in the output.
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        val radii = when (alignment) {
            Alignment.ALL -> floatArrayOf(r, r, r, r, r, r, r, r)
            // Radii come in x,y pairs ordered top-left, top-right, bottom-right, bottom-left, so
            // LEFT rounds only the two left corners.
            Alignment.LEFT -> floatArrayOf(r, r, 0f, 0f, 0f, 0f, r, r)
        }
        // The margin insets every side: margin 4 on a 100x60 bitmap gives a shape spanning 4..96
        // by 4..56, with a transparent border around it.
        val rect = RectF(margin.toFloat(), margin.toFloat(), (width - margin).toFloat(), (height - margin).toFloat())
        Canvas(result).drawPath(Path().apply { addRoundRect(rect, radii, Path.Direction.CW) }, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundedCornersTransform($radius,$margin,$alignment)".toByteArray())
    }
}
