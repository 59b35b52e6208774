/*
 * Holds the current user, one phone lookup result, the onboarding profile and the wallet in
 * memory. Getters turn a missing value into a failed Result holding IllegalStateException instead
 * of throwing.
 */
package com.lantevex.yassirfinancialservices.data.user.datasource

import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserOnboardingDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserWallet

class UserState {

    private var profile: UserOnboardingDetails? = null
    private var currentUser: UserDetails? = null
    private var userForPhone: UserDetails? = null
    private var userInfo: UserWallet? = null

    fun getCurrentUserResult(): Result<UserDetails> = runCatching { checkNotNull(currentUser) }

    /**
     * Only one phone lookup is kept; it matches only when its phoneNumber equals the argument,
     * otherwise null is returned rather than a failed Result.
     */
    fun findUserByPhone(phone: PhoneNumber): Result<UserDetails>? = userForPhone
        ?.takeIf { it.phoneNumber == phone }
        ?.let { Result.success(it) }

    fun getProfileResult(): Result<UserOnboardingDetails> = runCatching { checkNotNull(profile) }

    fun getUserInfoResult(): Result<UserWallet> = runCatching { checkNotNull(userInfo) }

    fun setCurrentUser(model: UserDetails) {
        currentUser = model
    }

    fun setUserForPhone(model: UserDetails) {
        userForPhone = model
    }

    fun setProfile(model: UserOnboardingDetails) {
        profile = model
    }

    fun setUserInfo(model: UserWallet) {
        // Storing a wallet also replaces the current user with the wallet's owner, so
        // getCurrentUserResult reflects it afterwards.
        currentUser = model.owner
        userInfo = model
    }


}
