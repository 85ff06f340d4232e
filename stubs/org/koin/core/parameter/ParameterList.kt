// Stand-in for Koin 1.0.1's parameters (ParameterList, ParameterDefinition, emptyParameterDefinition).
package org.koin.core.parameter

/**
 * Only holds the values, while Koin's ParameterList also offers component1 to component5 for
 * destructuring.
 */
class ParameterList(vararg val values: Any?)

typealias ParameterDefinition = () -> ParameterList

fun emptyParameterDefinition(): ParameterDefinition = { ParameterList() }
