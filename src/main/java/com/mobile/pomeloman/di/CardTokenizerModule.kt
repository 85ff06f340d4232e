/*
 * Puts a single CardTokenizer definition into a Koin module; the tokenizer's constructor takes no
 * dependencies.
 */
package com.mobile.pomeloman.di

import com.mobile.pomeloman.data.repository.CardTokenizer
import org.koin.dsl.module.Module
import org.koin.dsl.module.module

val cardTokenizerModule: Module = module {
    // Single scope gives every receiver the same CardTokenizer instance.
    single { CardTokenizer() }
}
