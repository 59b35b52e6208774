package com.melrivo.client.activities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.client.R
import com.melrivo.core.util.Event
import com.melrivo.dashboard.data.model.GlobalAppData
import com.melrivo.vtcservice.utils.ErrorHandler
import kotlinx.coroutines.launch

private const val MELRIVO_URL = "https://ridehail.example"

/**
 * Results are exposed as LiveData and set with postValue, so the coroutines can update them from
 * any thread.
 */
class LoginViewModel(private val melrivoRepository: MelrivoRepository,
    private val sendingDeviceDataHandler: SendingDeviceDataHandler
) : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val errorHandlerEvent = MutableLiveData<Event<ErrorHandler>>()
    val launchDashBoard = MutableLiveData<Unit>()
    val launchCompleteSignUpProfile = MutableLiveData<Unit>()
    val globalAppData = MutableLiveData<Event<GlobalAppData>>()



    fun checkUserProfile() {
        // Set before the request starts. The finally block resets it whether the call succeeds or
        // throws.
        loading.postValue(true)
        viewModelScope.launch {
            try {
                val statusResponse = melrivoRepository.getProfileCompletionStatus()

                // Exactly one of the two navigation signals is posted for each successful check.
                if (statusResponse.is_completed) {
                    launchDashBoard.postValue(Unit)
                } else {
                    launchCompleteSignUpProfile.postValue(Unit)
                }

            } catch (exception: Exception) {
                errorHandlerEvent.postValue(Event(ErrorHandler(exception, R.id.profileFragment)))

            } finally {
                // postValue keeps only the latest pending value. On a fast call the observer may
                // get false without ever seeing true.
                loading.postValue(false)
            }
        }
    }

    fun sendDeviceData() {

        sendingDeviceDataHandler.sendDeviceData()
    }

    // JVM name differs from the getter of the globalAppData property
    @JvmName("loadGlobalAppData")
    fun getGlobalAppData(){
        // This load has no loading state. A failure shows the same toast as a failed profile
        // check.
        viewModelScope.launch {
            try {
                val appDataResponse = melrivoRepository.getGlobalAppData()
                appDataResponse.toMelrivoGlobalAppData().let {
                    globalAppData.postValue(Event(it))

                }
            } catch (exception:java.lang.Exception){
                errorHandlerEvent.postValue(Event(ErrorHandler(exception,R.id.profileFragment)))
            }
        }
    }
}
