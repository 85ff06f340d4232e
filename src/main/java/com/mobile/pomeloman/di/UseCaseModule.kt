/*
 * Registers the domain use cases as Koin factories and BagViewModel as a single, each built from
 * repository interfaces that repositoryModule declares as singles. Because the repositories are
 * shared singles, every newly built use case wraps the same repository instances, so any state
 * lives in the repositories rather than in the use cases. Both modules must be loaded together,
 * and a definition for localizationManager must come from another module.
 */
package com.mobile.pomeloman.di

import com.mobile.pomeloman.domain.usecase.AddToBagUseCase
import com.mobile.pomeloman.domain.usecase.AddressListUseCase
import com.mobile.pomeloman.domain.usecase.ApplyVoucherUseCase
import com.mobile.pomeloman.domain.usecase.BagViewModel
import com.mobile.pomeloman.domain.usecase.CheckoutSummaryUseCase
import com.mobile.pomeloman.domain.usecase.CheckoutUseCase
import com.mobile.pomeloman.domain.usecase.CreateAddressUseCase
import com.mobile.pomeloman.domain.usecase.CreateCreditCardUseCase
import com.mobile.pomeloman.domain.usecase.GetCategories
import com.mobile.pomeloman.domain.usecase.GetCategoryDetails
import com.mobile.pomeloman.domain.usecase.GetCreditCards
import com.mobile.pomeloman.domain.usecase.GetFeed
import com.mobile.pomeloman.domain.usecase.GetMeasurementLocations
import com.mobile.pomeloman.domain.usecase.GetOrder
import com.mobile.pomeloman.domain.usecase.GetOrderHistory
import com.mobile.pomeloman.domain.usecase.GetProduct
import com.mobile.pomeloman.domain.usecase.GetStates
import com.mobile.pomeloman.domain.usecase.GetUserId
import com.mobile.pomeloman.domain.usecase.GetUserUseCase
import com.mobile.pomeloman.domain.usecase.LocalizationUseCase
import com.mobile.pomeloman.domain.usecase.LoginStateUseCase
import com.mobile.pomeloman.domain.usecase.LoginUseCase
import com.mobile.pomeloman.domain.usecase.LogoutUseCase
import com.mobile.pomeloman.domain.usecase.MeasurementsLoader
import com.mobile.pomeloman.domain.usecase.MeasurementsRefresher
import com.mobile.pomeloman.domain.usecase.MeasurementsUseCase
import com.mobile.pomeloman.domain.usecase.ObserveBagUseCase
import com.mobile.pomeloman.domain.usecase.RetryPaymentUseCase
import com.mobile.pomeloman.domain.usecase.RefreshBagUseCase
import com.mobile.pomeloman.domain.usecase.RegisterUseCase
import com.mobile.pomeloman.domain.usecase.RemoveAddressUseCase
import com.mobile.pomeloman.domain.usecase.RemoveCreditCardUseCase
import com.mobile.pomeloman.domain.usecase.SaveAddressUseCase
import com.mobile.pomeloman.domain.usecase.SaveCreditCardUseCase
import com.mobile.pomeloman.domain.usecase.SetLanguageUseCase
import com.mobile.pomeloman.domain.usecase.UpdateAddressUseCase
import com.mobile.pomeloman.domain.usecase.VerifyOtpLoginUseCase
import org.koin.dsl.module.module

/**
 * Each get() resolves its argument by type from the loaded modules when a definition is first
 * requested, not when this module is built. A repository missing from the graph therefore fails
 * only at the first injection that needs it, not at startup. Arguments are passed by name, so
 * constructor parameter order does not matter, but renaming a constructor parameter breaks the
 * call here.
 */
val UseCaseModule = module {


    // factory builds a new use case on every injection, so no use case instance is shared between
    // callers and none can carry state from one caller to the next.
    factory {
        // Each injection runs this lambda again and calls get() for userRepo and authRepo. Where
        // these resolve to the singles in repositoryModule, only the first call constructs
        // anything, and later calls return the existing instance.
        LoginStateUseCase(
            userRepo = get(),
            authRepo = get(),
        )
    }

    factory {
        // RegisterUseCase and LoginUseCase both take an auth repository and a user repository
        // under different parameter names. get() ignores the names and resolves each argument by
        // the parameter's declared type.
        RegisterUseCase(
            authRepository = get(),
            userRepository = get(),
        )
    }

    factory {
        GetFeed(
            pomeloFeedRepo = get(),
        )
    }

    factory {
        // localizationManager is declared neither in this module nor in repositoryModule, so
        // SetLanguageUseCase and LocalizationUseCase need another loaded module to define it.
        SetLanguageUseCase(
            userRepo = get(),
            localizationManager = get(),
        )
    }

    factory {
        GetUserId(
            userRepository = get(),
        )
    }

    factory {
        LoginUseCase(
            authRepo = get(),
            userRepo = get(),
        )
    }

    factory {
        VerifyOtpLoginUseCase(
            authRepo = get(),
            userRepo = get(),
        )
    }

    factory {
        // LogoutUseCase takes a bagRepository as well as authRepo. Because the bag definition is a
        // single, this is the same object that the bag use cases, the checkout use cases and
        // BagViewModel hold.
        LogoutUseCase(
            authRepo = get(),
            bagRepository = get(),
        )
    }

    factory {
        UpdateAddressUseCase(
            addressRepository = get(),
        )
    }

    factory {
        AddressListUseCase(
            addressRepository = get(),
            authRepository = get(),
        )
    }

    factory {
        // paymentRepository is only a parameter name; the object supplied is the one registered
        // for the parameter's declared type.
        CreateCreditCardUseCase(
            paymentRepository = get(),
        )
    }

    factory {
        GetCreditCards(
            paymentRepository = get(),
        )
    }

    factory {
        LocalizationUseCase(
            localizationManager = get(),
        )
    }

    factory {
        // GetMeasurementLocations, MeasurementsRefresher and MeasurementsLoader take only
        // measurementsRepository, while MeasurementsUseCase also takes authRepository.
        GetMeasurementLocations(
            measurementsRepository = get(),
        )
    }

    factory {
        MeasurementsRefresher(
            measurementsRepository = get(),
        )
    }

    factory {
        GetOrderHistory(
            orderRepository = get(),
            authRepository = get(),
        )
    }

    factory {
        GetOrder(
            orderRepository = get(),
            authRepository = get(),
        )
    }

    factory {
        GetUserUseCase(
            userRepository = get(),
            authRepository = get(),
        )
    }

    factory {
        MeasurementsLoader(
            measurementsRepository = get(),
        )
    }

    factory {
        GetProduct(
            productRepository = get(),
            authRepository = get(),
        )
    }

    factory {
        GetStates(
            addressRepository = get(),
        )
    }

    factory {
        // RemoveAddressUseCase also takes a bagRepository, as RemoveCreditCardUseCase does, and
        // receives the same bag instance that every other use case here holds.
        RemoveAddressUseCase(
            addressRepository = get(),
            bagRepository = get(),
        )
    }

    factory {
        CreateAddressUseCase(
            addressRepository = get(),
        )
    }

    factory {
        RemoveCreditCardUseCase(
            paymentRepository = get(),
            bagRepository = get(),
        )
    }

    // Needs three repositories, more than any other use case here, so all three must be declared
    // in a loaded module before checkout can be injected.
    factory {
        CheckoutUseCase(
            addressRepository = get(),
            bagRepository = get(),
            authRepository = get(),
        )
    }

    factory {
        ObserveBagUseCase(
            bagRepository = get(),
            authRepository = get(),
        )
    }

    factory {
        // AddToBagUseCase also takes three repositories, for product, bag and auth, so building it
        // creates any of those singles that do not exist yet.
        AddToBagUseCase(
            productRepository = get(),
            bagRepository = get(),
            authRepository = get(),
        )
    }

    factory {
        CheckoutSummaryUseCase(
            bagRepository = get(),
            authRepository = get(),
        )
    }

    factory {
        // SaveCreditCardUseCase and SaveAddressUseCase take only bagRepository, not the
        // paymentRepository or addressRepository that the create use cases take.
        SaveCreditCardUseCase(
            bagRepository = get(),
        )
    }

    factory {
        SaveAddressUseCase(
            bagRepository = get(),
        )
    }

    factory {
        RetryPaymentUseCase(
            orderRepository = get(),
            authRepository = get(),
        )
    }

    factory {
        MeasurementsUseCase(
            measurementsRepository = get(),
            authRepository = get(),
        )
    }

    factory {
        // ApplyVoucherUseCase, RefreshBagUseCase, CheckoutSummaryUseCase and ObserveBagUseCase
        // take the same two arguments, bagRepository and authRepository, so each injection builds
        // a new wrapper around the same two instances.
        ApplyVoucherUseCase(
            bagRepository = get(),
            authRepository = get(),
        )
    }

    factory {
        RefreshBagUseCase(
            bagRepository = get(),
            authRepository = get(),
        )
    }

    factory {
        // GetCategories takes only categoryRepository, while GetCategoryDetails, just below, also
        // takes authRepository.
        GetCategories(
            categoryRepository = get(),
        )
    }

    factory {
        GetCategoryDetails(
            categoryRepository = get(),
            authRepository = get(),
        )
    }


    // Declared with single, unlike every use case above, so one BagViewModel instance is shared by
    // every place that injects it for as long as this module stays loaded, and any state it holds
    // is seen by all of them. Changing this to factory would give each caller its own separate
    // copy.
    single {
        // It takes the same two arguments as the bag use cases. It resolves bagRepository and
        // authRepository once, when it is first requested, and keeps them for as long as it lives.
        BagViewModel(
            bagRepository = get(),
            authRepository = get(),
        )
    }
}
