/*
 * Builds a Koin module whose definitions come from ViewModelModuleDefinition.
 */
package com.melrivo.vtcservice.di

import org.koin.dsl.module

val analyticsModule = module(moduleDeclaration = ViewModelModuleDefinition)
