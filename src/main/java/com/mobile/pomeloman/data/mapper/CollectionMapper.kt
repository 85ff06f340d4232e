/*
 * Maps each non-null element of a nullable list; null input gives an empty list.
 */
package com.mobile.pomeloman.data.mapper

fun <T, V> Mapper<T, V>.mapAll(list: List<T?>?): List<V> {
    return list?.asSequence()?.filterNotNull()?.map { this.map(it) }?.toList() ?: listOf()
}
