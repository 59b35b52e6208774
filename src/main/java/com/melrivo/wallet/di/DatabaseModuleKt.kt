/*
 * Turns the database definitions into a Koin module value.
 */
package com.melrivo.wallet.di

import org.koin.dsl.module

val databaseModule = module(moduleDeclaration = DatabaseModuleDefinition)
