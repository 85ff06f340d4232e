/*
 * Gathers the Koin modules, appModule among them, into one list so they can be supplied together.
 */
package com.mobile.pomeloman.di

import org.koin.dsl.module.Module

val appModules: List<Module> = listOf(
    networkModule,
    UseCaseModule,
    DataModule.module,
    repositoryModule,
    PresenterModule.module,
    appModule,
    storageModule,
    cardTokenizerModule
)
