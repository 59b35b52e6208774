package com.lantevex.yassirfinancialservices.module.model

/** The flow that the host app opens the wallet in (see MelrivoWalletIntentBuilder.setWalletFlowType). */
enum class WalletFlowType { Customer, CustomerWithTopUp, CustomerWithP2P, Driver, Agent }
