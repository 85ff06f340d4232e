// Stand-in for Koin 1.0.1's BeanDefinition, Kind and Definition (org.koin.dsl.definition).
package org.koin.dsl.definition

import org.koin.core.parameter.ParameterList
import kotlin.reflect.KClass

typealias Definition<T> = (ParameterList) -> T

enum class Kind { Single, Factory }

class BeanDefinition<out T>(
    val name: String = "",
    val clazz: KClass<*>,
    val kind: Kind,
    val definition: Definition<T>
)
