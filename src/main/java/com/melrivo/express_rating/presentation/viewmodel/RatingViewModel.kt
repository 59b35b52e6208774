/*
 * Holds the state of a two-part rating flow, for a product and for its delivery, and turns user
 * events into copies of that state. Each event goes through handleIntent to a private handler. The
 * handler reads ratingScreen and edits either productRatingData or deliveryRatingData, so
 * GoToRatingScreen must set the screen before rate, option or comment events make sense. Rate
 * changes can start an asynchronous fetch of selectable options. Submitting reads both halves at
 * once, sends one request with the order id from saved state, and reports loading, result or error
 * through the delivery comment's enable flag.
 */
package com.melrivo.express_rating.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.domain.models.IssueTicketDetails
import com.melrivo.express_common.interactor.PaymentInteractor
import com.melrivo.express_common.presentation.ErrorUIModel
import com.melrivo.express_common.presentation.StateViewModel
import com.melrivo.express_common.presentation.UIModel
import com.melrivo.express_common.presentation.UIState
import com.melrivo.express_rating.domain.entity.RatingOptionsParam
import com.melrivo.express_rating.domain.entity.RatingOptionsType
import com.melrivo.express_rating.domain.entity.SubmitRatingParam
import com.melrivo.express_rating.domain.entity.SubmitRattingEntity
import com.melrivo.express_rating.domain.interactor.GetRatingOptionsUseCase
import com.melrivo.express_rating.domain.interactor.IsRatingPositiveUseCase
import com.melrivo.express_rating.domain.interactor.SubmitRatingUseCase
import com.melrivo.express_rating.presentation.uimodel.RatingDataUIModel
import com.melrivo.express_rating.presentation.uimodel.RatingDataUIState
import com.melrivo.express_rating.presentation.uimodel.RatingEvent
import com.melrivo.express_rating.presentation.uimodel.RatingOption
import com.melrivo.express_rating.presentation.uimodel.RatingType
import com.melrivo.express_rating.presentation.uimodel.mapper.toUiModel
import kotlinx.coroutines.launch

/**
 * The state starts as UIState wrapping a default RatingDataUIState. Almost every handler reaches
 * into it with `!!`, so ratingData, both rating halves and their commentData must be non-null
 * before any event other than GoToRatingScreen arrives, or the handler throws.
 */
internal class RatingViewModel(
    private val getRatingOptionsUseCase: GetRatingOptionsUseCase,
    private val submitRatingUseCase: SubmitRatingUseCase,
    private val isRattingPositiveUseCase: IsRatingPositiveUseCase,
    private val expressPaymentInteractor: PaymentInteractor,
    private val savedStateHandle: SavedStateHandle,
    dashboard: IssueDashboard
) : StateViewModel<RatingEvent, UIState<RatingDataUIState>, UIModel<RatingDataUIModel>>(
    UIState(data = RatingDataUIState())
) {
    /**
     * Converts the ticket flow observed under the "express_rating" key into LiveData bound to
     * viewModelScope's context. asLiveData collects the flow only while the LiveData has active
     * observers.
     */
    val dashboardLiveData: LiveData<IssueTicketDetails?> =
        dashboard.observeTickets("express_rating")
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Derives the UI model from newState alone; oldState is not read.
     */
    override fun toModel(
        oldState: UIState<RatingDataUIState>,
        newState: UIState<RatingDataUIState>
    ): UIModel<RatingDataUIModel> {
        // Any non-null error, whatever its type, becomes a plain ErrorUIModel, so the UI model
        // carries only whether an error exists, not which one.
        return UIModel(
            loading = newState.loading,
            data = newState.toUiModel(),
            error = if (newState.error != null) ErrorUIModel() else null,
        )
    }

    /**
     * Sends each RatingEvent to one handler. The `when` is used as a statement, so an event
     * subtype without a branch is silently ignored.
     */
    override fun handleIntent(userIntent: RatingEvent) {
        when (userIntent) {
            is RatingEvent.GoToRatingScreen -> setRatingType(userIntent.ratingScreen)
            is RatingEvent.OnRateChanged -> onRatingValueChanged(userIntent.rate)
            is RatingEvent.OnRateOptionChecked -> toggleRateOption(userIntent.ratingOption)
            is RatingEvent.UpdateComment -> updateComment(userIntent.comment)
            is RatingEvent.DismissClick -> submitRating()

            is RatingEvent.BackClick -> openOrderScreen()

            is RatingEvent.SubmitRatingClick -> toggleRecommendation()
            is RatingEvent.OnRateCommentFocus -> setSubmitEnabled(userIntent.focus)
        }
    }

    /**
     * Maps the UI screen to the domain option type, with DELIVERY becoming PARTNER. The `when` is
     * exhaustive, so a new RatingType needs a branch here.
     */
    private fun toDomainTarget(type: RatingType): RatingOptionsType = when (type) {
        RatingType.PRODUCT -> RatingOptionsType.PRODUCT
        RatingType.DELIVERY -> RatingOptionsType.PARTNER
    }

    /**
     * Loads the option labels for a rate in a coroutine and stores them as unchecked RatingOptions
     * on the current screen's half. Any earlier checked marks in that list are replaced.
     */
    private fun fetchRateOptions(rate: Int) {
        viewModelScope.launch {
            // The domain type is chosen from ratingScreen when the request is built. This throws
            // if ratingScreen is still null.
            val domainOptions =
                getRatingOptionsUseCase.fetchRatingOptions(
                    RatingOptionsParam(
                        rate = rate,
                        ratingOptionsType = toDomainTarget(state.data!!.ratingScreen!!)
                    )
                )

            // Convert domain strings to UI options
            val ratingOptions: List<RatingOption> =
                domainOptions.map { RatingOption(option = it) }

            // The screen is read again after the fetch returns, so the half that receives the
            // options is whichever screen is current at that moment.
            if (state.data!!.ratingScreen == RatingType.PRODUCT) {
                updateState {
                    state.copy(
                        data = data!!.copy(
                            ratingData = state.data!!.ratingData!!.copy(
                                productRatingData = state.data!!.ratingData!!.productRatingData!!.copy(
                                    rateOptions = ratingOptions
                                )
                            )
                        )
                    )
                }
            } else {
                updateState {
                    state.copy(
                        data = data!!.copy(
                            ratingData = state.data!!.ratingData!!.copy(
                                deliveryRatingData = state.data!!.ratingData!!.deliveryRatingData!!.copy(
                                    rateOptions = ratingOptions
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Writes the typed comment into the current screen's commentData and clears any error, using
     * setStateSilently instead of updateState.
     */
    private fun updateComment(comment: String) {
        // An empty string leaves the stored comment as it was. Clearing the field to nothing
        // therefore keeps the last non-empty text.
        if (comment.isNotEmpty()) {
            if (state.data!!.ratingScreen == RatingType.PRODUCT) {
                setStateSilently(
                    state.copy(
                        data = state.data!!.copy(
                            ratingData = state.data!!.ratingData!!.copy(
                                productRatingData = state.data!!.ratingData!!.productRatingData!!.copy(
                                    commentData =
                                    state.data!!.ratingData!!.productRatingData!!.commentData!!.copy(
                                        comment = comment
                                    )
                                )
                            )
                        ),
                        error = null
                    )
                )

            } else {
                setStateSilently(
                    state.copy(
                        data = state.data!!.copy(
                            ratingData = state.data!!.ratingData!!.copy(
                                deliveryRatingData = state.data!!.ratingData!!.deliveryRatingData!!.copy(
                                    commentData =
                                    state.data!!.ratingData!!.deliveryRatingData!!.commentData!!.copy(
                                        comment = comment
                                    )
                                )
                            )
                        ),
                        error = null
                    )
                )
            }
        }
    }

    /**
     * Handles BackClick only by putting the payment interactor into ORDER mode; the rating state
     * is left untouched.
     */
    private fun openOrderScreen() {
        expressPaymentInteractor.setMode(PaymentInteractor.PaymentMode.ORDER)

    }

    /**
     * Returns a copy of the options list with one entry replaced by a toggled copy of enterOption.
     * It returns null when the list is null.
     */
    private fun updateOptions(
        remoteOptions: List<RatingOption>?,
        enterOption: RatingOption
    ): List<RatingOption>? {
        // Options are keyed by their label, so duplicate labels collapse to the last one. The map
        // keeps insertion order, so the list order is preserved.
        val tmpOptions: MutableMap<String, RatingOption>? =
            remoteOptions?.associateBy { it.option }?.toMutableMap()
        tmpOptions?.let {
            // The new checked value is the negation of the passed option's own flag, not the
            // stored one. Example: with [A(false), B(false)], passing B(false) yields [A(false),
            // B(true)]. A label not already present is appended at the end.
            it[enterOption.option] = enterOption.copy(checked = !enterOption.checked)
        }
        return tmpOptions?.values?.toList()
    }

    /**
     * Chooses which half later events edit and clears any error. Handlers compare only against
     * PRODUCT, so any other value, including null, sends them to the delivery branch.
     */
    private fun setRatingType(rateType: RatingType) {
        updateState {
            state.copy(
                data = state.data!!.copy(ratingScreen = rateType),
                error = null
            )
        }
    }

    /**
     * Flips one option's checked flag within the current screen's list.
     */
    private fun toggleRateOption(rateOptions: RatingOption) {
        if (state.data!!.ratingScreen == RatingType.PRODUCT) {
            val tmpOptions: List<RatingOption>? = updateOptions(
                state.data!!.ratingData!!.productRatingData!!.rateOptions,
                rateOptions
            )
            // A null result from updateOptions means there was no list, so the state is left
            // unchanged.
            if (tmpOptions != null) {
                updateState {
                    state.copy(
                        data = state.data!!.copy(
                            ratingData = state.data!!.ratingData!!.copy(
                                productRatingData = state.data!!.ratingData!!.productRatingData!!.copy(
                                    rateOptions = tmpOptions
                                )
                            )
                        ),
                        error = null
                    )
                }
            }
        } else {
            val tmpOptions: List<RatingOption>? = updateOptions(
                state.data!!.ratingData!!.deliveryRatingData!!.rateOptions,
                rateOptions
            )
            if (tmpOptions != null) {
                updateState {
                    state.copy(
                        data = state.data!!.copy(
                            ratingData = state.data!!.ratingData!!.copy(
                                deliveryRatingData = state.data!!.ratingData!!.deliveryRatingData!!.copy(
                                    rateOptions = tmpOptions
                                )
                            )
                        ),
                        error = null
                    )
                }
            }
        }
    }

    /**
     * Records whether the comment field has focus in the current half's commentData.
     */
    private fun setSubmitEnabled(focus: Boolean) {
        if (state.data!!.ratingScreen == RatingType.PRODUCT) {
            updateState {
                state.copy(
                    data = state.data!!.copy(
                        ratingData = state.data!!.ratingData!!.copy(
                            productRatingData = state.data!!.ratingData!!.productRatingData!!.copy(
                                commentData = state.data!!.ratingData!!.productRatingData!!.commentData!!.copy(
                                    focused = focus
                                )
                            )
                        )
                    )
                )
            }
        } else {
            updateState {
                state.copy(
                    data = state.data!!.copy(
                        ratingData = state.data!!.ratingData!!.copy(
                            deliveryRatingData = state.data!!.ratingData!!.deliveryRatingData!!.copy(
                                commentData = state.data!!.ratingData!!.deliveryRatingData!!.commentData!!.copy(
                                    focused = focus
                                )
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Triggered by SubmitRatingClick. It inverts the current half's comment visibility and always
     * sets enable to true. It throws if show is null.
     */
    private fun toggleRecommendation() {
        if (state.data!!.ratingScreen == RatingType.PRODUCT) {
            updateState {
                state.copy(
                    data = state.data!!.copy(
                        ratingData = state.data!!.ratingData!!.copy(
                            productRatingData = state.data!!.ratingData!!.productRatingData!!.copy(
                                commentData = state.data!!.ratingData!!.productRatingData!!.commentData!!.copy(
                                    show = !state.data!!.ratingData!!.productRatingData!!.commentData!!.show!!,
                                    enable = true,
                                )
                            )
                        )
                    )
                )
            }
        } else {
            updateState {
                state.copy(
                    data = state.data!!.copy(
                        ratingData = state.data!!.ratingData!!.copy(
                            deliveryRatingData = state.data!!.ratingData!!.deliveryRatingData!!.copy(
                                commentData = state.data!!.ratingData!!.deliveryRatingData!!.commentData!!.copy(
                                    show = !state.data!!.ratingData!!.deliveryRatingData!!.commentData!!.show!!,
                                    enable = true,
                                )
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * The order of steps matters. Positivity is compared with the stored value, then the stored
     * rate is checked, and only then is it overwritten. Reversing this would lose both the flip
     * check and the first-rating check.
     */
    private fun updateProductRating(isPositive: Boolean, rate: Int) {
        // Options are fetched only when positivity flips. Example: a stored isRatePositive of true
        // with a new rate judged not positive triggers a fetch, while moving between two positive
        // rates reuses the current list.
        if (isPositive != state.data!!.ratingData!!.productRatingData!!.isRatePositive) {
            fetchRateOptions(rate)
        }
        // A stored rate of 0 means no rate was set before, and in that case the comment section is
        // hidden.
        if (state.data!!.ratingData!!.productRatingData!!.rate == 0) {
            updateState {
                state.copy(
                    data = state.data!!.copy(
                        ratingData = state.data!!.ratingData!!.copy(
                            productRatingData = state.data!!.ratingData!!.productRatingData!!.copy(
                                commentData = state.data!!.ratingData!!.productRatingData!!.commentData!!.copy(
                                    show = false
                                )
                            )
                        )
                    )
                )
            }
        }
        // Stores the new rate and positivity and clears any error.
        updateState {
            state.copy(
                data = state.data!!.copy(
                    ratingData = state.data!!.ratingData!!.copy(
                        productRatingData = state.data!!.ratingData!!.productRatingData!!.copy(
                            rate = rate,
                            isRatePositive = isPositive
                        )
                    )
                ),
                error = null
            )
        }
    }

    /**
     * Mirrors updateProductRating for deliveryRatingData, with the same flip, first-rate and
     * overwrite order.
     */
    private fun updatePartnerRating(isPositive: Boolean, rate: Int) {
        if (isPositive != state.data!!.ratingData!!.deliveryRatingData!!.isRatePositive) {
            fetchRateOptions(rate)
        }
        // The stored rate is read before the update below replaces it, so 0 here means this is the
        // first rate on the delivery half.
        if (state.data!!.ratingData!!.deliveryRatingData!!.rate == 0) {
            updateState {
                state.copy(
                    data = state.data!!.copy(
                        ratingData = state.data!!.ratingData!!.copy(
                            deliveryRatingData = state.data!!.ratingData!!.deliveryRatingData!!.copy(
                                commentData = state.data!!.ratingData!!.deliveryRatingData!!.commentData!!.copy(
                                    show = false
                                )
                            )
                        )
                    )
                )
            }
        }
        // Unlike the product path, this final update does not reset the error field.
        updateState {
            state.copy(
                data = state.data!!.copy(
                    ratingData = state.data!!.ratingData!!.copy(
                        deliveryRatingData = state.data!!.ratingData!!.deliveryRatingData!!.copy(
                            rate = rate,
                            isRatePositive = isPositive
                        )
                    )
                )
            )
        }
    }

    /**
     * Positivity is decided once by the use case and then passed to the half selected by
     * ratingScreen.
     */
    private fun onRatingValueChanged(rate: Int) {
        // The threshold for a positive rate lives in IsRatingPositiveUseCase; this class only
        // compares its result with the stored flag.
        val isPositive: Boolean = isRattingPositiveUseCase.isPositive(rate)
        if (state.data!!.ratingScreen == RatingType.PRODUCT) {
            updateProductRating(isPositive, rate)
        } else {
            updatePartnerRating(isPositive, rate)
        }
    }

    /**
     * Combines both halves regardless of which screen is current. Only options whose checked flag
     * is set are sent, as their label strings.
     */
    private fun buildRatingRequest(orderId: String): SubmitRatingParam? {
        val ratingData = state.data!!.ratingData!!
        val rateOptionsProduct: List<String> =
            ratingData.productRatingData!!.rateOptions.filter { it.checked }.map { it.option }
        val rateOptionsPartner: List<String> =
            ratingData.deliveryRatingData!!.rateOptions.filter { it.checked }.map { it.option }
        // Rates are sent as stored, so a half never rated goes out with its current rate value,
        // for example 0.
        return SubmitRatingParam(
            orderId = orderId,
            productRating = ratingData.productRatingData.rate,
            productOptions = rateOptionsProduct,
            productComment = ratingData.productRatingData.commentData!!.comment,
            driverRating = ratingData.deliveryRatingData.rate,
            driverOptions = rateOptionsPartner,
            driverComment = ratingData.deliveryRatingData.commentData!!.comment,
        )
    }

    /**
     * On success, stops loading, re-enables the delivery comment, and stores the order id with the
     * tipping flag from the response.
     */
    private fun applySubmissionResult(result: SubmitRattingEntity, orderId: String) {
        updateState {
            state.copy(
                loading = false, data = state.data!!.copy(
                    ratingData = state.data!!.ratingData!!.copy(
                        deliveryRatingData = state.data!!.ratingData!!.deliveryRatingData!!.copy(
                            commentData = state.data!!.ratingData!!.deliveryRatingData!!.commentData!!.copy(
                                enable = true
                            )
                        )
                    ),
                    orderId = orderId,
                    enableTip = result.enableTipping
                )
            )
        }
    }

    /**
     * Sets loading, disables the delivery comment and clears any old error before the request
     * starts.
     */
    private fun showLoading() {
        updateState {
            state.copy(
                loading = true,
                data = state.data!!.copy(
                    ratingData = state.data!!.ratingData!!.copy(
                        deliveryRatingData = state.data!!.ratingData!!.deliveryRatingData!!.copy(
                            commentData = state.data!!.ratingData!!.deliveryRatingData!!.commentData!!.copy(
                                enable = false
                            )
                        )
                    )
                ), error = null
            )
        }
    }

    /**
     * Stops loading, re-enables the delivery comment, and keeps the Throwable as state.error,
     * which toModel reduces to a generic ErrorUIModel.
     */
    private fun showError(it: Throwable) {
        updateState {
            state.copy(
                loading = false, data = state.data!!.copy(
                    ratingData = state.data!!.ratingData!!.copy(
                        deliveryRatingData = state.data!!.ratingData!!.deliveryRatingData!!.copy(
                            commentData = state.data!!.ratingData!!.deliveryRatingData!!.commentData!!.copy(
                                enable = true
                            )
                        )
                    )
                ), error = it
            )
        }
    }

    /**
     * Public entry point, also reached through DismissClick. Calling it again while a request is
     * running starts a second request, because nothing here checks loading.
     */
    fun submitRating() {
        // Runs synchronously before the coroutine, so the loading state is set before the request
        // is built.
        showLoading()
        // A missing "orderId" in saved state becomes an empty string, and that empty id is sent
        // and later stored.
        val orderId: String = savedStateHandle.get("orderId") ?: ""
        viewModelScope.launch {
            // buildRatingRequest never returns null in the code shown, so the early return is not
            // reached. A null there would leave loading set with no result applied.
            val ratingReq: SubmitRatingParam = buildRatingRequest(orderId) ?: return@launch
            // The use case returns a Kotlin Result; exactly one of onSuccess or onFailure runs.
            submitRatingUseCase(ratingReq)
                .onSuccess {
                    applySubmissionResult(it, orderId)
                }
                .onFailure {
                    // Any failure, including a cancellation surfaced as a failed Result, goes to
                    // the error state.
                    showError(it)
                }
        }
    }
}
