/*
 * Configures process-wide services at startup: multidex first, then Koin, then crash reporting,
 * analytics, view inflation, remote config, the security provider and localization, with the app's
 * own services resolved from Koin. Remote config is fetched asynchronously and applied only by the
 * nested listener, so its defaults are in effect until then.
 */
package com.mobile.pomeloman

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.appboy.support.AppboyLogger
import com.jcminarro.philology.Philology
import com.jcminarro.philology.PhilologyInterceptor
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.android.locale.LocizeProvider
import com.mobile.pomeloman.di.appModules
import com.mobile.pomeloman.domain.rx.subscribeCompletable
import com.mobile.pomeloman.domain.usecase.LocalizationUseCase
import io.fabric.sdk.android.Fabric
import io.github.inflationx.viewpump.ViewPump
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.startKoin

class App : Application() {

    /**
     * Resolved on first access in onCreate, after startKoin has run; reading it earlier would fail
     * because no Koin container exists yet.
     */
    private val fetchLocalizationUseCase: LocalizationUseCase by lazy {
        getKoin().get<LocalizationUseCase>()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed right after the base context is attached so classes from secondary dex files
        // can load before onCreate runs.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        Fabric.with(this)
        startKoin(this, appModules)

        suppressAppboyLogs()
        get<AnalyticsTracker>().initialize()
        initViewPump()
        setupRemoteConfig()
        updatePlayServicesProvider()

        fetchLocalizationUseCase.initLocalization().subscribeCompletable()
    }

    private fun suppressAppboyLogs() {
        // Using the largest int as the threshold means messages at ordinary priorities fall below
        // it and are not logged.
        AppboyLogger.setLogLevel(Integer.MAX_VALUE)
    }

    private fun initViewPump() {
        // Philology gets its string provider before the interceptor is registered, so inflated
        // views can receive texts from LocizeProvider.
        Philology.init(get<LocizeProvider>())
        ViewPump.init(ViewPump.builder()
                .addInterceptor(PhilologyInterceptor).build())
    }

    private fun setupRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val defaultValue = 0
        val defaultForceUpdateValue = ""
        val defaults = mutableMapOf(
                "minimum_version" to defaultValue,
                "current_version" to defaultValue,
                "force_update_versions" to defaultForceUpdateValue
        )

        remoteConfig.setDefaults(defaults)
        remoteConfig.setConfigSettings(FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build())
        // Cache expiration is in seconds: 60 * 60 = 3600, so a cached config younger than an hour
        // is reused instead of refetched.
        val cacheExpiration: Long = 60 * 60
        remoteConfig.fetch(cacheExpiration).addOnCompleteListener(RemoteConfigFetchListener(remoteConfig))
    }

    private fun updatePlayServicesProvider() {
        // Only API 19 and below get the security provider update; on failure the error is printed
        // and startup continues.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                ProviderInstaller.installIfNeeded(this)
            } catch (e: GooglePlayServicesRepairableException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
            }
        }
    }

    private class RemoteConfigFetchListener(private val remoteConfig: FirebaseRemoteConfig) : OnCompleteListener<Void> {

        override fun onComplete(task: Task<Void>) {
            // Fetched values are activated only on success; on failure the defaults or previously
            // activated values stay in use.
            if (task.isSuccessful) {
                remoteConfig.activateFetched()
            }
        }
    }
}
