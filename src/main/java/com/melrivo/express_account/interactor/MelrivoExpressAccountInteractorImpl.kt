/*
 * Adapts the account module's repository to the shared AppRepository contract, so other modules
 * receive account data as AppRepository models. Each method makes one repository call and copies
 * the result field by field into the matching model. No method keeps state between calls, so they
 * can be called in any order.
 */
package com.melrivo.express_account.interactor

import com.melrivo.express_account.domain.repository.AccountRepository
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.AppRepository.AppInfoModel
import com.melrivo.express_common.interactor.AppRepository.CountryInfoModel
import com.melrivo.express_common.interactor.AppRepository.UserProfileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class MelrivoExpressAccountInteractorImpl(
    private val accountRepository: AccountRepository,
) : AppRepository {

    override suspend fun getCurrentCountryCode(): String {
        return accountRepository.getUserId()
    }

    override suspend fun getUserProfile(): UserProfileModel {
        val profile = accountRepository.getUserProfile()

        return UserProfileModel(
            userId = profile.userId,
            userImage = profile.userImage,
            countryCode = profile.countryCode,
            phoneNumber = profile.phoneNumber,
            userName = profile.userName,
            email = profile.email,
        )
    }

    /**
     * Only a Success result is mapped. Any other Resource, such as Loading or Failure, becomes a
     * new Resource.Failure built with no arguments, so nothing the repository attached to it is
     * passed on.
     */
    override suspend fun getCountryInfo(countryCode: String): Resource<CountryInfoModel> {
        return when (val countryInfoResponse = accountRepository.getRegions(countryCode)) {
            is Resource.Success -> {
                Resource.Success(
                    data = CountryInfoModel(
                        email = countryInfoResponse.data.email,
                        phone = countryInfoResponse.data.phone,
                        address = countryInfoResponse.data.address,
                        facebookUrl = countryInfoResponse.data.facebookUrl,
                        instagramUrl = countryInfoResponse.data.instagramUrl
                    )
                )
            }

            else -> Resource.Failure()
        }
    }

    override fun observeUserProfile(): Flow<UserProfileModel> {
        // Emits one model per account emission. A null account gives a model whose fields are all
        // empty strings. userImage, countryCode and phoneNumber are always empty here, even when
        // an account is present.
        return accountRepository.observeAccount().map {
            UserProfileModel(
                userId = it?.userID ?: "",
                userImage = "",
                countryCode = "",
                phoneNumber = "",
                userName = it?.firstName ?: "",
                email = it?.email ?: "",
            )
        }
    }

    override suspend fun getAppInfo(): AppInfoModel? {
        // A null from the repository is returned as null rather than as an empty model, so callers
        // must handle the absent case.
        return accountRepository.getAppInfo()?.let {
            AppInfoModel(
                email = it.email,
                phone = it.phone,
                zendeskSupport = it.zendeskSupport,
                zendeskGroup = it.zendeskGroup,
                walletSupport = it.walletSupport,
            )
        }
    }
}
