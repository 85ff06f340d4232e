/*
 * Implements the session repository by keeping the user in two places: persisted app preferences
 * and an in-memory store that can be observed. Saving writes to both, and fetching the user from
 * the API saves the result as a side effect.
 */
package com.mobile.pomeloman.data.repository

import com.mobile.pomeloman.data.api.UserApi
import com.mobile.pomeloman.data.local.preferences.AppPreferences
import com.mobile.pomeloman.data.local.store.UserStore
import com.mobile.pomeloman.data.mapper.UserMapper
import com.mobile.pomeloman.domain.model.User
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Single

/**
 * User repository implementation.
 */
class UserRepository(private val userApi: UserApi, private val userMapper: UserMapper,
                     private val appPrefs: AppPreferences, private val userStore: UserStore)
    : com.mobile.pomeloman.domain.repository.SessionRepository {

    init {
        // This seeds the store from preferences at construction, so observers see a previously
        // saved user before any fetch; nothing is set if no user was stored.
        appPrefs.user?.let { user -> userStore.setUser(user) }
    }

    override fun saveUser(user: User) {
        appPrefs.user = user
        userStore.setUser(user)
    }

    override fun saveLanguage(lang: String) {
        appPrefs.language = lang
    }

    override fun getLanguage(): String {
        return appPrefs.language
    }

    override fun getUser(): Single<User> {
        return userApi.getUser()
                .map(userMapper::map)
                .applySingleSchedulers()
                .doOnSuccess { saveUser(it) }
    }

    override fun observeUser() = userStore.observeUser()

}
