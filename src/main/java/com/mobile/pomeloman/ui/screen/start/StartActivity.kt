package com.mobile.pomeloman.ui.screen.start

import android.os.Bundle
import com.mobile.pomeloman.ui.base.LocalizedActivity
import com.mobile.pomeloman.ui.screen.lang.LangController
import org.koin.android.ext.android.inject

/**
 * [StartActivity] creates a [StartNavigator] and lets [StartPresenter] decide where the user is routed:
 * to the language selection, the Auth or the Home screen.
 */
class StartActivity : LocalizedActivity(), LangController {

    /**
     * [startNavigator] is created in [onCreate] and used to handle navigation
     */
    private lateinit var startNavigator: StartNavigator

    /**
     * [startPresenter] is injected lazily on first use.
     */
    private val startPresenter: StartPresenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null bundle marks a recreation. The navigator then skips the presenter's routing,
        // so no screen is added or started a second time.
        startNavigator = StartNavigator(this, savedInstanceState != null)
        startPresenter.setValue(startNavigator)
    }

    override fun onDestroy() {
        startPresenter.dispose()
        super.onDestroy()
    }

    /**
     * Delegates to the navigator, which opens Auth. This only works after onCreate has assigned
     * startNavigator.
     */
    override fun onLanguageSelected() {
        startNavigator.onLanguageSelected()
    }
}
