/*
 * Exposes account, address, feature-gate and Zendesk objects held by the ExpressAccount singleton
 * for dependency wiring. Each provider reads ExpressAccount.requireInstance on every call without
 * caching. The Zendesk provider's return type is non-null, while the other three may return null.
 */
package com.melrivo.express_account.di

import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.account.profile.model.FeatureGate
import com.melrivo.express_account.ExpressAccount
import com.melrivo.zendesk.ZendeskModule

class AccountExternalModule {

    fun provideProfileModelHelper(): FeatureGate? {
        return ExpressAccount.requireInstance.loyaltyManager
    }

    fun provideProfileHelper(): MelrivoAccount? {
        return ExpressAccount.requireInstance.accountProfile
    }

    fun provideAddressHelper(): MelrivoAddress? {
        return ExpressAccount.requireInstance.accountAddress
    }

    fun provideZendeskHelper(): ZendeskModule {
        return ExpressAccount.requireInstance.zendesk
    }
}
