/*
 * Runs the delete-account flow as a Compose screen. The activity hosts a themed surface.
 * DeleteAccountScreen collects the view model's state and asks it to check the deletion status
 * again on every resume. Content picks one composable for each DeleteAccountState variant. State
 * flows down from the view model to decide what is drawn, and user actions flow back up as view
 * model calls, calls that finish the activity, or launches of other screens.
 */
package com.melrivo.dashboard.presentation.profile.deleteaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import com.melrivo.express_common.ui.ComposableLifecycle
import com.example.common.composables.ScreenTitle
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.assistance.MelrivoAssistance
import com.melrivo.dashboard.DrawableIds
import com.melrivo.dashboard.StringResourceIds
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.data.remote.model.DeletionReasonRequest
import com.melrivo.dashboard.domain.model.UserProfile
import com.melrivo.dashboard.presentation.profile.deleteaccount.composables.CheckingState
import com.melrivo.dashboard.presentation.profile.deleteaccount.composables.GeneralError
import com.melrivo.dashboard.presentation.profile.deleteaccount.composables.NoActivityOrBalanceState
import com.melrivo.dashboard.presentation.profile.deleteaccount.composables.PendingActivityState
import com.melrivo.dashboard.presentation.profile.deleteaccount.composables.PendingPaymentState
import com.melrivo.dashboard.presentation.profile.deleteaccount.composables.WarningState
import com.melrivo.dashboard.presentation.profile.deleteaccount.composables.WhyLeavingBottomSheet
import com.melrivo.dashboard.presentation.profile.deleteaccount.state.DeleteAccountState
import com.melrivo.dashboard.presentation.profile.deleteaccount.viewmodel.DeleteAccountViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opened only through start. Every close or back action in the screen calls finish() on this
 * activity directly.
 */
internal class DeleteAccountActivity : AppCompatActivity(), MelrivoDashboard.KoinAccess {

    /**
     * Resolved through Koin, which is why this activity implements MelrivoDashboard.KoinAccess.
     */
    private val viewModel: DeleteAccountViewModel by viewModel()

    /**
     * savedInstanceState is not read. What the screen shows comes entirely from the view model,
     * which a Koin viewModel delegate keeps across configuration changes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelrivoTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    DeleteAccountScreen(viewModel)
                }
            }
        }
    }

    @Composable
    fun DeleteAccountScreen(viewModel: DeleteAccountViewModel) {
        // Reading value from collectAsState makes this composable recompose each time the view
        // model emits a new state.
        val deleteAccountState = viewModel.state.collectAsState().value
        val context = LocalContext.current

        // Runs on every ON_RESUME, including the first one and any return from the assistance,
        // payment or account-deleted screens. clearDeletionConfirmed is called before
        // checkDeletionState, so the check runs only after the confirmed flag has been cleared.
        ComposableLifecycle { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.clearDeletionConfirmed()
                viewModel.checkDeletionState()
            }
        }

        Column(horizontalAlignment = Alignment.Start) {
            // The back icon in the title bar finishes the activity.
            ScreenTitle(
                stringResource(StringResourceIds.delete_my_account),
                onClick = { finish() },
                icon = DrawableIds.navigation_icn_back,
            )

            // Each callback is wired here so Content holds no view model or navigation logic. The
            // pending-activity action only shows a toast. The pending-payment action hands the
            // context to the dashboard's navigateListener. The warning action opens the assistance
            // screen through requireInstance.
            Content(
                state = deleteAccountState,
                onDeletionConfirmedChange = { viewModel.setDeletionConfirmed(it) },
                onReloadReasons = { viewModel.reloadDeletionReasons() },
                onReasonSelected = { viewModel.sendDeletionReason(it) },
                onPendingActivityAction = {
                    Toast.makeText(context, "Activity Click", Toast.LENGTH_SHORT).show()
                },
                onPendingPaymentAction = {
                    MelrivoDashboard.getInstance().navigateListener(context)
                },
                onAccountDeleted = { isUserHavePendingPayments, userProfile->
                    AccountDeletedActivity.start(context, isUserHavePendingPayments, userProfile)
                },
                onWarningAction = { MelrivoAssistance.requireInstance().startAssistanceActivity(context) },
                onRetry = { viewModel.retryPendingAction() }
            )
        }
    }

    @Composable
    fun Content(
        state: DeleteAccountState,
        onDeletionConfirmedChange: (Boolean) -> Unit,
        onReloadReasons: () -> Unit,
        onReasonSelected: (DeletionReasonRequest) -> Unit,
        onPendingActivityAction: () -> Unit,
        onPendingPaymentAction: () -> Unit,
        onAccountDeleted: (Boolean, UserProfile?) -> Unit,
        onWarningAction: () -> Unit,
        onRetry: () -> Unit,
    ) {
        Column(horizontalAlignment = Alignment.Start) {
            // ErrorState, PendingPaymentState, NoPendingActivityOrBalanceState and LoadingState
            // are matched by equality. The other variants are matched by type, which lets their
            // fields be read. Any variant not listed falls to else and draws nothing below the
            // title.
            when (state) {
                DeleteAccountState.ErrorState -> {
                    GeneralError(onRetry)
                }

                is DeleteAccountState.PendingActivityState -> {
                    PendingActivityState(
                        onPendingActivityAction,
                        { finish() },
                    )

                }

                DeleteAccountState.PendingPaymentState -> {
                    // The confirming action here passes true to setDeletionConfirmed, while the
                    // no-activity branch below passes false. The flag differs depending on whether
                    // a payment is still pending.
                    PendingPaymentState(
                        onPendingPaymentAction,
                        { onDeletionConfirmedChange(true) },
                        { finish() },
                    )
                }


                DeleteAccountState.NoPendingActivityOrBalanceState -> {
                    NoActivityOrBalanceState(
                            { onDeletionConfirmedChange(false) },
                            { finish() }
                    )
                }

                DeleteAccountState.LoadingState -> {
                    CheckingState(
                        { finish() },
                    )
                }


                is DeleteAccountState.WarningState -> {
                    // The warning screen receives the account-deleted and load-failed flags from
                    // the state. Its reload action goes to reloadDeletionReasons.
                    WarningState(
                        state.isAccountDeleted,
                        state.isLoadFailed,
                        { onReloadReasons() },
                        onWarningAction,
                        { finish() }
                    )
                }


                is DeleteAccountState.AccountDeletedState -> {
                    // This call runs as an effect keyed on the state, so it fires once per new
                    // AccountDeletedState rather than on every recomposition of this branch.
                    LaunchedEffect(state) {
                        // The payment flag and the profile, which may be null, are passed on
                        // unchanged to AccountDeletedActivity.start.
                        onAccountDeleted(state.isUserHavePendingPayments, state.userProfile)
                    }
                }

                is DeleteAccountState.WhyLeavingState -> {
                    // Two of the sheet's actions finish the activity. The selection action
                    // forwards the chosen DeletionReasonRequest to sendDeletionReason.
                    WhyLeavingBottomSheet(
                        state.reasons,
                        { finish() },
                        { onReasonSelected(it) },
                        { finish() })
                }

                else -> {}

            }
        }
    }

    companion object {
        /**
         * The intent carries no extras, because the screen gets all of its data from the view
         * model once it starts.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, DeleteAccountActivity::class.java)
            )
        }
    }
}
