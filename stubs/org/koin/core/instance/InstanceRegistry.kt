// Stand-in for Koin 1.0.1's InstanceRequest and InstanceRegistry (resolution by type, singles kept).
package org.koin.core.instance

import org.koin.core.parameter.ParameterDefinition
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind
import kotlin.reflect.KClass

class InstanceRequest(
    val name: String = "",
    val clazz: KClass<*>,
    val scope: Any? = null,
    val parameters: ParameterDefinition
)

class InstanceRegistry(definitions: List<BeanDefinition<*>>) {
    /**
     * A later definition of the same type silently replaces an earlier one here, while Koin
     * rejects such an override unless it is marked.
     */
    private val byType = definitions.associateBy { it.clazz }
    private val singles = HashMap<BeanDefinition<*>, Any?>()

    @Suppress("UNCHECKED_CAST")
    fun <T> resolve(request: InstanceRequest): T {
        val definition = byType[request.clazz]
            ?: throw IllegalStateException("No definition found for ${request.clazz.java.name}")
        if (definition.kind == Kind.Factory) return definition.definition(request.parameters()) as T
        synchronized(singles) {
            if (!singles.containsKey(definition)) singles[definition] = definition.definition(request.parameters())
            return singles[definition] as T
        }
    }
}
