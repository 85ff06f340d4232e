/*
 * Keeps the current user in memory and replays the latest one to each new observer.
 */
package com.mobile.pomeloman.data.local.store

import com.mobile.pomeloman.domain.model.User
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class UserStore {
    /**
     * There is no default value, so observers receive nothing until setUser is first called.
     */
    private val userSubject = BehaviorSubject.create<User>().toSerialized()

    fun setUser(user: User) {
        userSubject.onNext(user)
    }

    fun observeUser(): Observable<User> {
        return userSubject
    }
}
