/*
 * Drives the rate-driver screen by keeping one Compose state value that the UI reads through
 * currentState. At creation it builds that state from the driver's name, picture and rating, then
 * starts collecting two flows: rating state and predefined comments. UI actions are passed to
 * rating use cases rather than written into the state directly, and the observed RatingState flow
 * copies rating, comments and button state back into it. Analytics events go out in separate
 * coroutines beside each action. Submitting either rates the driver or starts payment, depending
 * on payment status, payment description and whether the trip is B2B.
 */
package com.melrivo.vtcservice.ui.rateDriver

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.domain.analytics.RatingAnalyticsProcessor
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.RatingState
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetDriverNameUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetDriverPhoneNumberUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetDriverRatingUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripB2BUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentDescriptionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsAwaitingPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.PayUnpaidTripUseCase
import com.melrivo.vtcservice.domain.usecases.rating.ObserveRatingStateUseCase
import com.melrivo.vtcservice.domain.usecases.rating.PredefinedCommentsUseCase
import com.melrivo.vtcservice.domain.usecases.rating.RateDriverUseCase
import com.melrivo.vtcservice.domain.usecases.rating.RatingCommentUseCase
import com.melrivo.vtcservice.domain.usecases.rating.RatingStarsUseCase
import com.melrivo.vtcservice.domain.usecases.rating.SelectCommentsUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import com.melrivo.vtcservice.ui.common.compose.rateDriver.ButtonState
import com.melrivo.vtcservice.ui.common.model.DriverInfo
import com.melrivo.vtcservice.ui.rateDriver.compose.RateDriverScreenState
import com.melrivo.vtcservice.ui.rateDriver.compose.action.CommentAction
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RateDriverViewModel(
    private val rateDriverUseCase: RateDriverUseCase,
    private val getPredefinedCommentsUseCase: PredefinedCommentsUseCase,
    private val getDriverFullNameUseCase: GetDriverNameUseCase,
    private val getDriverPictureUseCase: GetDriverPhoneNumberUseCase,
    private val getDriverRatingUseCase: GetDriverRatingUseCase,
    private val getPaymentMethodCodeUseCase: GetPaymentDescriptionUseCase,
    private val isCurrentPaymentDoneUseCase: IsAwaitingPaymentUseCase,
    private val isTripB2BUseCase: IsTripB2BUseCase,
    private val payUnpaidTripUseCase: PayUnpaidTripUseCase,
    private val updateRatingUseCase: RatingStarsUseCase,
    private val updateRatingCustomCommentUseCase: RatingCommentUseCase,
    private val updateRatingSelectedCommentsUseCase: SelectCommentsUseCase,
    private val observeRatingStateUseCase: ObserveRatingStateUseCase,
    private val ratingAnalyticsProcessor: RatingAnalyticsProcessor,
) : BaseViewModel2() {

    /**
     * Replaced as a whole on every update. Each writer builds the new value from a copy of
     * currentState(), so fields it does not name are kept.
     */
    private val state: MutableState<RateDriverScreenState> = mutableStateOf(RateDriverScreenState())

    init {
        // Runs first so that the initial state exists before the flow collectors it starts begin
        // copying from currentState().
        loadDriverInfo()
        sendRatingAnalyticsOpenedEvent()
    }

    /**
     * Fire-and-forget in viewModelScope; the value returned by invoke is not used here.
     */
    private fun rateDriver() {
        viewModelScope.launch {
            rateDriverUseCase.invoke()
        }
    }

    /**
     * Maps UI actions to use-case calls. ClearCustomComment triggers submission. Action types
     * without a branch fall through to else and do nothing.
     */
    fun handleRateDriverScreenSelectionAction(action: CommentAction) {
        when (action) {
            is CommentAction.RatingChange -> {
                // Star analytics is launched separately, and the rating change is applied
                // synchronously right after.
                viewModelScope.launch {
                    ratingAnalyticsProcessor.sendRatingStarSelectedEvent(action.rating)
                }
                onRatingSelected(action.rating)
            }

            is CommentAction.CustomCommentChange -> updateCustomComment(action.comment)
            is CommentAction.PredefinedCommentSelect -> toggleComment(action.predefinedComment)
            CommentAction.ClearCustomComment -> {
                viewModelScope.launch {
                    ratingAnalyticsProcessor.sendRatingSubmitClickedEvent()
                }
                onSubmitClicked()
            }

            // Submits an empty comment through the same path as typed text.
            CommentAction.HidePredefinedComments -> updateCustomComment("")
            CommentAction.ShowPredefinedComments -> {
                viewModelScope.launch {
                    ratingAnalyticsProcessor.sendAddCommentClickedEvent()
                }
            }

            else -> Unit
        }
    }

    private fun sendRatingAnalyticsOpenedEvent() {
        viewModelScope.launch {
            ratingAnalyticsProcessor.sendRatingScreenOpenedEvent()
        }
    }

    private fun onSubmitClicked() {
        submitRating()
    }

    /**
     * Ratings outside 1..5 are ignored. For example, with selected [A, B] and
     * predefinedComments[4] = [B, C], choosing 4 keeps only [B] and then sets the stars. A rating
     * with no map entry drops every selected comment.
     */
    private fun onRatingSelected(rating: Int) {
        if (!isValidRating(rating)) return
        val updatedCommentsList = currentState().selectedComments.toMutableList()
        val selectedCommentsForRating = currentState().predefinedComments[rating].orEmpty()
        // Drop selected comments that are not offered for the new rating
        if (updatedCommentsList.removeAll { it !in selectedCommentsForRating }) {
            // Only called when something was actually removed, so an unchanged selection sends no
            // comment analytics.
            updateSelectedComments(updatedCommentsList)
        }
        setRatingStars(rating)
    }

    /**
     * Whitespace is trimmed before storing, so "  ok " is stored as "ok".
     */
    private fun updateCustomComment(comment: String) =
        updateRatingCustomCommentUseCase.submitComment(comment.trim())

    private fun setRatingStars(rating: Int) = updateRatingUseCase.setRatingStars(rating)

    /**
     * Sends the whole new selection as one analytics string joined by ", ", for example "A, B". It
     * then hands the list to the selection use case, whose result comes back through
     * observeRatingState.
     */
    private fun updateSelectedComments(comments: List<LocalizedString>) {
        viewModelScope.launch {
            ratingAnalyticsProcessor.sendPredefinedCommentSelectedEvent(
                comments.joinToString(", ") { it.localizedString }
            )
        }
        updateRatingSelectedCommentsUseCase.selectComments(comments)
    }

    private fun setState(newState: RateDriverScreenState) {
        state.value = newState
    }

    /**
     * Returns the current snapshot that every copy-based update starts from.
     */
    fun currentState(): RateDriverScreenState = state.value

    /**
     * Loading sets the loading flag. Success clears the flag and replaces the whole comments map.
     * Any other result only clears the flag, so the map stays as it was, empty at start.
     */
    private fun loadPredefinedComments() = getPredefinedCommentsUseCase.observeComments()
        .onEach { result ->
            when (result) {
                DataState.Loading -> setPredefinedCommentsLoading(true)
                is DataState.Success -> {
                    setPredefinedCommentsLoading(false)
                    setState(currentState().copy(predefinedComments = result.data.comments))
                }

                else -> setPredefinedCommentsLoading(false)
            }
        }
        .launchIn(viewModelScope)

    private fun setPredefinedCommentsLoading(isLoading: Boolean) {
        setState(currentState().copy(isPredefinedCommentsLoading = isLoading))
    }

    /**
     * Missing values become defaults: an empty name, an empty picture and a rating of 0f.
     */
    private fun loadDriverInfo() {
        val driverFullName = getDriverFullNameUseCase().orEmpty()
        val driverPicture = getDriverPictureUseCase().orEmpty()
        val driverRating = getDriverRatingUseCase() ?: 0f
        val driverInfo = DriverInfo(
            name = driverFullName,
            driverPicture = driverPicture,
            driverRating = driverRating,
        )
        // Starts with no stars, a disabled submit button and hidden comment controls. These stay
        // until a RatingState.Specified arrives.
        val rateDriverScreenState = RateDriverScreenState(
            driverInfo = driverInfo,
            submitReviewButtonState = ButtonState.Disabled,
            showAddCommentButton = false,
            showPredefinedComments = false,
            rating = 0,
            customComment = "",
            predefinedComments = emptyMap(),
            selectedComments = emptyList(),
        )
        setState(
            rateDriverScreenState
        )
        // Both collectors start after setState, so their copies keep the driver info set above.
        observeRatingState()
        loadPredefinedComments()
    }

    /**
     * Specified with a valid rating enables submit and shows the comment controls. With rating 0,
     * for example, both stay disabled or hidden. Sending switches the button to Loading. Idle
     * leaves the state untouched.
     */
    private fun observeRatingState() = observeRatingStateUseCase.observeRatingState()
        .onEach { state ->
            when (state) {
                is RatingState.Specified -> {
                    val isRatingValid = isValidRating(state.rating)
                    val buttonState =
                        if (isRatingValid) ButtonState.Enabled else ButtonState.Disabled
                    setState(
                        currentState().copy(
                            rating = state.rating,
                            showPredefinedComments = isRatingValid,
                            submitReviewButtonState = buttonState,
                            showAddCommentButton = isRatingValid,
                            customComment = state.customComment,
                            selectedComments = state.selectedComments
                        )
                    )
                }

                is RatingState.Sending -> setState(
                    currentState().copy(submitReviewButtonState = ButtonState.Loading)
                )

                RatingState.Idle -> Unit
            }
        }.launchIn(viewModelScope)

    /**
     * Inclusive range, so 1 and 5 are valid and 0 is not.
     */
    private fun isValidRating(rating: Int) = rating in 1..5

    // Unpaid trips that are neither cash nor B2B go through payment instead of rating directly
    private fun submitRating() {
        // All three conditions must hold for payment to be chosen. Any one failing leads to
        // rateDriver instead.
        if (isCurrentPaymentDoneUseCase().not()
            && getPaymentMethodCodeUseCase.paymentDescription != "CASH"
            && isTripB2BUseCase.isB2B().not()
        ) {
            launchPaymentProcess()
        } else {
            rateDriver()
        }
    }

    private fun launchPaymentProcess() {
        // Checks payment status again before launching the payment coroutine.
        if (isCurrentPaymentDoneUseCase().not()) {
            viewModelScope.launch {
                payUnpaidTripUseCase.payUnpaidTrip()
            }
        }
    }

    /**
     * Adds the comment if it is absent and removes it if it is present. Every toggle sends the
     * full resulting list to updateSelectedComments. For example, toggling B on [A] gives [A, B].
     */
    private fun toggleComment(comment: LocalizedString) {
        currentState()
            .selectedComments
            .toMutableList()
            .let { comments ->
                if (comments.contains(comment)) {
                    comments.remove(comment)
                } else {
                    comments.add(comment)
                }
                updateSelectedComments(comments)
            }
    }
}
