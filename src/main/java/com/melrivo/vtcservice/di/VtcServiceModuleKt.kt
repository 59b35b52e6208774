/*
 * Exposes a Koin module populated by running ModuleDefinition as its declaration.
 */
package com.melrivo.vtcservice.di

import org.koin.core.module.Module
import org.koin.dsl.module

val vtcServiceModule: Module = module(moduleDeclaration = ModuleDefinition)
