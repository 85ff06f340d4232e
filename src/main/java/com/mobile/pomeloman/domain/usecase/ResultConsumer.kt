/*
 * Wraps a Kotlin lambda as an Rx Consumer; BagViewModel passes errorSubject::onNext.
 */
package com.mobile.pomeloman.domain.usecase

import io.reactivex.functions.Consumer

class ResultConsumer <T>(private val handler: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        handler.invoke(value)
    }
}
