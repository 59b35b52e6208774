/*
 * Turns the repository definitions into a Koin module value.
 */
package com.melrivo.wallet.di

import org.koin.dsl.module

val repositoryModule = module(moduleDeclaration = RepositoryModuleDefinition)
