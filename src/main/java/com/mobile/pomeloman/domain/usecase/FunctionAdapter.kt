/*
 * Wraps a Kotlin lambda as an RxJava Function, as withAuthRetry and login do for
 * onErrorResumeNext.
 */
package com.mobile.pomeloman.domain.usecase

import io.reactivex.functions.Function

internal class FunctionAdapter<T : Any, R : Any>(
    private val mapper: (T) -> R,
) : Function<T, R> {

    override fun apply(t: T): R = mapper(t)
}
