// Stand-in for Koin 1.0.1's KoinContext (instanceRegistry and get by type).
package org.koin.core

import org.koin.core.instance.InstanceRegistry
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class KoinContext(val instanceRegistry: InstanceRegistry) {
    /**
     * Always asks for an unnamed instance by type, unlike Koin's get, which also takes a name,
     * scope and parameters.
     */
    inline fun <reified T : Any> get(): T =
        instanceRegistry.resolve(InstanceRequest("", T::class, null, emptyParameterDefinition()))
}
