package com.mobile.pomeloman.di

import com.i18n.plural.I18Next
import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.android.assets.AssetReader
import com.mobile.pomeloman.android.date.DateFormatter
import com.mobile.pomeloman.android.deeplink.DeepLinkParser
import com.mobile.pomeloman.android.locale.LocaleContextWrapper
import com.mobile.pomeloman.android.locale.LocalizationRepository
import com.mobile.pomeloman.android.locale.LocizeProvider
import com.mobile.pomeloman.android.locale.LocizeTranslator
import com.mobile.pomeloman.android.network.NetworkStateObservable
import com.mobile.pomeloman.domain.repository.SyncRepository
import com.mobile.pomeloman.ui.utils.UiHelper
import io.reactivex.Completable
import org.koin.dsl.module.Module
import org.koin.dsl.module.module

val appModule: Module = module {
    single { AnalyticsTracker(get()) }
    factory {
        // Factory scope builds a fresh object on every injection, so each receiver gets its own
        // instance with "en" already passed to options.setLanguage.
        I18Next.getInstance().apply {
            options.setLanguage("en")
        }
    }
    // The four get() calls are resolved by type from any module in appModules.
    single { LocalizationRepository(get(), get(), get(), get()) }
    single { LocizeTranslator(get()) }
    single { LocizeProvider(get()) }
    single { NetworkStateObservable(get()) }
    // Delegates to the repository resolved at the time of the call
    factory<SyncRepository> {
        object : SyncRepository {
            /**
             * LocalizationRepository is a single, so every call on any of these wrappers reaches
             * the same shared instance.
             */
            override fun sync(): Completable = get<LocalizationRepository>().loadLocalization()
        }
    }
    single { AssetReader(get()) }
    // Factory scope gives each receiver a separate UiHelper.
    factory { UiHelper() }
    single { LocaleContextWrapper(get()) }
    single { DateFormatter(get()) }
    single { DeepLinkParser() }
}
