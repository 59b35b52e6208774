package com.lantevex.yassirfinancialservices.module.model

/** The wallet backend the host app runs against. */
enum class MelrivoWalletEnvironment {
    Prod,
}
