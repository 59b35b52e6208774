/*
 * Koin module for the use cases, built from UseCaseModuleDefinition.definition.
 */
package com.melrivo.triphistory.di

import org.koin.core.module.Module
import org.koin.dsl.module

public val useCaseModule: Module =
    module(createdAtStart = false, moduleDeclaration = UseCaseModuleDefinition.definition)
