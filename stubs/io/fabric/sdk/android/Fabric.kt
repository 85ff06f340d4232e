// Stand-in for Fabric: crash reporting is not rebuilt, so with() only holds the context.
package io.fabric.sdk.android

import android.content.Context

class Fabric private constructor(val context: Context) {
    companion object {
        @JvmStatic
        fun with(context: Context): Fabric = Fabric(context)
    }
}
