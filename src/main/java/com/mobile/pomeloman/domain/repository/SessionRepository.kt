package com.mobile.pomeloman.domain.repository

import com.mobile.pomeloman.domain.model.User
import io.reactivex.Observable
import io.reactivex.Single

interface SessionRepository {
    /**
     * Language access is synchronous, unlike getUser and observeUser.
     */
    fun getLanguage(): String
    fun saveLanguage(lang: String)

    fun saveUser(user: User)
    fun getUser(): Single<User>

    fun observeUser(): Observable<User>
}
