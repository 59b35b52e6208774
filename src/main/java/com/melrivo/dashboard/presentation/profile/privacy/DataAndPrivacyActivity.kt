package com.melrivo.dashboard.presentation.profile.privacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.example.common.composables.ScreenTitle
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.assistance.MelrivoAssistance
import com.melrivo.dashboard.DrawableIds
import com.melrivo.dashboard.StringResourceIds
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.domain.analytics.events.AnalyticsEvent
import com.melrivo.dashboard.presentation.profile.deleteaccount.DeleteAccountActivity
import com.melrivo.dashboard.presentation.profile.deleteaccount.composables.AccountDeletionBottomSheet
import com.melrivo.dashboard.presentation.profile.privacy.composables.PrivacyMenuItem
import com.melrivo.dashboard.presentation.profile.privacy.viewmodel.DataAndPrivacyViewModel
import com.melrivo.dashboard.util.featureflag.FeatureFlag
import com.melrivo.dashboard.util.featureflag.FeatureFlagManager
import com.melrivo.dashboard.util.openUrl
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity showing the data and privacy options: the terms and conditions link
 * and, when the feature flag is enabled, account deletion.
 */
class DataAndPrivacyActivity : AppCompatActivity(), MelrivoDashboard.KoinAccess {

    /**
     * Lazily resolved ViewModel providing the terms and conditions link.
     */
    private val viewModel: DataAndPrivacyViewModel by viewModel()

    /**
     * Called when the activity is first created. Sets up the content view and initializes the privacy screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Everything is drawn inside MelrivoTheme, so composables below pick up the design-system
        // styling.
        setContent {
            MelrivoTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    DataAndPrivacyScreen()
                }
            }
        }

    }

    /**
     * The main Composable screen that displays the Data and Privacy UI layout.
     */
    @Composable
    fun DataAndPrivacyScreen() {
        // Plain remember is not saved across activity recreation, so the bottom sheet starts
        // closed again after a configuration change.
        var showDeleteDialog by remember { mutableStateOf(false) }
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            // Header with back button and title
            ScreenTitle(
                stringResource(StringResourceIds.data_and_privacy),
                { finish() },
                DrawableIds.navigation_icn_back
            )

            // A null termsConditionsLink makes the terms item a silent no-op. The delete click
            // logs DELETE_MY_ACCOUNT before opening the sheet.
            DataAndPrivacyContent(
            onTermsClick = {
                viewModel.termsConditionsLink?.let { termsLink ->
                    openUrl(termsLink)
                }

            },
            onDeleteClick = {
                MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.DELETE_MY_ACCOUNT)
                showDeleteDialog = true
            }

        )
            if (showDeleteDialog) {
                // LocalContext can only be read during composition, so it is captured here for the
                // non-composable click lambdas below.
                val context = LocalContext.current
                // Proceeding logs PROCEED_TO_DELETE and closes the sheet before launching
                // DeleteAccountActivity, so it is already hidden when the user navigates back. The
                // support action leaves the sheet open.
                AccountDeletionBottomSheet(
                    onDismiss = { showDeleteDialog = false },
                    onProceedClick = {
                        MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.PROCEED_TO_DELETE)
                        showDeleteDialog = false
                        DeleteAccountActivity.start(context)
                    },
                    onContactClick = {
                        MelrivoAssistance.requireInstance().startAssistanceActivity(context)
                    })
            }
        }
    }

    @Composable
    fun DataAndPrivacyContent(
        onTermsClick: () -> Unit,
        onDeleteClick: () -> Unit,

    ) {
        PrivacyMenuItem(
            title = getString(StringResourceIds.data_and_privacy),
            icon = DrawableIds.ic_terms_conditions,
            onClick = { onTermsClick() }
        )

        // The flag is read each time this recomposes. When it is off, the delete item is absent,
        // so onDeleteClick can never fire and the bottom sheet is never shown.
        if (FeatureFlagManager.isEnabled(FeatureFlag.ACCOUNT_DELETION_FLOW)) {
            PrivacyMenuItem(
                title = stringResource(StringResourceIds.delete_account),
                icon = DrawableIds.ic_delete_account,
                onClick = { onDeleteClick() },
            )
        }

    }



    /**
     * Companion object providing a static start method for launching this activity.
     */
    companion object Launcher {
        /**
         * Starts the [DataAndPrivacyActivity].
         *
         * @param context Context to launch the activity.
         */
        fun start(context: Context) {
            // No extras are passed; the screen gets its data from the ViewModel and the feature
            // flag.
            val intent = Intent(context, DataAndPrivacyActivity::class.java)
            context.startActivity(intent)
        }
    }
}
