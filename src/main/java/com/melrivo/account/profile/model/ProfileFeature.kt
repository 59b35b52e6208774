package com.melrivo.account.profile.model

/**
 * The profile features a FeatureGate shows and launches.
 */
enum class ProfileFeature { Rewards, Referral }
