/*
 * Holds the profile screen's state as LiveData streams of Event-wrapped values, each backed by a
 * mutable field. The loading, error and profile fields are internal so that UserProfileCollector
 * can write to them while updateUserProfile collects the repository's update flow. The cached
 * profile and phone number lookups run in viewModelScope and post their results, while gender is
 * set synchronously. Loyalty points come straight from the repository as a StateFlow.
 */
package com.melrivo.account.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.account.core.model.ApiError
import com.melrivo.account.core.util.Event
import com.melrivo.account.profile.model.UserProfile
import com.melrivo.account.profile.repository.UserProfileRepository
import com.melrivo.account.profile.ui.views.loyaltyPoints.LoyaltyPointsState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val repository: UserProfileRepository
) : ViewModel() {

    internal val mutableResult = MutableLiveData<Event<ApiError>>()
    val result: LiveData<Event<ApiError>> get() = mutableResult
    internal val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = mutableLoading
    internal val mutableUserProfile = MutableLiveData<Event<UserProfile?>>()
    val userProfile: LiveData<Event<UserProfile?>> get() = mutableUserProfile
    private val mutableGender = MutableLiveData<Event<String?>>()
    val gender: LiveData<Event<String?>> get() = mutableGender
    private val mutablePhoneNumber = MutableLiveData<Event<String?>>()
    val phoneNumber: LiveData<Event<String?>> get() = mutablePhoneNumber
    private val mutableUpdateResult = MutableLiveData<Event<UserProfile?>>()
    val updateResult: LiveData<Event<UserProfile?>> get() = mutableUpdateResult
    /**
     * Obtained once when the view model is built, so every observer shares this same flow.
     */
    val viewState: StateFlow<LoyaltyPointsState> = repository.getLoyaltyPoints()

    fun getCachedUserProfile() {
        viewModelScope.launch {
            // Posted to updateResult, whereas profiles from updateUserProfile land in userProfile.
            mutableUpdateResult.postValue(Event(repository.getCachedUserProfile()))
        }
    }

    suspend fun fetchPhoneNumber(): String? {
        return repository.getUserId()
    }

    fun getUserPhoneNumber() {
        viewModelScope.launch {
            mutablePhoneNumber.postValue(Event(repository.getUserPhoneNumber()))
        }
    }
    fun setGender(gender: String) {
        // setValue is synchronous and must run on the main thread, unlike the postValue calls
        // above.
        mutableGender.value = Event(gender)
    }

    fun updateUserProfile(userProfile: UserProfile) {
        viewModelScope.launch {
            // A fresh collector handles each emission until the update flow completes or
            // viewModelScope is cancelled.
            repository.updateUserProfile(userProfile).collect(UserProfileCollector(this@ProfileViewModel))
        }
    }
}
