package com.mobile.pomeloman.data.mapper

/**
 * Generic interface for mapping object of type [T] to [V].
 */
interface Mapper<T, V> {
    /**
     * Takes a non-null model; null inputs and elements are handled by mapAll.
     */
    fun map(model: T): V
}
