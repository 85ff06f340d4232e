// Stand-in for Koin 1.0.1's Android extensions (startKoin, getKoin, get, inject).
package org.koin.android.ext.android

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import org.koin.core.KoinContext
import org.koin.dsl.module.Module
import org.koin.dsl.module.module
import org.koin.standalone.StandAloneContext

fun Application.startKoin(application: Application, modules: List<Module>): KoinContext =
    StandAloneContext.startKoin(modules + module {
        single<Application> { application }
        single<Context> { application }
    })

fun ComponentCallbacks.getKoin(): KoinContext = StandAloneContext.koinContext

/**
 * Takes no name, scope or parameters, unlike Koin's get, so lookup is by type alone.
 */
inline fun <reified T : Any> ComponentCallbacks.get(): T = getKoin().get()

inline fun <reified T : Any> ComponentCallbacks.inject(): Lazy<T> = lazy { get<T>() }
