/*
 * Reads the stored user profile from the account data handler and returns what the profile mapper
 * makes of it, which may be null.
 */
package com.melrivo.vtcservice.data.repository

import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.vtcservice.data.mapper.UserProfileMapper
import com.melrivo.vtcservice.domain.model.userProfile.UserProfile2

class AccountRepository(private val accountDataHandler: AccountDataHandler,
                                 private val userProfileMapper: UserProfileMapper) {

    suspend fun getUserProfile(): UserProfile2? =
            userProfileMapper.mapProfile(accountDataHandler.getUserProfile())

}
