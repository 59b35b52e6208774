/*
 * Koin module for the four view models, built from ViewModelModuleDefinition.definition.
 */
package com.melrivo.triphistory.di

import org.koin.core.module.Module
import org.koin.dsl.module

public val viewModelModule: Module =
    module(createdAtStart = false, moduleDeclaration = ViewModelModuleDefinition.definition)
