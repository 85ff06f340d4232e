package com.mobile.pomeloman.ui.screen.start

import com.mobile.pomeloman.domain.usecase.LoginState
import com.mobile.pomeloman.domain.usecase.LoginStateUseCase
import com.mobile.pomeloman.ui.base.NetworkResource

/**
 * [StartPresenter] checks the app's start state and routes the user to the language selection,
 * the Auth or the Home screen.
 */
class StartPresenter(private val startAppUseCase: LoginStateUseCase) : NetworkResource<StartRouter>() {

    /**
     * Attaches the router and asks for the login state right away. Every emitted state triggers
     * one router call.
     */
    override fun setValue(view: StartRouter) {
        super.setValue(view)

        startAppUseCase.getLoginState()
                .subscribe { result ->
                    when (result) {
                        // With no router attached when the state arrives, the ?. call skips
                        // routing.
                        LoginState.LANG_NOT_SET -> attachedView?.showLanguageSelection()
                        LoginState.LOGGED_OUT -> attachedView?.showAuth() // user is not logged in
                        LoginState.LOGGED_IN -> attachedView?.showHome() // user has been logged in
                    }
                }.also { addDisposable(it) }
    }
}
