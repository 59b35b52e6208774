/*
 * Always selects the production environment for the wallet module.
 */
package com.melrivo.client.utils

import com.lantevex.yassirfinancialservices.module.model.MelrivoWalletEnvironment

fun getEnvironment(): MelrivoWalletEnvironment {
    return MelrivoWalletEnvironment.Prod
}
