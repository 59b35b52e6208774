/*
 * Routes taps on profile menu rows to the matching screen or feature, and runs a confirmed logout.
 * onRowClick reads the row key inside the activity's lifecycleScope, so branches can call suspend
 * use cases before navigating. The logout row does not log out directly; it opens a confirmation
 * dialog, and only its positive button calls logout. The three express rows share one path:
 * getUserPhone splits the stored phone into a code and a number, and startExpress receives them
 * with a different Destination per row.
 */
package com.melrivo.dashboard.presentation.profile

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.account.profile.model.EntryPoint
import com.melrivo.account.profile.model.ProfileFeature
import com.melrivo.account.profile.model.SectionItem.SectionRow
import com.melrivo.activity.MelrivoActivity
import com.melrivo.assistance.MelrivoAssistance
import com.melrivo.dashboard.R
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.MelrivoDashboard.KoinAccess
import com.melrivo.dashboard.data.profile.ProfileMenuItem
import com.melrivo.dashboard.data.profile.ProfileMenuItem.*
import com.melrivo.dashboard.domain.analytics.events.AnalyticsEvent
import com.melrivo.dashboard.domain.usecase.ClearUserDataOnLogoutUseCase
import com.melrivo.dashboard.domain.usecase.GetFavoritesUseCase
import com.melrivo.dashboard.domain.usecase.GetLocaleUseCase
import com.melrivo.dashboard.domain.usecase.GetTermsConditionsLinkUseCase
import com.melrivo.dashboard.presentation.gameball.GameballManager
import com.melrivo.dashboard.presentation.profile.b2b.MelrivoBusinessActivity
import com.melrivo.dashboard.presentation.profile.language.ui.LanguageActivity
import com.melrivo.dashboard.presentation.profile.privacy.DataAndPrivacyActivity
import com.melrivo.dashboard.util.openUrl
import com.melrivo.express.MelrivoExpress
import com.melrivo.express.domain.models.Destination
import com.melrivo.notification_center.NotificationCenter
import com.melrivo.payment.MelrivoPay
import com.melrivo.triphistory.TripHistory
import com.melrivo.wallet.MelrivoModule
import kotlinx.coroutines.launch

/**
 * Collaborators come in through the constructor. The only other field is the lazily created phone
 * utility, so the delegate keeps no state between clicks.
 */
class ProfileListenerDelegate internal constructor(
    private val getTermsConditionsLinkUseCase: GetTermsConditionsLinkUseCase,
    private val getPrivacyPolicyLinkUseCase: GetFavoritesUseCase,
    private val clearUserDataOnLogoutUseCase: ClearUserDataOnLogoutUseCase,
    private val getUserPhoneUseCase: GetLocaleUseCase,
) : KoinAccess {

    /**
     * Created on first access, which happens only when one of the three express rows is tapped.
     */
    private val phoneNumberUtil: PhoneNumberUtil by lazy { PhoneNumberUtil.getInstance() }

    // Returns the user's phone split into country code and national number, or null if it can't be parsed
    private suspend fun getUserPhone(): Pair<String, String>? {
        // This is a suspend call, so getUserPhone can only run inside a coroutine, such as the one
        // onRowClick launches.
        val phoneString = getUserPhoneUseCase.invoke()
        return runCatching {
            // With an empty region, only numbers written in international form can be parsed. For
            // example, "+33612345678" yields ("+33", "612345678"). A number without a leading plus
            // makes parse throw, and runCatching turns that into null.
            val parsed = phoneNumberUtil.parse(phoneString, "")
            "+${parsed.countryCode}" to parsed.nationalNumber.toString()
        }.getOrNull()
    }

    // Logs the user out by clearing the data associated with the account
    fun logout(activity: AppCompatActivity) {
        // Clear user data on logout
        activity.lifecycleScope.launch {
            // The clearing step suspends until it finishes, so onboarding starts only after the
            // user data is gone. If the activity is destroyed first, lifecycleScope cancels the
            // coroutine and the later steps never run.
            clearUserDataOnLogoutUseCase.invoke()

            // Navigate to start onboarding
            MelrivoDashboard.getInstance().onStartOnBoardingActivity.invoke(activity, null)
            // The activity finishes after onboarding has been started, so the profile screen is
            // not left behind it.
            activity.finish()
        }
    }

    /**
     * This callback is called when a row in the section is clicked
     */
    fun onRowClick(context: Context, row: SectionRow) {
        // lifecycleScope exists only on lifecycle owners, so a tap coming from any other kind of
        // Context is silently ignored.
        if (context !is AppCompatActivity) return
        context.lifecycleScope.launch {
            // Each branch runs on the coroutine launched above. Any value not listed here reaches
            // the empty else branch and does nothing.
            when (ProfileMenuItem.fromKey(row.key)) {
                PERSONAL_INFORMATION_ID -> {
                    MelrivoAccount.getInstance().openUpdateProfile(context)
                }

                // In the branches that track analytics, the event is sent before the target screen
                // is opened.
                HISTORY_VTC_ID -> {
                    MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.TRIP_HISTORY_BUTTON_PRESSED)
                    TripHistory.getInstance().openTripHistory(context)
                }

                // Logout always goes through a confirmation dialog and never starts straight from
                // the row.
                LOG_OUT_ID -> {
                    showLogoutDialog(context)
                }

                PROMOTIONS_ID -> {
                    MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.PROFILE_PROMOTION_CLICKED)
                    NotificationCenter.requireInstance().openPromotions(context)
                }

                PAYMENT_METHODS_ID -> {
                    MelrivoPay.getInstance().openCardManagement(context)
                }

                REFERRAL_ID -> {
                        GameballManager.requireInstance().launchFeature(context, ProfileFeature.Referral, EntryPoint.AccountSettings)
                }

                LEGAL_NOTICE_ID -> {
                    // When the use case returns null, the tap does nothing visible.
                    getTermsConditionsLinkUseCase.invoke()?.let {
                         context.openUrl(it)
                    }
                }

                PRIVACY_POLICY_ID -> {
                    // Same pattern as the legal notice row: a null link means no URL is opened.
                    getPrivacyPolicyLinkUseCase.invoke()?.let {
                         context.openUrl(it)
                    }
                }

                REWARDS_ID -> {
                    GameballManager.requireInstance().launchFeature(context, ProfileFeature.Rewards, EntryPoint.AccountSettings)
                }

                WALLET_ID -> {
                    MelrivoModule.getInstance().startSplash(context)
                }

                ADDRESS_BOOK_ID -> {
                        MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.PROFILE_ADDRESS_BOOK_CLICKED)
                        MelrivoAddress.requireInstance().openAddressBook(context)
                }

                SUPPORT_ID -> {
                    MelrivoAssistance.requireInstance().startAssistanceActivity(context)
                }

                DEALS_AND_DISCOUNTS_ID -> {
                    // If the phone is missing or cannot be parsed, startExpress receives null for
                    // both the code and the number.
                    val phoneData = getUserPhone()
                    val phoneCode = phoneData?.first
                    val phoneNumber = phoneData?.second
                    MelrivoExpress.getInstance()
                        .startExpress(context, Destination.Account, phoneCode, phoneNumber)

                }

                // Identical to the row above except that Destination.Home is passed.
                FAVOURITE_STORES_ID -> {
                    val phoneData = getUserPhone()
                    val phoneCode = phoneData?.first
                    val phoneNumber = phoneData?.second
                    MelrivoExpress.getInstance()
                        .startExpress(context, Destination.Home, phoneCode, phoneNumber)

                }

                HISTORY_EXPRESS_ID -> {
                    // Identical to the two rows above except that Destination.Support2 is passed.
                    val phoneData = getUserPhone()
                    val phoneCode = phoneData?.first
                    val phoneNumber = phoneData?.second
                    MelrivoExpress.getInstance()
                        .startExpress(context, Destination.Support2, phoneCode, phoneNumber)

                }

                // This row opens the data and privacy screen, while the legal notice row opens a
                // link in the browser.
                TERMS_AND_CONDITIONS_ID -> {
                    MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.MENU_TERMS_AND_CONDITIONS)
                    DataAndPrivacyActivity.start(context)
                }

                LANGUAGE_ID -> {
                    // An explicit intent with no extras or flags.
                    context.startActivity(Intent(context, LanguageActivity::class.java))
                }

                MELRIVO_BUSINESS_ID -> {
                    MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.PROFILE_MELRIVO_B2B_CLICKED)
                    val intent = MelrivoBusinessActivity.createIntent(context)
                    context.startActivity(intent)
                }

                ACTIVITY_ID -> {
                    MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.PROFILE_ACTIVITY_CLICKED)
                    MelrivoActivity.getInstance().startUserActivity(context)
                }

                else -> { }
            }
        }
    }

    /**
     * Each button records its own analytics event. Dismissing the dialog any other way, such as
     * with back or a tap outside it, runs neither callback, so nothing is tracked and logout does
     * not happen.
     */
    private fun showLogoutDialog(activity: AppCompatActivity) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(activity.getString(R.string.logout))
            .setMessage(activity.getString(R.string.logout_prompt))
            .setPositiveButton(activity.getString(R.string.yes)) { _, _ ->
                MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.USER_LOGOUT)
                // logout only launches its work and returns at once; it finishes the activity itself
                // once the data is cleared and onboarding has started.
                logout(activity)
            }
            .setNegativeButton(activity.getString(R.string.no)) { _, _ ->
                MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.USER_LOGOUT_CANCELLATION)
            }
            .show()
    }

}
