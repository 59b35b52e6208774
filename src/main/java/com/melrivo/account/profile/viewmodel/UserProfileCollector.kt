/*
 * Flow collector that maps each ProfileResult from a profile update onto its view model's LiveData
 * fields. Loading raises the loading flag, while Success and Error clear it and then publish the
 * profile or the error.
 */
package com.melrivo.account.profile.viewmodel

import com.melrivo.account.core.util.Event
import com.melrivo.account.profile.model.ProfileResult
import com.melrivo.account.profile.model.UserProfile
import kotlinx.coroutines.flow.FlowCollector

class UserProfileCollector(private val viewModel: ProfileViewModel) : FlowCollector<ProfileResult<UserProfile>> {

    override suspend fun emit(value: ProfileResult<UserProfile>) {
        handleResult(result = value)
    }

    private fun handleResult(result: ProfileResult<UserProfile>) {
        when (result) {
            is ProfileResult.Loading -> {
                viewModel.mutableLoading.value = true
            }

            is ProfileResult.Success -> {
                viewModel.mutableLoading.value = false
                // The profile is posted, so observers can see loading become false before the new
                // profile arrives.
                viewModel.mutableUserProfile.postValue(Event(result.data))
            }

            is ProfileResult.Error -> {
                viewModel.mutableLoading.value = false
                viewModel.mutableResult.value = Event(result.error)
            }
        }
    }
}
