/*
 * Builds the network stack as Koin singletons: Gson, an OkHttpClient with two interceptors, a
 * Retrofit built on both, and one API interface per service created from that Retrofit. Each get()
 * resolves another definition by type, so every API shares one client, one converter and the base
 * URL read when Retrofit is first built.
 */
package com.mobile.pomeloman.di

import com.google.gson.Gson
import com.mobile.pomeloman.data.api.AddressApi
import com.mobile.pomeloman.data.api.AuthApi
import com.mobile.pomeloman.data.api.BagApi
import com.mobile.pomeloman.data.api.CategoryApi
import com.mobile.pomeloman.data.api.CreditCardApi
import com.mobile.pomeloman.data.api.FeedApi
import com.mobile.pomeloman.data.api.I18nApi
import com.mobile.pomeloman.data.api.OrderApi
import com.mobile.pomeloman.data.api.ProductApi
import com.mobile.pomeloman.data.api.StoreApi
import com.mobile.pomeloman.data.api.UserApi
import com.mobile.pomeloman.data.api.interceptor.ErrorInterceptor
import com.mobile.pomeloman.data.api.interceptor.HeaderInterceptor
import okhttp3.OkHttpClient
import org.koin.dsl.module.Module
import org.koin.dsl.module.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The shop API's base URL; the system property "shop.baseUrl" points the app at another server.
 */
val baseUrl: String get() = System.getProperty("shop.baseUrl", "http://127.0.0.1:8080/")

val networkModule: Module = module {
    single { Gson() }
    // OkHttp runs application interceptors in the order they are added, so each request passes
    // HeaderInterceptor before ErrorInterceptor.
    single {
        OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(get()))
            .addInterceptor(ErrorInterceptor(get()))
            .build()
    }
    // The base URL is read once, when this single is built, so changing the system property later
    // does not move this Retrofit. Retrofit rejects a base URL that does not end in a slash.
    single {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(get())
            .addConverterFactory(GsonConverterFactory.create(get()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
    // Each create call returns a proxy for the interface that sends its calls through the shared
    // Retrofit and client.
    single { get<Retrofit>().create(FeedApi::class.java) }
    single { get<Retrofit>().create(AuthApi::class.java) }
    single { get<Retrofit>().create(AddressApi::class.java) }
    single { get<Retrofit>().create(CreditCardApi::class.java) }
    single { get<Retrofit>().create(UserApi::class.java) }
    single { get<Retrofit>().create(StoreApi::class.java) }
    single { get<Retrofit>().create(OrderApi::class.java) }
    single { get<Retrofit>().create(ProductApi::class.java) }
    single { get<Retrofit>().create(BagApi::class.java) }
    single { get<Retrofit>().create(CategoryApi::class.java) }
    single { get<Retrofit>().create(I18nApi::class.java) }
}
