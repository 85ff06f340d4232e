/*
 * Loads images into ImageViews with Glide, sizing remote requests to the view's measured size.
 * loadWhenMeasured either loads at once or waits for the next pre-draw pass, and both routes end
 * in the private loadImage. That function rewrites matching URLs into a sized imgix request and
 * loads them over a placeholder thumbnail. It always center-crops before the optional
 * rounded-corner transform. The three-argument loadImage only forwards to loadWhenMeasured.
 * loadResourceImage loads a drawable resource directly, without waiting for measurement.
 */
package com.mobile.pomeloman.ui.utils

import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/**
 * Waits for a measured size so the requested image matches the view's width and height.
 */
fun ImageView.loadWhenMeasured(url: String, placeholder: Int, transform: RoundedCornersTransform? = null) {
    // If the view has been measured, then just loads the image right now, otherwise attach a listener to the view's view tree
    // and wait for the view to be drawn.
    when {
        // A zero in either dimension means not measured yet.
        measuredWidth != 0 && measuredHeight != 0 -> loadImage(this, url, placeholder, transform, measuredWidth, measuredHeight)
        else -> {
            // The anonymous object refers to itself as this, which is how it can remove itself
            // from the observer.
            val onDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removed first so the load runs only once, on the next pre-draw pass.
                    viewTreeObserver.removeOnPreDrawListener(this)
                    // The size is read again at pre-draw time, after layout has run; if the view
                    // is still zero in either dimension, that zero is passed on as the request
                    // size.
                    loadImage(this@loadWhenMeasured, url, placeholder, transform, measuredWidth, measuredHeight)
                    // Returning true lets the current frame draw as usual.
                    return true
                }
            }
            // Each call made before measurement adds its own listener, so two calls on the same
            // view both start a load on the next pre-draw.
            with(viewTreeObserver) {
                addOnPreDrawListener(onDrawListener)
            }
        }
    }

}

/**
 * Loads the [url] once the view is measured, showing [placeholder] meanwhile.
 */
fun ImageView.loadImage(url: String, placeholder: Int, transformation: RoundedCornersTransform? = null) =
    loadWhenMeasured(url, placeholder, transformation)

/**
 * Loads a local resource with a cross-fade, applying the transform when one is given.
 */
fun ImageView.loadResourceImage(resId: Int, transform: RoundedCornersTransform?) {
    // No explicit size or placeholder is set, so Glide sizes the request from the view itself and
    // nothing is shown until the resource arrives.
    Glide.with(this)
        .load(resId)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(
            RequestOptions().apply {
                if (transform != null) {
                    // Transforms apply in the order given: center crop first, then the corners are
                    // rounded on the cropped bitmap, so they sit on the visible edges.
                    transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), transform)
                } else {
                    transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
                }
            }
        )
        .into(this)
}

/**
 * Loads the given [url] into the given [ImageView] instance.
 */
private fun loadImage(view: ImageView, url: String, placeholder: Int, transform: RoundedCornersTransform?, width: Int, height: Int) {
    // The host prefix is stripped for both schemes; only paths containing "img" are rebuilt with
    // sizing parameters, any other URL is loaded as given. A 300x200 view sends w=300, h=200,
    // q=80, cropped from the top.
    val fixedUrl = url.replace("https://images.example", "")
        .replace("http://images.example", "")
        .let { strippedUrl ->
            when {
                strippedUrl.contains("/img") -> strippedUrl
                strippedUrl.contains("img") -> strippedUrl
                else -> null
            }
        }
        ?.let { strippedUrl ->
            com.imgix.URLBuilder("images.example").createURL(
                strippedUrl, mapOf(
                    "w" to width.toString(),
                    "h" to height.toString(),
                    "q" to 80.toString(),
                    "fit" to "crop",
                    "crop" to "top",
                    "auto" to "compress"
                )
            )
        } ?: url
    // The placeholder is built as its own request with the same options as the main request, then
    // passed into the URL request.
    Glide
        .with(view)
        .load(placeholder)
        .apply(
            RequestOptions().apply {
                if (transform != null)
                    transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), transform)
                else
                    transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
            }
        )
        .let { placeholderRequestBuilder ->
            Glide
                .with(view)
                .load(fixedUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .thumbnail(placeholderRequestBuilder)
                .apply(
                    RequestOptions().apply {
                        // The thumbnail request is shown until the URL request finishes; the
                        // cross-fade then blends from it into the final image.
                        if (transform != null) {
                            transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), transform)
                        } else {
                            transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
                        }
                    }
                )
        }
        .into(view)
}
