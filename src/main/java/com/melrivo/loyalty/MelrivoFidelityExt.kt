/*
 * Fetches the user's profile details for the current location on a coroutine and reports them
 * through the callbacks on MelrivoFidelity. Both getBasicInfo overloads launch the same private
 * request: one in the lifecycle's coroutine scope, the other in a scope the caller supplies. On
 * success, the details are wrapped in FidelityProfileInfo, cached in cachedBasicProfile and passed
 * to profileInfoCallback. A failure result or a thrown exception goes to profileInfoErrorCallback.
 */
package com.melrivo.loyalty

import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.melrivo.loyalty.models.request.GPSArg
import com.melrivo.loyalty.repos.UserProfileRepo
import com.melrivo.loyalty.ui.models.FidelityProfileInfo
import com.melrivo.loyalty.utils.CallResult
import com.melrivo.loyalty.utils.success
import com.melrivo.loyalty.utils.ext.toStringList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun MelrivoFidelity.getBasicInfo(lifecycle: Lifecycle) {
    lifecycle.coroutineScope.launch {
        basicInfoRequest()
    }
}

internal fun MelrivoFidelity.getBasicInfo(
    coroutineScope: CoroutineScope
) {
    coroutineScope.launch {
        basicInfoRequest()
    }
}

private suspend fun MelrivoFidelity.basicInfoRequest() {
    try {
        with(loadUserDetails(userLocation)) {
            success(data = this) { vUserDetails ->
                val profile = FidelityProfileInfo(vUserDetails).also { cachedBasicProfile=it }
                profileInfoCallback(profile)
            }
            when (this) {
                is CallResult.Success -> Unit
                is CallResult.Failure -> profileInfoErrorCallback(this.error)
            }
        }
    } catch (e: Exception) {
        profileInfoErrorCallback(e)
    }
}


/**
 * A null location sends an empty position list to the repository.
 */
private suspend fun loadUserDetails(
    location: Location?
) = UserProfileRepo.getUserDetails(GPSArg(location?.toStringList() ?: emptyList()))
