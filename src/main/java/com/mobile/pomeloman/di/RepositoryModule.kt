/*
 * Binds each data-layer repository implementation to its domain interface in a Koin module, so the
 * rest of the app depends only on the interfaces. Every binding is a single that Koin builds on
 * first request, pulling APIs, mappers, preferences and analytics from definitions in other loaded
 * modules through get(). The use case module then resolves these interfaces by type, so every use
 * case receives the same repository instances.
 */
package com.mobile.pomeloman.di

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.mobile.pomeloman.data.repository.AddressRepositoryImpl
import com.mobile.pomeloman.data.repository.BagRepositoryImpl
import com.mobile.pomeloman.data.repository.CategoryRepositoryImpl
import com.mobile.pomeloman.data.repository.FeedRepositoryImpl
import com.mobile.pomeloman.data.repository.FirebaseAuthRepository
import com.mobile.pomeloman.data.repository.MeasurementRepositoryImpl
import com.mobile.pomeloman.data.repository.UserRepository
import com.mobile.pomeloman.domain.repository.AddressRepository
import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.BagRepository
import com.mobile.pomeloman.domain.repository.CategoryRepository
import com.mobile.pomeloman.domain.repository.CreditCardRepository
import com.mobile.pomeloman.domain.repository.FeedRepository
import com.mobile.pomeloman.domain.repository.MeasurementRepository
import com.mobile.pomeloman.domain.repository.OrderRepository
import com.mobile.pomeloman.domain.repository.ProductRepository
import com.mobile.pomeloman.domain.repository.SessionRepository
import org.koin.dsl.module.module

/**
 * Each repository is bound to its domain interface as a single, so callers must request the
 * interface type and all of them share one instance.
 */
val repositoryModule = module {
    // region Repositories

    // Feed Repository
    single<FeedRepository> {
        // Named arguments pair each get() with its parameter, so the feed API and response mapper
        // types both need definitions in a loaded module.
        FeedRepositoryImpl(
            feedApi = get(),
            feedResponseMapper = get()
        )
    }

    // Auth Repository
    single<AuthRepository> {
        // FirebaseAuth and PhoneAuthProvider come straight from their getInstance calls rather
        // than from Koin, so a module cannot replace them, and Firebase must be initialized before
        // this repository is first resolved.
        FirebaseAuthRepository(
            firebaseAuth = FirebaseAuth.getInstance(),
            firebasePhoneProvider = PhoneAuthProvider.getInstance(),
            prefs = get(),
            authApi = get(),
            registrationMapper = get(),
            customerMapper = get(),
            analyticsManager = get()
        )
    }

    // Address Repository
    single<AddressRepository> {
        // The address, state and shipping-method mappers all go into this one repository, so the
        // address use cases and CheckoutUseCase, which all take addressRepository, reach them
        // through the same instance.
        AddressRepositoryImpl(
            addressApi = get(),
            addressResponseMapper = get(),
            createAddressMapper = get(),
            stateResponseMapper = get(),
            shippingMethodMapper = get()
        )
    }

    // Credit Card Repository
    single<CreditCardRepository> {
        // The data class has the same simple name as the imported domain interface, so it is fully
        // qualified here.
        com.mobile.pomeloman.data.repository.CreditCardRepository(
            paymentApi = get(),
            creditCardMapper = get(),
            cardTokenizer = get()
        )
    }

    // Session Repository
    single<SessionRepository> {
        // UserRepository is bound only as SessionRepository, so a request for the concrete
        // UserRepository type finds no definition in this module.
        UserRepository(
            userApi = get(),
            userMapper = get(),
            appPrefs = get(),
            userStore = get()
        )
    }

    single<MeasurementRepository> {
        // Each get() takes its type from the constructor parameter in that position; a type with
        // no definition in any loaded module fails when this single is first created.
        MeasurementRepositoryImpl(get(), get(), get(), get())
    }

    single<OrderRepository> {
        // The number of get() calls must equal the number of constructor parameters, so adding a
        // parameter means adding a get() here.
        com.mobile.pomeloman.data.repository.OrderRepository(get(), get(), get(), get(), get())
    }

    single<ProductRepository> {
        // This takes an analyticsManager, as the auth repository does, and both resolve it from
        // whatever definition is registered for that type.
        com.mobile.pomeloman.data.repository.ProductRepository(
            productApi = get(),
            productMapper = get(),
            analyticsManager = get()
        )
    }

    single<BagRepository> {
        // These are six positional get() calls, one per constructor parameter. Because this is a
        // single, this one instance is shared by every use case that takes a bagRepository and by
        // BagViewModel.
        BagRepositoryImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    single<CategoryRepository> {
        // CategoryRepositoryImpl is built the first time either GetCategories or
        // GetCategoryDetails is injected, and both then share it.
        CategoryRepositoryImpl(
            get(),
            get(),
            get(),
            get()
        )
    }
    // endregion
}
