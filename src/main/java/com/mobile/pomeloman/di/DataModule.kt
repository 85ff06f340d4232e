package com.mobile.pomeloman.di

import com.mobile.pomeloman.data.local.preferences.AppPreferences
import com.mobile.pomeloman.data.mapper.AddressListMapper
import com.mobile.pomeloman.data.mapper.AddressMapper
import com.mobile.pomeloman.data.mapper.AddressRequestMapper
import com.mobile.pomeloman.data.mapper.BagItemMapper
import com.mobile.pomeloman.data.mapper.BagMapper
import com.mobile.pomeloman.data.mapper.BagSummaryMapper
import com.mobile.pomeloman.data.mapper.CategoryDetailsMapper
import com.mobile.pomeloman.data.mapper.CategoryMapper
import com.mobile.pomeloman.data.mapper.CategoryProductMapper
import com.mobile.pomeloman.data.mapper.CheckoutMapper
import com.mobile.pomeloman.data.mapper.CreditCardMapper
import com.mobile.pomeloman.data.mapper.CustomerUserMapper
import com.mobile.pomeloman.data.mapper.FeedCtaMapper
import com.mobile.pomeloman.data.mapper.FeedImageCategoryMapper
import com.mobile.pomeloman.data.mapper.FeedImageMapper
import com.mobile.pomeloman.data.mapper.FeedListItemMapper
import com.mobile.pomeloman.data.mapper.FeedMapper
import com.mobile.pomeloman.data.mapper.FeedResponseMapper
import com.mobile.pomeloman.data.mapper.MeasurementDetailsMapper
import com.mobile.pomeloman.data.mapper.MeasurementHistoryItemMapper
import com.mobile.pomeloman.data.mapper.MeasurementHistoryMapper
import com.mobile.pomeloman.data.mapper.MeasurementLocationMapper
import com.mobile.pomeloman.data.mapper.MeasurementMapper
import com.mobile.pomeloman.data.mapper.OrderAddressMapper
import com.mobile.pomeloman.data.mapper.OrderDetailsMapper
import com.mobile.pomeloman.data.mapper.OrderHistoryItemMapper
import com.mobile.pomeloman.data.mapper.OrderMapper
import com.mobile.pomeloman.data.mapper.OrderStatusMapper
import com.mobile.pomeloman.data.mapper.OrderSummaryDetailsMapper
import com.mobile.pomeloman.data.mapper.OrderSummaryMapper
import com.mobile.pomeloman.data.mapper.ProductColorMapper
import com.mobile.pomeloman.data.mapper.ProductFeatureMapper
import com.mobile.pomeloman.data.mapper.ProductImageMapper
import com.mobile.pomeloman.data.mapper.ProductMapper
import com.mobile.pomeloman.data.mapper.ProductSizeMapper
import com.mobile.pomeloman.data.mapper.RegistrationDataMapper
import com.mobile.pomeloman.data.mapper.ShippingTokenMapper
import com.mobile.pomeloman.data.mapper.SizeMapper
import com.mobile.pomeloman.data.mapper.StateListMapper
import com.mobile.pomeloman.data.mapper.StateMapper
import com.mobile.pomeloman.data.mapper.UpdateBagRequestMapper
import com.mobile.pomeloman.data.mapper.UserMapper

/**
 * Registration holder for the data-layer mappers. A new mapper is added in registerDefinitions,
 * with its lookups written in the same order as its constructor parameters.
 */
object DataModule {

    // Koin module that registers every data-layer mapper as a factory.
    @JvmStatic
    val module = org.koin.c.c.a_2.a(null, false, false, ModuleDefinition.instance, 7, null)

    /**
     * Implements the one-argument function type so the shared instance can be handed to the module
     * builder as its declaration block.
     */
    private class ModuleDefinition : (org.koin.c.a.a_2) -> Unit {

        companion object {
            /**
             * The definition block holds no state, so one instance is enough for every module
             * build.
             */
            val instance = DataModule.ModuleDefinition()
        }

        // Called by the module builder when the module is created. All definitions are added here
        // in a single pass.
        override fun invoke(receiver: org.koin.c.a.a_2) {
            registerDefinitions(receiver)
        }

        // Every entry uses the Factory kind, so nothing registered here is cached. Each request
        // constructs a new mapper and, through the nested lookups, new instances of everything it
        // depends on. Any dependency a mapper looks up must be registered somewhere in the
        // container, or the request fails when its lambda runs.
        private fun registerDefinitions(receiver: org.koin.c.a.a_2) {
            // Mappers with no-argument constructors, like this one, take nothing from the
            // container and can be registered in any position.
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", RegistrationDataMapper::class, null, null, org.koin.c.b.b.Factory, false, false, null,
                    { RegistrationDataMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", CustomerUserMapper::class, null, null, org.koin.c.b.b.Factory, false, false, null,
                    { CustomerUserMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", FeedResponseMapper::class, null, null, org.koin.c.b.b.Factory, false, false, null, {
                        // This lambda runs only when a FeedResponseMapper is requested, so
                        // FeedMapper can be registered below it. Reordering the entries in this
                        // list does not change what gets built.
                        FeedResponseMapper(
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", FeedMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.FeedMapper
                        )
                    }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", FeedMapper::class, null, null, org.koin.c.b.b.Factory, false, false, null,
                    {
                        // FeedImageMapper comes first and FeedCtaMapper second, matching
                        // FeedMapper's constructor. Through FeedImageMapper, each FeedMapper also
                        // gets a new FeedListItemMapper.
                        FeedMapper(
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", FeedImageMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.FeedImageMapper,
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", FeedCtaMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.FeedCtaMapper
                        )
                    }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", FeedImageMapper::class, null, null, org.koin.c.b.b.Factory, false, false, null, {
                        // A FeedResponseMapper request reaches this lambda through FeedMapper. One
                        // feed response therefore builds five mapper instances:
                        // FeedResponseMapper, FeedMapper, FeedImageMapper, FeedListItemMapper and
                        // FeedCtaMapper.
                        FeedImageMapper(
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", FeedListItemMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.FeedListItemMapper
                        )
                    }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", FeedCtaMapper::class, null, null, org.koin.c.b.b.Factory, false, false, null,
                    { FeedCtaMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", FeedListItemMapper::class, null, null, org.koin.c.b.b.Factory, false, false, null,
                    { FeedListItemMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", UserMapper::class, null, null, org.koin.c.b.b.Factory, false, false, null, {
                        // This module has no AppPreferences definition, so a UserMapper can only
                        // be built when the container holds one.
                        UserMapper(
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", AppPreferences::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as AppPreferences
                        )
                    }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", MeasurementHistoryMapper::class, null, null, org.koin.c.b.b.Factory, false, false, null, {
                        // MeasurementHistoryMapper reaches DateFormatter only through
                        // MeasurementHistoryItemMapper. A missing DateFormatter makes this request
                        // fail as well.
                        MeasurementHistoryMapper(
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", MeasurementHistoryItemMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.MeasurementHistoryItemMapper
                        )
                    }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", MeasurementHistoryItemMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, {
                        // This module has no DateFormatter definition.
                        // MeasurementHistoryItemMapper, OrderMapper, OrderStatusMapper and
                        // MeasurementLocationMapper can only be built when the container holds
                        // one.
                        MeasurementHistoryItemMapper(
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", com.mobile.pomeloman.android.date.DateFormatter::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.android.date.DateFormatter
                        )
                    }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", MeasurementDetailsMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { MeasurementDetailsMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", ProductMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, {
                        // Positional order must match ProductMapper's constructor: image, color,
                        // feature, size. ProductSizeMapper pulls in its own MeasurementMapper, so
                        // each ProductMapper request builds five mapper instances.
                        ProductMapper(
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", ProductImageMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.ProductImageMapper,
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", ProductColorMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.ProductColorMapper,
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", ProductFeatureMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.ProductFeatureMapper,
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", ProductSizeMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.ProductSizeMapper
                        )
                    }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", ProductImageMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { ProductImageMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", ProductColorMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { ProductColorMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", ProductFeatureMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { ProductFeatureMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", ProductSizeMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, {
                        // Each ProductSizeMapper gets its own MeasurementMapper. With factories,
                        // no MeasurementMapper is shared between ProductSizeMapper instances.
                        ProductSizeMapper(
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", MeasurementMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.MeasurementMapper
                        )
                    }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", MeasurementMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { MeasurementMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", AddressListMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, {
                        // AddressListMapper and AddressMapper are separate registrations.
                        // AddressListMapper always receives a new AddressMapper, not one shared
                        // with other consumers.
                        AddressListMapper(
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", AddressMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.AddressMapper
                        )
                    }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", AddressMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { AddressMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", AddressRequestMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { AddressRequestMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", BagMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, {
                        // BagItemMapper comes first and BagSummaryMapper second, matching
                        // BagMapper's constructor. Each BagItemMapper in turn builds a new
                        // SizeMapper, so one BagMapper request creates four mapper instances.
                        BagMapper(
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", BagItemMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.BagItemMapper,
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", BagSummaryMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.BagSummaryMapper
                        )
                    }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", BagItemMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, {
                        BagItemMapper(
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", SizeMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.SizeMapper
                        )
                    }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", BagSummaryMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { BagSummaryMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", SizeMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { SizeMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", OrderMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, {
                        // Arguments are passed by position, so they must follow OrderMapper's
                        // constructor order: DateFormatter, OrderStatusMapper, OrderAddressMapper,
                        // OrderDetailsMapper, OrderSummaryMapper. Each cast fails if the looked-up
                        // object is not of the named type. That failure happens when an
                        // OrderMapper is requested, not when this module is built.
                        OrderMapper(
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", com.mobile.pomeloman.android.date.DateFormatter::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.android.date.DateFormatter,
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", OrderStatusMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.OrderStatusMapper,
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", OrderAddressMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.OrderAddressMapper,
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", OrderDetailsMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.OrderDetailsMapper,
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", OrderSummaryMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.OrderSummaryMapper
                        )
                    }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", OrderStatusMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, {
                        // OrderStatusMapper is looked up by both OrderMapper and
                        // OrderHistoryItemMapper. Because it is a factory, each of them receives
                        // its own instance, so changing its constructor affects both.
                        OrderStatusMapper(
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", com.mobile.pomeloman.android.date.DateFormatter::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.android.date.DateFormatter
                        )
                    }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", OrderAddressMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { OrderAddressMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", OrderDetailsMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { OrderDetailsMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", OrderSummaryMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, {
                        // OrderSummaryMapper needs an OrderSummaryDetailsMapper, so every
                        // OrderMapper build also creates one of these.
                        OrderSummaryMapper(
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", OrderSummaryDetailsMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.OrderSummaryDetailsMapper
                        )
                    }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", OrderSummaryDetailsMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { OrderSummaryDetailsMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", StateListMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, {
                        // StateListMapper receives a new StateMapper on every request, as with the
                        // other list mappers here.
                        StateListMapper(
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", StateMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.StateMapper
                        )
                    }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", StateMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { StateMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", CreditCardMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { CreditCardMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", ShippingTokenMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { ShippingTokenMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", UpdateBagRequestMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { UpdateBagRequestMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", OrderHistoryItemMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, {
                        // Same OrderStatusMapper lookup as in OrderMapper, so both rely on the
                        // DateFormatter that OrderStatusMapper itself resolves.
                        OrderHistoryItemMapper(
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", com.mobile.pomeloman.data.mapper.OrderStatusMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.OrderStatusMapper
                        )
                    }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", CheckoutMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, {
                        // Every mapper here is a factory, so each CheckoutMapper request builds a
                        // new OrderMapper and its whole subtree. That is seven mapper instances
                        // (CheckoutMapper, OrderMapper, OrderStatusMapper, OrderAddressMapper,
                        // OrderDetailsMapper, OrderSummaryMapper and OrderSummaryDetailsMapper),
                        // plus two DateFormatter lookups.
                        CheckoutMapper(
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", OrderMapper::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.data.mapper.OrderMapper
                        )
                    }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", MeasurementLocationMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, {
                        MeasurementLocationMapper(
                            org.koin.b.b.f.a(
                                receiver.f().a(),
                                org.koin.b.b.g("", com.mobile.pomeloman.android.date.DateFormatter::class, null, org.koin.b.c.b.a()),
                                null, 2, null
                            ) as com.mobile.pomeloman.android.date.DateFormatter
                        )
                    }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", CategoryMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { CategoryMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", CategoryDetailsMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { CategoryDetailsMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", CategoryProductMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { CategoryProductMapper() }, 140, null
                )
            )
            receiver.a().add(
                org.koin.c.b.a_2(
                    "", FeedImageCategoryMapper::class, null, null, org.koin.c.b.b.Factory, false, false,
                    null, { FeedImageCategoryMapper() }, 140, null
                )
            )
        }
    }
}
