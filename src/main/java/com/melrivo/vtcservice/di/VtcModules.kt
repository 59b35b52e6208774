/*
 * Exposes the Koin module built from VtcModuleDefinition's singleton declarations.
 */
package com.melrivo.vtcservice.di

import org.koin.dsl.module

val vtcModule = module(moduleDeclaration = VtcModuleDefinition)
