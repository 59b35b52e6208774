/*
 * Wraps the wallet bindings in a Koin module whose singles start lazily.
 */
package com.melrivo.wallet.di

import org.koin.core.module.Module
import org.koin.dsl.module

val walletModule: Module =
    module(
        createdAtStart = false,
        moduleDeclaration = WalletModuleDefinition(),
    )
