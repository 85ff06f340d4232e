/*
 * Saves the chosen code, "en" or "th", through SetLanguageUseCase and tells the attached LangView
 * when the returned stream emits.
 */
package com.mobile.pomeloman.ui.screen.lang

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.domain.usecase.SetLanguageUseCase
import com.mobile.pomeloman.ui.base.NetworkResource

class LangPresenter(
        private val updateLangUseCase: SetLanguageUseCase,
        private val analyticsManager : AnalyticsTracker
) : NetworkResource<LangView>() {

    override fun attachView(view: LangView) {
        super.attachView(view)
        // The fragment attaches in every onStart, so this screen view is tracked again each time
        // it returns to the foreground.
        analyticsManager.trackLanguageScreen()
    }

    fun selectEnglish() {
        updateLangUseCase.updateLanguage("en").subscribe {
            view?.onLanguageChanged()
        }
    }

    fun selectThai() {
        updateLangUseCase.updateLanguage("th").subscribe {
            view?.onLanguageChanged()
        }
    }
}
