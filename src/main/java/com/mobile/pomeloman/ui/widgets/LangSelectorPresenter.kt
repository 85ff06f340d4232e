/*
 * Presenter for the language selector. On attach it shows the stored language in the view, using
 * an empty string when none is stored. It opens the popup when asked, and once a language update
 * completes it tells the view the language changed.
 */
package com.mobile.pomeloman.ui.widgets

import com.mobile.pomeloman.domain.usecase.GetUserId
import com.mobile.pomeloman.domain.usecase.SetLanguageUseCase
import com.mobile.pomeloman.ui.base.NetworkResource

class LangSelectorPresenter(
    private val updateLangUseCase: SetLanguageUseCase,
    private val getLangUseCase: GetUserId
) : NetworkResource<LangSelectorViewContract>() {

    override fun attachView(view: LangSelectorViewContract) {
        super.attachView(view)
        view.showLang(getLangUseCase.getLanguage().orEmpty())
    }

    fun showPopup() {
        view?.showLangPopup()
    }

    fun changeLanguage(lang: String) {
        // view is read when the callback runs, so a callback that arrives with no attached view
        // does nothing.
        updateLangUseCase.updateLanguage(lang).subscribe {
            view?.onLanguageChanged()
        }
    }
}
