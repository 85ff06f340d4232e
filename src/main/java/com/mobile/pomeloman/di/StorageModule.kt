package com.mobile.pomeloman.di

import com.mobile.pomeloman.data.local.preferences.AppPreferences
import com.mobile.pomeloman.data.local.store.ShoppingStore
import com.mobile.pomeloman.data.local.store.UserStore
import org.koin.dsl.module.module

val storageModule = module {
  // The string is the name of the preferences storage.
  single { AppPreferences(get(), "store-app", get()) }
  // Each store is a Koin single, so every injection shares one instance.
  single { UserStore() }
  single { ShoppingStore() }
}
