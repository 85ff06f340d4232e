// Stand-in for Koin 1.0.1's standalone API (StandAloneContext, KoinComponent, get, inject).
package org.koin.standalone

import org.koin.core.KoinContext
import org.koin.core.instance.InstanceRegistry
import org.koin.dsl.module.Module

object StandAloneContext {
    private var context: KoinContext? = null

    val koinContext: KoinContext get() = context ?: throw IllegalStateException("Koin is not started")

    fun startKoin(modules: List<Module>): KoinContext =
        KoinContext(InstanceRegistry(modules.flatMap { it().definitions })).also { context = it }
}

interface KoinComponent

/**
 * Takes no name, scope or parameters, unlike Koin's KoinComponent.get, so lookup is by type alone.
 */
inline fun <reified T : Any> KoinComponent.get(): T = StandAloneContext.koinContext.get()

inline fun <reified T : Any> KoinComponent.inject(): Lazy<T> = lazy { get<T>() }
