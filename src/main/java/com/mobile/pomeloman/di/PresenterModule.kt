/*
 * Registers every presenter as a Koin factory, built by hand. PresenterModule.module wraps
 * ModuleDefinitions; when Koin builds the module it invokes ModuleDefinitions, which passes the
 * new ModuleDefinition to defineFactories. That function builds 27 pairs of a lambda and a
 * BeanDefinition, each keyed by one presenter class, and appends them to the definitions list.
 * When a presenter is requested, its lambda resolves each constructor dependency by class from the
 * captured context's instance registry, in constructor order, and returns a new presenter. The
 * only state touched is the definitions list and the shared instance registry.
 */
package com.mobile.pomeloman.di

import com.mobile.pomeloman.ui.screen.address.create.CreateAddressPresenter
import com.mobile.pomeloman.ui.screen.address.AddressListPresenter
import com.mobile.pomeloman.ui.screen.auth.AuthPresenter
import com.mobile.pomeloman.ui.screen.bag.BagPresenter
import com.mobile.pomeloman.ui.screen.bag.checkout.CheckoutPresenter
import com.mobile.pomeloman.ui.screen.category.CategoryDetailsPresenter
import com.mobile.pomeloman.ui.screen.creditcard.create.CreateCreditCardPresenter
import com.mobile.pomeloman.ui.screen.creditcard.list.CreditCardBookPresenter
import com.mobile.pomeloman.ui.screen.home.categories.CategoriesPresenter
import com.mobile.pomeloman.ui.screen.home.feed.HomePresenter
import com.mobile.pomeloman.ui.screen.home.profile.ProfilePresenter
import com.mobile.pomeloman.ui.screen.lang.LangPresenter
import com.mobile.pomeloman.ui.screen.measurement.count.MeasurementCountPresenter
import com.mobile.pomeloman.ui.screen.measurement.details.MeasurementDetailsPresenter
import com.mobile.pomeloman.ui.screen.measurement.history.MeasurementHistoryPresenter
import com.mobile.pomeloman.ui.screen.measurement.locations.MeasurementLocationsPresenter
import com.mobile.pomeloman.ui.screen.order.adapter.OrderDetailsPresenter
import com.mobile.pomeloman.ui.screen.order.checkout.CheckoutPresenter as OrderCheckoutPresenter
import com.mobile.pomeloman.ui.screen.order.history.OrderHistoryPresenter
import com.mobile.pomeloman.ui.screen.product.ProductDetailPresenter
import com.mobile.pomeloman.ui.screen.product.ProductImageFullPagePresenter
import com.mobile.pomeloman.ui.screen.product.SizeGuidePresenter
import com.mobile.pomeloman.ui.screen.product.SizeSelectionPresenter
import com.mobile.pomeloman.ui.screen.start.StartPresenter
import com.mobile.pomeloman.ui.screen.start.measurelocations.MeasurementPresenter
import com.mobile.pomeloman.ui.widgets.LangSelectorPresenter
import org.koin.dsl.context.ModuleDefinition

/**
 * Binds every presenter as a factory written out by hand. Each constructor argument is fetched one
 * by one from the context's instance registry rather than through the DSL shorthand.
 */
object PresenterModule {

        @JvmStatic
        val module: () -> ModuleDefinition =
        org.koin.dsl.module.module(definition = ModuleDefinitions)

        /**
         * Declared as an object of function type so it can be handed to module() as the definition
         * block. It keeps no state, so each call builds new lambdas and definitions against the
         * receiver it is given.
         */
        object ModuleDefinitions : (ModuleDefinition) -> Unit {

                // receiver is the module being filled. Every factory lambda captures it as receiver1 and
                // reads koinContext through it only when a presenter is created, not while the
                // definitions are being added.
                override fun invoke(receiver: ModuleDefinition) {
                // invoke only forwards. The receiver's definitions list therefore gets exactly the
                // adds in defineFactories: StartPresenter first and CategoryDetailsPresenter last.
                defineFactories(receiver)

                }


        // Registers one factory per presenter; each dependency is resolved from the root registry with empty parameters.
        private fun defineFactories(receiver1: ModuleDefinition) {

                // The lambda body runs each time a StartPresenter is requested, not when the
                // module is built. A LoginStateUseCase that cannot be resolved therefore only
                // shows up when a StartPresenter is first asked for. The same holds for every
                // factory below.
                val func1: (org.koin.core.parameter.ParameterList) -> StartPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        StartPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.LoginStateUseCase::class, null, param1)))
        }

                        // Kind.Factory makes Koin call func1 on every request, so each screen gets
                        // its own StartPresenter instead of a shared one. The class passed here
                        // must be the type func1 returns, because lookups match on it.
                        val def1 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.start.StartPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func1)
                        // A BeanDefinition is only reachable after it is added to this module's
                        // definitions. One that is built but never added here cannot be resolved.
                        receiver1.definitions.add(def1)



                // Each resolve result is typed by the constructor parameter it fills, but the
                // requested class is written separately in its InstanceRequest. When a constructor
                // gains, loses or reorders parameters, the request classes here must be reordered
                // to match. Otherwise the resolved object will not fit the parameter it is passed
                // to.
                val func12: (org.koin.core.parameter.ParameterList) -> HomePresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        val param3 = org.koin.core.parameter.emptyParameterDefinition()
        val param4 = org.koin.core.parameter.emptyParameterDefinition()
        val param5 = org.koin.core.parameter.emptyParameterDefinition()
        HomePresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.GetFeed::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.GetUserUseCase::class, null, param2)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.AddToBagUseCase::class, null, param3)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.network.NetworkStateObservable::class, null, param4)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.analytics.AnalyticsTracker::class, null, param5)))
        }

                        // Keyed by home.feed.HomePresenter, the class that func12's import names.
                        // A request for it makes five lookups in order: GetFeed, GetUserUseCase,
                        // AddToBagUseCase, NetworkStateObservable and AnalyticsTracker. That is
                        // one more than any factory here except BagPresenter and the bag
                        // CheckoutPresenter.
                        val def12 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.home.feed.HomePresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func12)
                        // Once both this definition and the one for ui.screen.home.HomePresenter
                        // are added, the module holds two HomePresenter classes. They differ only
                        // in package, and both can carry the same empty name because their classes
                        // differ.
                        receiver1.definitions.add(def12)



                // The numeric suffixes on funcN and defN only pair each lambda with its
                // definition; they do not follow registration order. Definitions are registered in
                // the order of the add calls, starting with StartPresenter.
                val func21: (org.koin.core.parameter.ParameterList) -> LangPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        LangPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.SetLanguageUseCase::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.analytics.AnalyticsTracker::class, null, param2)))
        }

                        // LangPresenter needs two lookups, SetLanguageUseCase then
                        // AnalyticsTracker. LangSelectorPresenter below also takes
                        // SetLanguageUseCase first but takes GetUserId second, so the two blocks
                        // cannot share one factory.
                        val def21 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.lang.LangPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func21)
                        // After this add, the list holds three definitions in this order:
                        // StartPresenter, the feed HomePresenter and LangPresenter.
                        receiver1.definitions.add(def21)



                // AuthPresenter takes the three account use cases first, LoginUseCase,
                // VerifyOtpLoginUseCase and RegisterUseCase, then UiHelper and AnalyticsTracker.
                // UiHelper comes from ui.utils, so a definition for it must be loaded in the same
                // Koin context, or every AuthPresenter request fails. All paramN values are alike,
                // so only the class in each InstanceRequest decides what a slot receives.
                val func22: (org.koin.core.parameter.ParameterList) -> AuthPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        val param3 = org.koin.core.parameter.emptyParameterDefinition()
        val param4 = org.koin.core.parameter.emptyParameterDefinition()
        val param5 = org.koin.core.parameter.emptyParameterDefinition()
        AuthPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.LoginUseCase::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.VerifyOtpLoginUseCase::class, null, param2)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.RegisterUseCase::class, null, param3)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.ui.utils.UiHelper::class, null, param4)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.analytics.AnalyticsTracker::class, null, param5)))
        }

                        // One AuthPresenter request runs func22 once and makes five registry
                        // lookups. Opening the screen twice makes ten lookups and two separate
                        // presenters.
                        val def22 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.auth.AuthPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func22)
                        // Kind.Factory keeps each AuthPresenter private to its caller. With
                        // Kind.Single, the registry would return the first one built to every
                        // later request.
                        receiver1.definitions.add(def22)



                // ProfilePresenter resolves GetUserUseCase first, LogoutUseCase second and
                // AnalyticsTracker third. GetUserUseCase is second for the feed HomePresenter and
                // first for MeasurementCountPresenter, so each constructor decides its position,
                // not the class.
                val func23: (org.koin.core.parameter.ParameterList) -> ProfilePresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        val param3 = org.koin.core.parameter.emptyParameterDefinition()
        ProfilePresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.GetUserUseCase::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.LogoutUseCase::class, null, param2)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.analytics.AnalyticsTracker::class, null, param3)))
        }

                        // Keyed by home.profile.ProfilePresenter, so each request for that class
                        // costs three lookups and returns a presenter that no other caller shares.
                        val def23 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.home.profile.ProfilePresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func23)
                        receiver1.definitions.add(def23)



                // AddressListPresenter takes AddressListUseCase and RemoveAddressUseCase, then
                // AnalyticsTracker and AppPreferences. AppPreferences comes from
                // data.local.preferences, so whatever defines it must be loaded in the same Koin
                // context as these factories.
                val func24: (org.koin.core.parameter.ParameterList) -> AddressListPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        val param3 = org.koin.core.parameter.emptyParameterDefinition()
        val param4 = org.koin.core.parameter.emptyParameterDefinition()
        AddressListPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.AddressListUseCase::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.RemoveAddressUseCase::class, null, param2)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.analytics.AnalyticsTracker::class, null, param3)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.data.local.preferences.AppPreferences::class, null, param4)))
        }

                        // Registered under address.AddressListPresenter. The create screen's
                        // presenter sits one package deeper, in address.create, and has its own
                        // definition further down.
                        val def24 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.address.AddressListPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func24)
                        // Every BeanDefinition in this function passes an empty string as its
                        // name, so none can be asked for by name; a request has to match the class
                        // in the definition.
                        receiver1.definitions.add(def24)



                // CreateAddressUseCase and UpdateAddressUseCase are distinct classes and both
                // must be resolvable for this presenter to be built. They are passed in that
                // order, followed by GetStates and AnalyticsTracker.
                val func25: (org.koin.core.parameter.ParameterList) -> CreateAddressPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        val param3 = org.koin.core.parameter.emptyParameterDefinition()
        val param4 = org.koin.core.parameter.emptyParameterDefinition()
        CreateAddressPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.CreateAddressUseCase::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.UpdateAddressUseCase::class, null, param2)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.GetStates::class, null, param3)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.analytics.AnalyticsTracker::class, null, param4)))
        }

                        // Each request makes four lookups: CreateAddressUseCase,
                        // UpdateAddressUseCase, GetStates and AnalyticsTracker. Arguments are
                        // evaluated left to right, so if GetStates cannot be resolved, the two
                        // address use cases have already been looked up and no presenter is
                        // returned.
                        val def25 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.address.create.CreateAddressPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func25)
                        receiver1.definitions.add(def25)



                // CreditCardBookPresenter has the same four-slot shape as AddressListPresenter: a
                // list source (GetCreditCards), a remove use case (RemoveCreditCardUseCase), then
                // AnalyticsTracker and AppPreferences, in that order.
                val func26: (org.koin.core.parameter.ParameterList) -> CreditCardBookPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        val param3 = org.koin.core.parameter.emptyParameterDefinition()
        val param4 = org.koin.core.parameter.emptyParameterDefinition()
        CreditCardBookPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.GetCreditCards::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.RemoveCreditCardUseCase::class, null, param2)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.analytics.AnalyticsTracker::class, null, param3)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.data.local.preferences.AppPreferences::class, null, param4)))
        }

                        // Every factory here that uses AppPreferences passes it as the last
                        // argument: AddressListPresenter, this one, ProductDetailPresenter,
                        // BagPresenter and ProductImageFullPagePresenter, where it is also the
                        // only argument.
                        val def26 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.creditcard.list.CreditCardBookPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func26)
                        receiver1.definitions.add(def26)



                // CreateCreditCardPresenter resolves CreateCreditCardUseCase, AnalyticsTracker and
                // then UiHelper. AuthPresenter takes UiHelper before AnalyticsTracker, so these
                // two shared classes sit in opposite order in the two constructors.
                val func27: (org.koin.core.parameter.ParameterList) -> CreateCreditCardPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        val param3 = org.koin.core.parameter.emptyParameterDefinition()
        CreateCreditCardPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.CreateCreditCardUseCase::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.analytics.AnalyticsTracker::class, null, param2)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.ui.utils.UiHelper::class, null, param3)))
        }

                        // Keyed by creditcard.create.CreateCreditCardPresenter; each request makes
                        // three lookups and gets a new presenter.
                        val def27 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.creditcard.create.CreateCreditCardPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func27)
                        // After this add, the list holds nine definitions, from StartPresenter
                        // through CreateCreditCardPresenter; the measurement and order blocks
                        // follow.
                        receiver1.definitions.add(def27)



                // This MeasurementPresenter from start.measurelocations is separate from
                // MeasurementLocationsPresenter further down. Both take GetMeasurementLocations,
                // but their constructors differ in arity and order, so the two blocks are not
                // interchangeable.
                val func2: (org.koin.core.parameter.ParameterList) -> MeasurementPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        MeasurementPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.GetMeasurementLocations::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.network.NetworkStateObservable::class, null, param2)))
        }

                        // Each request makes two lookups, GetMeasurementLocations then
                        // NetworkStateObservable. Unlike MeasurementLocationsPresenter, this
                        // presenter takes no AnalyticsTracker, so that class need not be
                        // resolvable for it to be built.
                        val def2 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.start.measurelocations.MeasurementPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func2)
                        // After this add, the list holds ten definitions. From here on, the blocks
                        // for func2 to func11 are added in numeric order, then func13 to func20.
                        receiver1.definitions.add(def2)



                // NetworkStateObservable is the first argument here but the second for
                // OrderDetailsPresenter and the third for MeasurementLocationsPresenter. Request
                // order follows each constructor, not a shared pattern, so copying a block from a
                // neighbour means re-checking the order.
                val func3: (org.koin.core.parameter.ParameterList) -> OrderHistoryPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        val param3 = org.koin.core.parameter.emptyParameterDefinition()
        OrderHistoryPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.network.NetworkStateObservable::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.GetOrderHistory::class, null, param2)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.analytics.AnalyticsTracker::class, null, param3)))
        }

                        // OrderHistoryPresenter resolves NetworkStateObservable, GetOrderHistory
                        // and AnalyticsTracker. GetOrderHistory is also the second argument of
                        // ui.screen.home.HomePresenter, so both factories depend on the same
                        // definition for it.
                        val def3 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.order.history.OrderHistoryPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func3)
                        receiver1.definitions.add(def3)



                // OrderDetailsPresenter is imported from order.adapter, and its definition below
                // names that same path, so only requests for the class from that package find it.
                // Its three lookups are GetOrder, NetworkStateObservable and AnalyticsTracker.
                val func4: (org.koin.core.parameter.ParameterList) -> OrderDetailsPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        val param3 = org.koin.core.parameter.emptyParameterDefinition()
        OrderDetailsPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.GetOrder::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.network.NetworkStateObservable::class, null, param2)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.analytics.AnalyticsTracker::class, null, param3)))
        }

                        val def4 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.order.adapter.OrderDetailsPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func4)
                        receiver1.definitions.add(def4)



                // LangSelectorPresenter belongs to a widget, not a screen, but it is registered
                // the same way. Every widget that requests it gets its own presenter. It and
                // LangPresenter both take SetLanguageUseCase yet are separate definitions.
                val func5: (org.koin.core.parameter.ParameterList) -> LangSelectorPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        LangSelectorPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.SetLanguageUseCase::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.GetUserId::class, null, param2)))
        }

                        // Two lookups, SetLanguageUseCase then GetUserId. No other factory in this
                        // module requests GetUserId, so if it has no definition, only this
                        // presenter fails.
                        val def5 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.widgets.LangSelectorPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func5)
                        receiver1.definitions.add(def5)



                // MeasurementHistoryPresenter takes NetworkStateObservable first, then
                // MeasurementsRefresher, AddToBagUseCase and AnalyticsTracker. AddToBagUseCase is
                // third here and in the feed HomePresenter, but second in ProductDetailPresenter.
                val func6: (org.koin.core.parameter.ParameterList) -> MeasurementHistoryPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        val param3 = org.koin.core.parameter.emptyParameterDefinition()
        val param4 = org.koin.core.parameter.emptyParameterDefinition()
        MeasurementHistoryPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.network.NetworkStateObservable::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.MeasurementsRefresher::class, null, param2)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.AddToBagUseCase::class, null, param3)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.analytics.AnalyticsTracker::class, null, param4)))
        }

                        // Keyed by measurement.history.MeasurementHistoryPresenter, so each
                        // request makes four lookups and builds its own presenter.
                        val def6 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.measurement.history.MeasurementHistoryPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func6)
                        receiver1.definitions.add(def6)



                // MeasurementCountPresenter resolves GetUserUseCase, MeasurementsUseCase and
                // AnalyticsTracker. MeasurementsUseCase, MeasurementsRefresher and
                // MeasurementsLoader are three separate classes, each requested by exactly one
                // factory here, so each needs its own definition.
                val func7: (org.koin.core.parameter.ParameterList) -> MeasurementCountPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        val param3 = org.koin.core.parameter.emptyParameterDefinition()
        MeasurementCountPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.GetUserUseCase::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.MeasurementsUseCase::class, null, param2)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.analytics.AnalyticsTracker::class, null, param3)))
        }

                        val def7 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.measurement.count.MeasurementCountPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func7)
                        receiver1.definitions.add(def7)



                // This factory makes three lookups, one more than MeasurementPresenter. The extra
                // AnalyticsTracker sits in the middle and pushes NetworkStateObservable to third
                // place.
                val func8: (org.koin.core.parameter.ParameterList) -> MeasurementLocationsPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        val param3 = org.koin.core.parameter.emptyParameterDefinition()
        MeasurementLocationsPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.GetMeasurementLocations::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.analytics.AnalyticsTracker::class, null, param2)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.network.NetworkStateObservable::class, null, param3)))
        }

                        // Keyed by measurement.locations.MeasurementLocationsPresenter. That class
                        // differs from start.measurelocations.MeasurementPresenter, so both
                        // definitions can sit in the list with empty names.
                        val def8 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.measurement.locations.MeasurementLocationsPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func8)
                        receiver1.definitions.add(def8)



                // MeasurementDetailsPresenter needs two lookups: MeasurementsLoader, then
                // AnalyticsTracker.
                val func9: (org.koin.core.parameter.ParameterList) -> MeasurementDetailsPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        MeasurementDetailsPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.MeasurementsLoader::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.analytics.AnalyticsTracker::class, null, param2)))
        }

                        val def9 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.measurement.details.MeasurementDetailsPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func9)
                        receiver1.definitions.add(def9)



                // ProductDetailPresenter makes five lookups: GetProduct, AddToBagUseCase,
                // NetworkStateObservable, AnalyticsTracker and AppPreferences.
                // NetworkStateObservable is third here, as it is for
                // MeasurementLocationsPresenter, but fourth for the feed HomePresenter. It is
                // requested by eight factories in all.
                val func10: (org.koin.core.parameter.ParameterList) -> ProductDetailPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        val param3 = org.koin.core.parameter.emptyParameterDefinition()
        val param4 = org.koin.core.parameter.emptyParameterDefinition()
        val param5 = org.koin.core.parameter.emptyParameterDefinition()
        ProductDetailPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.GetProduct::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.AddToBagUseCase::class, null, param2)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.network.NetworkStateObservable::class, null, param3)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.analytics.AnalyticsTracker::class, null, param4)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.data.local.preferences.AppPreferences::class, null, param5)))
        }

                        // Keyed by product.ProductDetailPresenter. The size and image presenters
                        // from the same package follow as separate definitions, each keyed by its
                        // own class.
                        val def10 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.product.ProductDetailPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func10)
                        receiver1.definitions.add(def10)



                // SizeSelectionPresenter has a no-argument constructor, so this factory never
                // touches the registry. Because it is still a factory, each request gets a new
                // instance.
                val func11: (org.koin.core.parameter.ParameterList) -> SizeSelectionPresenter = { params : org.koin.core.parameter.ParameterList ->

        SizeSelectionPresenter()
        }

                        // Keyed by product.SizeSelectionPresenter. A request makes zero lookups,
                        // so it cannot fail on a missing dependency, only in the constructor
                        // itself.
                        val def11 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.product.SizeSelectionPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func11)
                        receiver1.definitions.add(def11)



                // Like SizeSelectionPresenter, no dependencies are resolved here, and each request
                // gets a new instance.
                val func13: (org.koin.core.parameter.ParameterList) -> SizeGuidePresenter = { params : org.koin.core.parameter.ParameterList ->

        SizeGuidePresenter()
        }

                        // Keyed by product.SizeGuidePresenter, the second zero-lookup factory. The
                        // two are separate classes, so a request for one never reaches the other's
                        // lambda.
                        val def13 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.product.SizeGuidePresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func13)
                        receiver1.definitions.add(def13)



                // The order screen's CheckoutPresenter is imported as OrderCheckoutPresenter
                // because bag.checkout.CheckoutPresenter keeps the plain name in this file. def14
                // names the order class in full and def16 names the bag one, so each type resolves
                // only to its own factory.
                val func14: (org.koin.core.parameter.ParameterList) -> OrderCheckoutPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        val param3 = org.koin.core.parameter.emptyParameterDefinition()
        OrderCheckoutPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.CheckoutUseCase::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.RetryPaymentUseCase::class, null, param2)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.analytics.AnalyticsTracker::class, null, param3)))
        }

                        // Registered under the full order.checkout name, which is the class func14
                        // returns through the alias.
                        val def14 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.order.checkout.CheckoutPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func14)
                        // Each order checkout request makes three lookups: CheckoutUseCase,
                        // RetryPaymentUseCase and AnalyticsTracker. Of the bag CheckoutPresenter's
                        // six dependencies, only AnalyticsTracker is shared with these.
                        receiver1.definitions.add(def14)



                // BagPresenter's six lookups run left to right: ObserveBagUseCase, BagViewModel,
                // ApplyVoucherUseCase, RefreshBagUseCase, AnalyticsTracker and AppPreferences.
                // BagViewModel is requested from domain.usecase, so its definition must be
                // registered under that package's class.
                val func15: (org.koin.core.parameter.ParameterList) -> BagPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        val param3 = org.koin.core.parameter.emptyParameterDefinition()
        val param4 = org.koin.core.parameter.emptyParameterDefinition()
        val param5 = org.koin.core.parameter.emptyParameterDefinition()
        val param6 = org.koin.core.parameter.emptyParameterDefinition()
        BagPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.ObserveBagUseCase::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.BagViewModel::class, null, param2)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.ApplyVoucherUseCase::class, null, param3)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.RefreshBagUseCase::class, null, param4)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.analytics.AnalyticsTracker::class, null, param5)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.data.local.preferences.AppPreferences::class, null, param6)))
        }

                        // Keyed by bag.BagPresenter. Its first argument, ObserveBagUseCase, is
                        // also the first argument of ui.screen.home.HomePresenter.
                        val def15 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.bag.BagPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func15)
                        receiver1.definitions.add(def15)



                // This is the bag checkout presenter. It shares ApplyVoucherUseCase and
                // RefreshBagUseCase with BagPresenter; whether both presenters receive the same
                // instances depends on how those use cases are defined, not on this module.
                val func16: (org.koin.core.parameter.ParameterList) -> CheckoutPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        val param3 = org.koin.core.parameter.emptyParameterDefinition()
        val param4 = org.koin.core.parameter.emptyParameterDefinition()
        val param5 = org.koin.core.parameter.emptyParameterDefinition()
        val param6 = org.koin.core.parameter.emptyParameterDefinition()
        CheckoutPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.CheckoutSummaryUseCase::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.SaveAddressUseCase::class, null, param2)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.SaveCreditCardUseCase::class, null, param3)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.ApplyVoucherUseCase::class, null, param4)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.RefreshBagUseCase::class, null, param5)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.analytics.AnalyticsTracker::class, null, param6)))
        }

                        // Keyed by bag.checkout.CheckoutPresenter, the class that the plain name
                        // CheckoutPresenter refers to in this file. Each request makes six
                        // lookups, which ties it with BagPresenter for the most of any factory
                        // here.
                        val def16 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.bag.checkout.CheckoutPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func16)
                        receiver1.definitions.add(def16)



                // This HomePresenter from ui.screen.home is a different class from the feed
                // HomePresenter imported at the top. The two share a simple name, so this one is
                // written fully qualified in both the lambda type and the constructor call. Each
                // is registered under its own class, so a request for one type never reaches the
                // other's factory.
                val func17: (org.koin.core.parameter.ParameterList) -> com.mobile.pomeloman.ui.screen.home.HomePresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        com.mobile.pomeloman.ui.screen.home.HomePresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.ObserveBagUseCase::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.GetOrderHistory::class, null, param2)))
        }

                        // The class given here is the key that requests are matched against, so it
                        // must be the same class the lambda returns. Requests for
                        // ui.screen.home.HomePresenter find this definition and never def12.
                        val def17 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.home.HomePresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func17)
                        // This HomePresenter makes two lookups, ObserveBagUseCase then
                        // GetOrderHistory, and takes no AnalyticsTracker, unlike the feed
                        // HomePresenter with its five lookups.
                        receiver1.definitions.add(def17)



                // ProductImageFullPagePresenter makes a single lookup, AppPreferences; if that
                // class has no definition, every request for this presenter fails.
                val func18: (org.koin.core.parameter.ParameterList) -> ProductImageFullPagePresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        ProductImageFullPagePresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.data.local.preferences.AppPreferences::class, null, param1)))
        }

                        val def18 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.product.ProductImageFullPagePresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func18)
                        receiver1.definitions.add(def18)



                // The lambda's return type is written in full while the constructor call uses the
                // import. Both name the same class, and def19 registers it under that class.
                val func19: (org.koin.core.parameter.ParameterList) -> com.mobile.pomeloman.ui.screen.home.categories.CategoriesPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        CategoriesPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.GetCategories::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.network.NetworkStateObservable::class, null, param2)))
        }

                        // Keyed by home.categories.CategoriesPresenter. Each request makes two
                        // lookups, GetCategories then NetworkStateObservable, and it takes no
                        // AnalyticsTracker.
                        val def19 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.home.categories.CategoriesPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func19)
                        receiver1.definitions.add(def19)



                // CategoryDetailsPresenter takes GetCategoryDetails and AnalyticsTracker.
                // CategoriesPresenter above puts NetworkStateObservable in the second slot
                // instead, so the two blocks differ in their second request class.
                val func20: (org.koin.core.parameter.ParameterList) -> CategoryDetailsPresenter = { params : org.koin.core.parameter.ParameterList ->
        val param1 = org.koin.core.parameter.emptyParameterDefinition()
        val param2 = org.koin.core.parameter.emptyParameterDefinition()
        CategoryDetailsPresenter(receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.domain.usecase.GetCategoryDetails::class, null, param1)), receiver1.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.analytics.AnalyticsTracker::class, null, param2)))
        }

                        // Keyed by category.CategoryDetailsPresenter, which sits in the category
                        // package, while CategoriesPresenter sits in home.categories.
                        val def20 = org.koin.dsl.definition.BeanDefinition("",com.mobile.pomeloman.ui.screen.category.CategoryDetailsPresenter::class,kind = org.koin.dsl.definition.Kind.Factory,definition = func20)
                        // This is the last add, and the list now holds 27 definitions. Building
                        // one of each presenter costs 80 lookups. Nineteen of the factories
                        // request AnalyticsTracker, so a missing definition for it would make 19
                        // of the 27 presenter requests fail.
                        receiver1.definitions.add(def20)




                }

}



}
