/*
 * Start-up login states; LoginStateUseCase picks one from the token and the saved language.
 */
package com.mobile.pomeloman.domain.usecase

enum class LoginState {
    LANG_NOT_SET,
    LOGGED_OUT,
    LOGGED_IN
}
