/*
 * Loads one transaction and the current user, keeps the report form in its own state, and merges
 * the three into a single screen state for reporting an issue with that transaction. Both loads
 * start in init; every change to the form, transaction or user state is combined through
 * resolveScreenState into screenState. Submitting reads the current Success screen state, marks
 * the form as submitting, which turns the screen to Loading, and sends a support ticket. One-shot
 * outcomes (unauthorized, wallet locked, go to confirmation) go out on eventFlow rather than
 * through screenState.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.format.formatWithSymbol
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.support.model.SupportTicketDetails
import com.lantevex.yassirfinancialservices.domain.support.usecase.SubmitTicketUseCase
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionByIdUseCase
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase
import com.lantevex.yassirfinancialservices.screen.reportissue.model.IssueDetailsModel
import com.lantevex.yassirfinancialservices.screen.reportissue.model.ReportIssueError
import com.lantevex.yassirfinancialservices.screen.reportissue.model.ReportIssueUiModel
import com.lantevex.yassirfinancialservices.screen.reportissue.model.canSubmit
import com.lantevex.yassirfinancialservices.ui.designsystem.input.email.EmailInputValue
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UnauthorizedError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.UiState
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.abs

/**
 * Analytics calls made on this view model are forwarded to the injected logAnalyticsEvent through
 * interface delegation.
 */
class ReportIssueViewModel(
    savedStateHandle: SavedStateHandle,
    private val getTransactionById: GetTransactionByIdUseCase,
    private val getUserDetails: GetUserDetailsUseCase,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl,
    private val submitTicket: SubmitTicketUseCase,
    private val locale: Locale,
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {

    private val events = EventChannel<ReportIssueEffect>()
    val eventFlow: Flow<ReportIssueEffect> = events.asFlow()

    private val transactionState: MutableStateFlow<UiState<Transaction>> =
        MutableStateFlow(UiState.Loading)

    private val userState: MutableStateFlow<UiState<UserDetails>> =
        MutableStateFlow(UiState.Loading)

    private val formState = MutableStateFlow(IssueDetailsModel())

    /**
     * Recomputed whenever any of the three flows emits, starting at Loading; with WhileSubscribed
     * the combine only runs while collected, so screenState.value reflects the latest inputs only
     * while a collector is active.
     */
    val screenState: StateFlow<UiState<ReportIssueUiModel>> = combine(
        formState,
        transactionState,
        userState
    ) { form, transaction, user ->
        resolveScreenState(form, transaction, user)
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UiState.Loading)

    /**
     * Read from the saved state under the argument key defined on
     * Destination.CustomerTopUpConfirmAmount; it must be initialized before the init block below,
     * which uses it straight away.
     */
    private val transactionId = Destination.CustomerTopUpConfirmAmount.TRANSACTION_ID_ARG
        .readFromHandle(savedStateHandle)

    init {
        fetchTransactionDetails()
        fetchUserDetails()
    }

    /**
     * Zero counts as outgoing: an amount of 500 shows the sender name, while 0 or -500 shows the
     * receiver name.
     */
    private fun IssueDetailsModel.toIssueDetails(
        txn: Transaction,
        user: UserDetails,
    ) = ReportIssueUiModel(
        senderFullName = user.userName.getFullName(),
        senderPhoneNumber = user.phoneNumber.international,
        transactionType = txn.type,
        // Incoming amounts show who sent the money, outgoing ones who received it
        transactionPartner = if (txn.amount.amount > 0) txn.senderName else txn.receiverName,
        transactionId = txn.transactionId,
        date = txn.dateTime,
        status = txn.status,
        currency = txn.amount,
        description = description,
        submitReportEnabled = canSubmit(),
        error = error,
    )

    /**
     * Resetting to Loading first makes a retry show the loading screen again. Unauthorized and
     * WalletLocked only emit an effect and return before the assignment, so transactionState stays
     * Loading in those cases.
     */
    fun fetchTransactionDetails() {
        transactionState.value = UiState.Loading
        viewModelScope.launch {
            transactionState.value = when (val result = getTransactionById(transactionId)) {
                is ApiResult.Success -> UiState.Success(result.value)
                is ApiResult.GenericError -> {
                    UiState.Failure(ErrorType.GenericError)
                }

                is ApiResult.NoInternet -> {
                    UiState.Failure(ErrorType.NoInternetError)
                }

                is ApiResult.Unauthorized -> {
                    events.send(ReportIssueEffect.Unauthorized)
                    return@launch
                }

                is ApiResult.WalletLocked -> {
                    events.send(ReportIssueEffect.WalletLocked(result.until))
                    return@launch
                }
            }
        }
    }

    /**
     * Unlike the transaction load, Unauthorized here becomes a Failure state shown on screen
     * instead of an effect; WalletLocked still leaves userState at Loading.
     */
    fun fetchUserDetails() {
        userState.value = UiState.Loading
        viewModelScope.launch {
            userState.value = when (val result = getUserDetails()) {
                is ApiResult.Success -> UiState.Success(result.value)
                is ApiResult.GenericError -> {
                    UiState.Failure(ErrorType.GenericError)
                }

                is ApiResult.NoInternet -> {
                    UiState.Failure(ErrorType.NoInternetError)
                }

                is ApiResult.Unauthorized -> {
                    UiState.Failure(UnauthorizedError)
                }

                is ApiResult.WalletLocked -> {
                    events.send(ReportIssueEffect.WalletLocked(result.until))
                    return@launch
                }
            }
        }
    }

    /**
     * Precedence is Loading, then Success, then the transaction's failure before the user's. For
     * example, transaction Failure(NoInternetError) with user Failure(GenericError) yields the
     * NoInternetError failure; any other combination falls back to GenericError.
     */
    private fun resolveScreenState(
        issueDetails: IssueDetailsModel,
        transaction: UiState<Transaction>,
        user: UiState<UserDetails>,
    ): UiState<ReportIssueUiModel> {
        // The submitting flag also makes screenState non-Success, so further taps on submit are
        // ignored while a ticket is in flight.
        if (transaction is UiState.Loading || user is UiState.Loading || issueDetails.submittingReportInProgress) return UiState.Loading
        if (transaction is UiState.Success && user is UiState.Success)
            return UiState.Success(issueDetails.toIssueDetails(transaction.value, user.value))
        if (transaction is UiState.Failure)
            return transaction
        if (user is UiState.Failure)
            return user
        return UiState.Failure(ErrorType.GenericError)
    }

    fun onDescriptionChange(value: String) {
        formState.value = formState.value.copy(description = value)
    }

    fun onEmailChange(value: EmailInputValue) {
        formState.update {
            println("onEmailValueChange: $value")
            it.copy(
                email = value.email, isEmailValid = value.isValid,
            )
        }
    }

    /**
     * Only the error is cleared; description, email and the submitting flag are kept.
     */
    fun clearFormError() {
        formState.value = formState.value.copy(error = null)
    }

    /**
     * Only loads that ended in Failure are restarted; a load left at Loading after Unauthorized or
     * WalletLocked is not retried here.
     */
    fun retryFailedLoads() {
        if (transactionState.value is UiState.Failure) fetchTransactionDetails()
        if (userState.value is UiState.Failure) fetchUserDetails()
    }

    /**
     * Does nothing unless the screen is currently Success, which means both loads succeeded and no
     * submission is running.
     */
    fun onSubmitReportClick() {
        val state = screenState.value as? UiState.Success<ReportIssueUiModel>
        state?.value?.let { uiModel ->
            formState.value = formState.value.copy(submittingReportInProgress = true)
            viewModelScope.launch {
                // Email and description are read from formState when the coroutine runs, since the
                // UI model carries no email.
                val emailAddress = formState.value.email
                val description = formState.value.description
                val transactionId = uiModel.transactionId
                val transactionDate = uiModel.date
                val transactionType = uiModel.transactionType
                val status = uiModel.status
                // Same sign rule as toIssueDetails: an amount of 200 puts the partner in sender
                // and leaves recipient empty, while -200 does the opposite.
                val sender = uiModel.transactionPartner
                    .takeIf { uiModel.currency.amount > 0 } ?: ""
                val recipient = uiModel.transactionPartner
                    .takeIf { uiModel.currency.amount <= 0 } ?: ""
                // The sign is dropped before formatting, so -200 and 200 both become the same
                // positive amount with the currency symbol.
                val amount = uiModel.currency.let { it.copy(amount = abs(it.amount)) }
                    .formatWithSymbol(locale)

                val submitTicketResult = submitTicket(
                    emailAddress,
                    description,
                    SupportTicketDetails(
                        transactionId = transactionId,
                        transactionDate = transactionDate,
                        transactionType = transactionType,
                        status = status,
                        sender = sender,
                        recipient = recipient,
                        amount = amount
                    )
                )

                // On success the submitting flag is left set, so the screen stays Loading while
                // the confirmation effect is handled; on failure the flag is cleared and the error
                // is stored in the form.
                submitTicketResult.exceptionOrNull().let { error ->
                    if (error == null) {
                        events.send(ReportIssueEffect.GoToReportIssueConfirmationScreen)
                    } else {
                        formState.value = formState.value.copy(
                            submittingReportInProgress = false,
                            error = error.toErrorState()
                        )
                    }
                }
            }
        }
    }

    /**
     * API response errors use their errorMessage; any other throwable uses its localizedMessage,
     * which may be null.
     */
    private fun Throwable.toErrorState() = ReportIssueError(
        when (this) {
            is ApiException.Response -> errorMessage
            else -> localizedMessage
        }
    )
}
