// Stand-in for Koin 1.0.1's module DSL entry point (org.koin.dsl.module).
package org.koin.dsl.module

import org.koin.dsl.context.ModuleDefinition

typealias Module = () -> ModuleDefinition

fun module(definition: ModuleDefinition.() -> Unit): Module = { ModuleDefinition().apply(definition) }
