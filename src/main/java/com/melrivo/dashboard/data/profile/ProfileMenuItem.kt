package com.melrivo.dashboard.data.profile

/**
 * The profile menu's rows, one entry per row id (a row's key is its entry's name).
 */
enum class ProfileMenuItem {
    PERSONAL_INFORMATION_ID,
    HISTORY_VTC_ID,
    LOG_OUT_ID,
    PROMOTIONS_ID,
    PAYMENT_METHODS_ID,
    REFERRAL_ID,
    LEGAL_NOTICE_ID,
    PRIVACY_POLICY_ID,
    REWARDS_ID,
    WALLET_ID,
    ADDRESS_BOOK_ID,
    SUPPORT_ID,
    DEALS_AND_DISCOUNTS_ID,
    FAVOURITE_STORES_ID,
    HISTORY_EXPRESS_ID,
    TERMS_AND_CONDITIONS_ID,
    LANGUAGE_ID,
    MELRIVO_BUSINESS_ID,
    ACTIVITY_ID;

    companion object {
        fun fromKey(key: String): ProfileMenuItem? = entries.firstOrNull { it.name == key }
    }
}
