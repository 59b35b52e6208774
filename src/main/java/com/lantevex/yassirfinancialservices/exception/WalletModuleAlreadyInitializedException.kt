/*
 * Thrown when the wallet module is initialized more than once.
 */
package com.lantevex.yassirfinancialservices.exception

class WalletModuleAlreadyInitializedException : IllegalStateException("Trying to initialize wallet module multiple times")
