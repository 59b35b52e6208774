/*
 * Builds the display state of the profile switch popup and adjusts the trip estimation params when
 * the switch is confirmed. Whether the trip is business is read once, and that answer picks every
 * header, title and label resource. The constructor either publishes a state at once or, when the
 * multi-company flag is on and the trip is not business, follows the companies flow and
 * republishes on each emission. The rider in the estimation params decides the warning and whether
 * confirming rewrites the rider.
 */
package com.melrivo.vtcservice.ui.switchProfileConfirmation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.common.FeatureFlagSource
import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.Rider
import com.melrivo.vtcservice.domain.usecases.GetTripsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.IsTripCategoryB2BUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import com.melrivo.vtcservice.ui.switchProfileConfirmation.compose.B2BSwitchPopupState
import com.melrivo.vtcservice.ui.switchProfileConfirmation.compose.CompaniesState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class SwitchProfileConfirmationViewModel(
    isTripCategoryB2BUseCase: IsTripCategoryB2BUseCase,
    private val featureFlagManager: FeatureFlagSource<FeatureFlag>,
    private val getRiderBusinessCompanies: GetTripsUseCase,
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase,
    private val updateTripEstimationParamsUseCase: SetTripEstimationParamsUseCase
) : BaseViewModel2() {

    private val isB2B = isTripCategoryB2BUseCase.isB2B()

    private val stateLiveData = MutableLiveData<B2BSwitchPopupState>()
    val state: LiveData<B2BSwitchPopupState>
        get() = stateLiveData

    /**
     * This block must stay below isB2B and stateLiveData, because Kotlin runs initializers in
     * source order and loadCompaniesList uses both.
     */
    init {
        loadCompaniesList()
    }

    @DrawableRes
    fun getScreenHeaderRes(): Int = if (isB2B) {
        R.drawable.switch_to_personal_profile_screen_header
    } else {
        R.drawable.switch_to_business_profile_screen_header
    }

    @StringRes
    fun getNegativeLabelRes(): Int = if (isB2B) {
        R.string.b2c_confirmation_negative
    } else {
        R.string.b2b_confirmation_negative
    }

    @StringRes
    fun getMessageRes(companiesState: CompaniesState): Int {
        return if (companiesState is CompaniesState.Available &&
            companiesState.list.size > 1
        ) {
            R.string.b2b_multi_company_confirmation_message
        } else {
            R.string.b2b_confirmation_message
        }
    }

    @StringRes
    fun getPositiveLabelRes() = if (isB2B) {
        R.string.b2c_confirmation_positive
    } else {
        R.string.b2b_confirmation_positive
    }

    @StringRes
    fun getTitleRes() = if (isB2B) {
        R.string.b2c_confirmation_title
    } else {
        R.string.b2b_confirmation_title
    }

    /**
     * Acts only when isBusinessSelected holds. It then replaces the rider with Me and copies every
     * other param unchanged.
     */
    fun updateEstimationParams() {
        if (isBusinessSelected()) {
            updateTripEstimationParamsUseCase.setTripEstimationParams(
                getTripEstimationParamsUseCase.getTripEstimationParams().copy(
                    rider = Rider.Me
                )
            )
        }
    }

    private fun loadCompaniesList() {
        if (shouldLoadCompanies()) {
            viewModelScope.launch {
                // Loading maps to Loading, Success to its companies, and any other state to None.
                // viewModelScope runs on the main dispatcher, so setting the LiveData value here
                // is allowed.
                getRiderBusinessCompanies().collectLatest {
                    when (it) {
                        is DataState.Loading -> {
                            publishState(CompaniesState.Loading)
                        }
                        is DataState.Success -> {
                            publishState(CompaniesState.Available(it.data))
                        }
                        else -> {
                            publishState(CompaniesState.None)
                        }
                    }
                }
            }
        } else {
            // Set synchronously in the constructor, so the state holds a value before any observer
            // attaches.
            publishState(CompaniesState.None)
        }
    }

    /**
     * Rebuilds the whole state on each call. The warning flag reads the estimation params at that
     * moment, so it can change between publications.
     */
    private fun publishState(companies: CompaniesState) {
        stateLiveData.value = B2BSwitchPopupState(
            headerImage = getScreenHeaderRes(),
            title = getTitleRes(),
            subTitle = getMessageRes(companies),
            switchButtonLabel = getPositiveLabelRes(),
            stayButtonLabel = getNegativeLabelRes(),
            isSubtitleVisible = !isB2B,
            isBFSEWarningVisible = isBusinessSelected(),
            companies = companies
        )
    }

    private fun shouldLoadCompanies() = featureFlagManager.isEnabled(FeatureFlag.B2B_MULTI_COMPANY_SWITCH) &&
        !isB2B

    /**
     * True only when the trip is not business and the rider in the current estimation params is
     * SomeoneElse.
     */
    private fun isBusinessSelected() = getTripEstimationParamsUseCase.getTripEstimationParams().rider is Rider.SomeoneElse &&
        !isB2B
}
