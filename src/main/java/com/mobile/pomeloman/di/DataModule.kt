/*
 * Builds one Koin module that tells the container how to create each data-layer mapper on request.
 * The public module value wraps a single private function object, and when Koin runs it, it
 * appends one factory BeanDefinition per mapper to the ModuleDefinition's definition list. Each
 * factory lambda calls the mapper's constructor directly and fetches its constructor arguments by
 * class from the context's instance registry. Those lookups happen only when a mapper is
 * requested, so the order in which definitions are added does not affect resolution. Because every
 * definition uses Kind.Factory, each request builds a new mapper and a new copy of every mapper
 * beneath it.
 */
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

object DataModule {

    // Koin module that registers every data-layer mapper as a factory.
    @JvmStatic
    val module = org.koin.dsl.module.module(definition = ModuleDefinition.instance)

    /**
     * Acts as the module's definition lambda. It implements the plain function type taking a
     * ModuleDefinition, and Kotlin treats that type as interchangeable with the receiver type
     * ModuleDefinition.() -> Unit that the module builder expects. It is private, so only
     * DataModule can create or pass it.
     */
    private class ModuleDefinition : (org.koin.dsl.context.ModuleDefinition) -> Unit {

        // Keeps one shared instance of the definition object. The object has no fields, so Koin
        // can run the same instance each time it builds this module.
        companion object {
            /**
             * Created when the companion is first used, which happens while DataModule's module
             * property is being initialized.
             */
            val instance = DataModule.ModuleDefinition()
        }

        // Koin calls this with the ModuleDefinition it is building, and every definition
        // registered below goes into that receiver's definitions list.
        override fun invoke(receiver: org.koin.dsl.context.ModuleDefinition) {
            // Only delegates. All the registration work happens in registerDefinitions, which runs
            // once per call.
            registerDefinitions(receiver)
        }

        // Adds 42 definitions, one for each imported mapper class. Adding a BeanDefinition only
        // stores its lambda, and Koin runs that lambda each time the class is requested. Inside a
        // lambda, instanceRegistry.resolve looks up a dependency by class with no parameters,
        // using the koinContext of the receiver that the lambda captured. If any looked-up class
        // has no definition in that context, the request for the outer mapper cannot complete.
        private fun registerDefinitions(receiver: org.koin.dsl.context.ModuleDefinition) {
            // Leaf mapper with no constructor arguments. Kind.Factory means each request returns a
            // new RegistrationDataMapper instead of a shared one.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", RegistrationDataMapper::class, kind = org.koin.dsl.definition.Kind.Factory, definition =
                    { RegistrationDataMapper() }
                )
            )
            // Takes no constructor arguments, so building it never touches the registry.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", CustomerUserMapper::class, kind = org.koin.dsl.definition.Kind.Factory, definition =
                    { CustomerUserMapper() }
                )
            )
            // This is registered before FeedMapper, and that works because the FeedMapper lookup
            // runs only inside this lambda at request time, when the whole list is already in
            // place. For example, one FeedResponseMapper request builds five new mappers:
            // FeedResponseMapper, FeedMapper, FeedImageMapper, FeedListItemMapper and
            // FeedCtaMapper.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", FeedResponseMapper::class, kind = org.koin.dsl.definition.Kind.Factory, definition = {
                        FeedResponseMapper(
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", FeedMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            )
                        )
                    }
                )
            )
            // The two lookups are passed by position, so they must stay in FeedMapper's parameter
            // order: FeedImageMapper first, then FeedCtaMapper.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", FeedMapper::class, kind = org.koin.dsl.definition.Kind.Factory, definition =
                    {
                        FeedMapper(
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", FeedImageMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            ),
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", FeedCtaMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            )
                        )
                    }
                )
            )
            // FeedImageMapper sits between FeedMapper above and FeedListItemMapper below. A
            // FeedImageMapper requested on its own still builds its own new FeedListItemMapper.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", FeedImageMapper::class, kind = org.koin.dsl.definition.Kind.Factory, definition = {
                        FeedImageMapper(
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", FeedListItemMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            )
                        )
                    }
                )
            )
            // Leaf of the feed chain. FeedMapper resolves this definition when it is built.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", FeedCtaMapper::class, kind = org.koin.dsl.definition.Kind.Factory, definition =
                    { FeedCtaMapper() }
                )
            )
            // Leaf with no arguments. It is reached through FeedImageMapper or by a direct
            // request.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", FeedListItemMapper::class, kind = org.koin.dsl.definition.Kind.Factory, definition =
                    { FeedListItemMapper() }
                )
            )
            // This is the only definition here that depends on AppPreferences. This module adds no
            // definition for AppPreferences, so another module in the same Koin context must
            // provide it before a UserMapper can be built.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", UserMapper::class, kind = org.koin.dsl.definition.Kind.Factory, definition = {
                        UserMapper(
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", AppPreferences::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            )
                        )
                    }
                )
            )
            // A request builds a new MeasurementHistoryMapper and a new
            // MeasurementHistoryItemMapper, and the item mapper then asks the registry for a
            // DateFormatter.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", MeasurementHistoryMapper::class, kind = org.koin.dsl.definition.Kind.Factory, definition = {
                        MeasurementHistoryMapper(
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", MeasurementHistoryItemMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            )
                        )
                    }
                )
            )
            // DateFormatter is named in full because it is not imported, and this module does not
            // register it. Whether the same DateFormatter object comes back on each lookup depends
            // on that class's own definition, not on this factory.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", MeasurementHistoryItemMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = {
                        MeasurementHistoryItemMapper(
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.date.DateFormatter::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            )
                        )
                    }
                )
            )
            // Leaf. It does not go through MeasurementMapper or DateFormatter.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", MeasurementDetailsMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { MeasurementDetailsMapper() }
                )
            )
            // ProductMapper's four arguments are looked up in constructor order: image, color,
            // feature, then size. One request creates six new objects: ProductMapper, its four
            // direct mappers, and the MeasurementMapper beneath ProductSizeMapper.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", ProductMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = {
                        ProductMapper(
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", ProductImageMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            ),
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", ProductColorMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            ),
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", ProductFeatureMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            ),
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", ProductSizeMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            )
                        )
                    }
                )
            )
            // Leaf used by ProductMapper as its first argument.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", ProductImageMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { ProductImageMapper() }
                )
            )
            // Leaf used by ProductMapper as its second argument.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", ProductColorMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { ProductColorMapper() }
                )
            )
            // Leaf used by ProductMapper as its third argument.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", ProductFeatureMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { ProductFeatureMapper() }
                )
            )
            // This is the only product mapper with a dependency of its own, which gives a
            // ProductMapper request its second level of lookups.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", ProductSizeMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = {
                        ProductSizeMapper(
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", MeasurementMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            )
                        )
                    }
                )
            )
            // Leaf. In this module only ProductSizeMapper looks it up, and each of those lookups
            // gets a new MeasurementMapper.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", MeasurementMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { MeasurementMapper() }
                )
            )
            // A list mapper built from an AddressMapper. Each AddressListMapper gets its own new
            // AddressMapper, not one shared with other callers.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", AddressListMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = {
                        AddressListMapper(
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", AddressMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            )
                        )
                    }
                )
            )
            // Leaf. Besides serving AddressListMapper, it can be requested on its own.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", AddressMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { AddressMapper() }
                )
            )
            // Takes no arguments and does not look up AddressMapper, so its construction is
            // independent of the address list mappers.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", AddressRequestMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { AddressRequestMapper() }
                )
            )
            // BagMapper takes BagItemMapper then BagSummaryMapper, in that order. One request
            // creates four new mappers: BagMapper, BagItemMapper, the SizeMapper under
            // BagItemMapper, and BagSummaryMapper.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", BagMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = {
                        BagMapper(
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", BagItemMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            ),
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", BagSummaryMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            )
                        )
                    }
                )
            )
            // BagItemMapper resolves SizeMapper, not ProductSizeMapper, so bag items do not pull
            // in MeasurementMapper.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", BagItemMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = {
                        BagItemMapper(
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", SizeMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            )
                        )
                    }
                )
            )
            // Leaf used as BagMapper's second argument.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", BagSummaryMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { BagSummaryMapper() }
                )
            )
            // Leaf. BagItemMapper is the only definition here that looks it up.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", SizeMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { SizeMapper() }
                )
            )
            // OrderMapper has the widest set of arguments in this module. One request asks the
            // registry for DateFormatter twice: once directly, and once while building the
            // OrderStatusMapper argument.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", OrderMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = {
                        // Arguments are passed by position, so they must follow OrderMapper's
                        // constructor order: DateFormatter, OrderStatusMapper, OrderAddressMapper,
                        // OrderDetailsMapper, OrderSummaryMapper. Each argument fails if the looked-up
                        // object is not of its parameter type. That failure happens when an
                        // OrderMapper is requested, not when this module is built.
                        OrderMapper(
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.date.DateFormatter::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            ),
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", OrderStatusMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            ),
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", OrderAddressMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            ),
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", OrderDetailsMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            ),
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", OrderSummaryMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            )
                        )
                    }
                )
            )
            // Both OrderMapper and OrderHistoryItemMapper look up this class. Because the kind is
            // Factory, each of them receives its own new OrderStatusMapper, and each of those asks
            // for its own DateFormatter.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", OrderStatusMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = {
                        OrderStatusMapper(
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.date.DateFormatter::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            )
                        )
                    }
                )
            )
            // Leaf used as OrderMapper's third argument.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", OrderAddressMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { OrderAddressMapper() }
                )
            )
            // Leaf used as OrderMapper's fourth argument.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", OrderDetailsMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { OrderDetailsMapper() }
                )
            )
            // OrderSummaryMapper is built from an OrderSummaryDetailsMapper, which adds one more
            // level under OrderMapper.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", OrderSummaryMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = {
                        OrderSummaryMapper(
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", OrderSummaryDetailsMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            )
                        )
                    }
                )
            )
            // Leaf. It is the bottom of the OrderMapper chain.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", OrderSummaryDetailsMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { OrderSummaryDetailsMapper() }
                )
            )
            // A list mapper built from a StateMapper. Each request creates both objects new.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", StateListMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = {
                        StateListMapper(
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", StateMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            )
                        )
                    }
                )
            )
            // Leaf. StateListMapper resolves it, and it can also be requested directly.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", StateMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { StateMapper() }
                )
            )
            // Leaf with no arguments.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", CreditCardMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { CreditCardMapper() }
                )
            )
            // Leaf with no arguments.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", ShippingTokenMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { ShippingTokenMapper() }
                )
            )
            // Takes no arguments and looks up none of the bag mappers, so it can be built without
            // BagMapper's dependencies.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", UpdateBagRequestMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { UpdateBagRequestMapper() }
                )
            )
            // The fully qualified OrderStatusMapper name refers to the same class as the import.
            // This lookup therefore uses the OrderStatusMapper definition above and builds a new
            // OrderStatusMapper, with its DateFormatter lookup, for each OrderHistoryItemMapper.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", OrderHistoryItemMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = {
                        OrderHistoryItemMapper(
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.data.mapper.OrderStatusMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            )
                        )
                    }
                )
            )
            // CheckoutMapper sits on top of the whole order graph. One request creates seven new
            // mappers (CheckoutMapper, OrderMapper, OrderStatusMapper, OrderAddressMapper,
            // OrderDetailsMapper, OrderSummaryMapper and OrderSummaryDetailsMapper) and makes two
            // DateFormatter lookups.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", CheckoutMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = {
                        CheckoutMapper(
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", OrderMapper::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            )
                        )
                    }
                )
            )
            // This is the fourth definition here that needs DateFormatter, alongside
            // MeasurementHistoryItemMapper, OrderMapper and OrderStatusMapper, so all four depend
            // on DateFormatter being available in the context.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", MeasurementLocationMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = {
                        MeasurementLocationMapper(
                            receiver.koinContext.instanceRegistry.resolve(
                                org.koin.core.instance.InstanceRequest("", com.mobile.pomeloman.android.date.DateFormatter::class, null, org.koin.core.parameter.emptyParameterDefinition())
                            )
                        )
                    }
                )
            )
            // Leaf with no arguments.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", CategoryMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { CategoryMapper() }
                )
            )
            // Leaf with no arguments. It does not look up CategoryMapper.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", CategoryDetailsMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { CategoryDetailsMapper() }
                )
            )
            // Leaf with no arguments. It does not look up ProductMapper or any of its parts.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", CategoryProductMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { CategoryProductMapper() }
                )
            )
            // No feed mapper in this module looks up FeedImageCategoryMapper, so it is built only
            // when something requests it directly.
            receiver.definitions.add(
                org.koin.dsl.definition.BeanDefinition(
                    "", FeedImageCategoryMapper::class, kind = org.koin.dsl.definition.Kind.Factory,
                    definition = { FeedImageCategoryMapper() }
                )
            )
        }
    }
}
