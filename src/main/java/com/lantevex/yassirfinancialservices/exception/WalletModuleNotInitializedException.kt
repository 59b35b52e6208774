/*
 * Thrown to signal the wallet module was used before initialization.
 */
package com.lantevex.yassirfinancialservices.exception

class WalletModuleNotInitializedException : IllegalStateException("MelrivoWalletModule has not been initialized on the Application.onCreate")
