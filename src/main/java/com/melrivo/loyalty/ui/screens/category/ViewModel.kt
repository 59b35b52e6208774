/*
 * Fetches the offers of one category and publishes the loading flag, the result and any error
 * through LiveData for the screen to observe. Callers set location first, because
 * loadCategoryOffers reads it when it builds the request. The coroutine sets loading to true,
 * awaits the repository, publishes either the result or a mapped error, and then sets loading back
 * to false.
 */
package com.melrivo.loyalty.ui.screens.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.loyalty.models.request.CategoryArg
import com.melrivo.loyalty.repos.ErrorEntity
import com.melrivo.loyalty.repos.GeneralErrorHandlerImpl
import com.melrivo.loyalty.repos.OffersRepo
import com.melrivo.loyalty.repos.validators.VOffersByCategoryResult
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.utils.CallResult
import com.melrivo.loyalty.utils.success
import com.melrivo.loyalty.utils.ext.TAG
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ViewModel : androidx.lifecycle.ViewModel() {
    val isLoadingOffer: MutableLiveData<Boolean> = MutableLiveData()

    val error: MutableLiveData<ErrorEntity> = MutableLiveData()

    val categoryDetails: MutableLiveData<VOffersByCategoryResult> = MutableLiveData()

    /**
     * Sent with every category request; changing it has no effect on a request already made.
     */
    var location: List<String> = emptyList()

    fun loadCategoryOffers(id: String) {
        try {
            // The coroutine runs on Main, so the LiveData values below can be assigned directly
            // with value.
            viewModelScope.launch(Dispatchers.Main) {
                isLoadingOffer.value = true
                val q = CategoryArg(id, location)

                val result: CallResult<VOffersByCategoryResult, Exception> = OffersRepo.offersByCategory(q)

                result.success {
                    categoryDetails.value = it
                }

                if (result is CallResult.Failure) {
                    error.value = GeneralErrorHandlerImpl().getError(result.error)
                }
                // Cleared after both the success and the failure branch, so observers always see
                // loading end.
                isLoadingOffer.value = false
            }
        }catch (e: Exception){
            Analytics.crash(e, TAG, "loadCategoryOffers")
            val err = ErrorEntity.Unknown
            err.message = "RequestFailed"
            // postValue is used here because it can be called from any thread.
            error.postValue(err)
        }
    }
}
