package com.mobile.pomeloman.ui.utils

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Used to deliver Fragment results back to the target [fragment] provided by the [attachFragment] method.
 */
interface FragmentResultDelivery {

    /**
     * Assigns the target [fragment].
     */
    fun attachFragment(fragment: Fragment)

    /**
     * Same arguments as onActivityResult; data may be omitted.
     */
    fun deliverResult(requestCode: Int, resultCode: Int, data: Intent? = null)

}
