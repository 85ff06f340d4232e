// Stand-in for Koin 1.0.1's ModuleDefinition (single, factory, get, definitions, koinContext).
package org.koin.dsl.context

import org.koin.core.KoinContext
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Definition
import org.koin.dsl.definition.Kind
import org.koin.standalone.StandAloneContext

class ModuleDefinition {
    val definitions = ArrayList<BeanDefinition<*>>()

    val koinContext: KoinContext get() = StandAloneContext.koinContext

    /**
     * Takes no name, createOnStart or override flag, unlike Koin's single and factory, so every
     * definition here is unnamed.
     */
    inline fun <reified T : Any> single(noinline definition: Definition<T>): BeanDefinition<T> =
        BeanDefinition("", T::class, kind = Kind.Single, definition = definition).also { definitions.add(it) }

    inline fun <reified T : Any> factory(noinline definition: Definition<T>): BeanDefinition<T> =
        BeanDefinition("", T::class, kind = Kind.Factory, definition = definition).also { definitions.add(it) }

    inline fun <reified T : Any> get(): T = koinContext.get()
}
