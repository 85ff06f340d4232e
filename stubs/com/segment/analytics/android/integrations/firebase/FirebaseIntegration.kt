// Stand-in for Segment's Firebase integration: its factory creates no integration.
package com.segment.analytics.android.integrations.firebase

import com.segment.analytics.Analytics
import com.segment.analytics.ValueMap
import com.segment.analytics.integrations.Integration

class FirebaseIntegration private constructor() {
    companion object {
        @JvmField
        val FACTORY: Integration.Factory = object : Integration.Factory {
            // Returns null whatever the settings, whereas Segment's Firebase factory builds an
            // integration from them.
            override fun create(settings: ValueMap, analytics: Analytics): Integration<*>? = null

            override fun key(): String = "Firebase"
        }
    }
}
