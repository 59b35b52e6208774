/*
 * Builds and hosts the profile menu. ProfileScreen waits for the view model to load the profile
 * and app info. It then fills the account object's items with three sections of rows and installs
 * a click handler that maps each row's string id to a navigation lambda or a view model action.
 * Only after that does it show ProfileFragmentCompose, which inflates the fragment container
 * through AndroidView and routes the fragment's back-button result to navigateBack. When the
 * screen leaves composition, BackButtonEffect undoes that setup. The row ids are shared between
 * showProfileMenu and ProfileOptionClickHandler, so a new row needs a matching branch in both.
 */
package com.melrivo.express_account.ui.profile

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.account.R as AccountR
import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.account.profile.model.EntryPoint
import com.melrivo.account.profile.model.FeatureGate
import com.melrivo.account.profile.model.ProfileFeature
import com.melrivo.account.profile.model.Section
import com.melrivo.account.profile.model.SectionItem.SectionRow
import com.melrivo.account.profile.ui.adapters.OnRowClickListener
import com.melrivo.express_account.ExpressAccount
import com.melrivo.express_account.R
import com.melrivo.express_common.utils.openUrl
import com.melrivo.uicommon.R as UiCommonR
import kotlinx.coroutines.runBlocking
import unnamed.findActivity
import unnamed.removeFragmentById

@Composable
fun ProfileScreen(
    navigateBack: () -> Unit,
    navigateOffers: () -> Unit,
    navigateOrders: () -> Unit,
    navigateFavorites: () -> Unit,
    navigateAbout:()-> Unit,
    navigateLanguage:()-> Unit
) {
    val context = LocalContext.current
    val viewModel = hiltViewModel<ProfileViewModel>()
    // Gates rendering so the fragment container is hosted only after the items and adapter have
    // been assigned. remember keeps the flag across recompositions.
    val sectionRootIsLoaded = remember {
        mutableStateOf(false)
    }
    // Keyed on the view model, so the block runs once per view model instance. If accountProfile
    // is null, no menu or adapter is set, but the flag below is still set to true and the screen
    // renders anyway.
    LaunchedEffect(key1 = viewModel) {
        viewModel.accountProfile?.let { profileOption ->
            viewModel.loadProfile()
            // The effect waits for the app info, so the assistance flag is known before the rows
            // are built, because the row with key "9" depends on it.
            val isAssistanceEnabled = viewModel.getAppInfo()?.zendeskSupport == true
            // loyaltyManager is passed as the feature gate for rows "15" and "16". isLoggedIn is
            // passed as isProfileNameEdit, which decides whether rows "10", "11" and "12" are
            // added.
            showProfileMenu(context, profileOption, isAssistanceEnabled, viewModel.loyaltyManager, viewModel.isLoggedIn)
            // The adapter is assigned after the items. The handler keeps the navigation lambdas
            // captured by this launch for as long as the adapter lives.
            profileOption.adapter = (
                ProfileOptionClickHandler(
                    profileOption,navigateFavorites,
                    viewModel,navigateAbout,navigateOffers, navigateOrders,navigateLanguage
                )
            )
        }
        sectionRootIsLoaded.value = true
    }

    if (sectionRootIsLoaded.value) {
        ProfileFragmentCompose(viewModel, navigateBack)
    }
}

/**
 * Builds three sections in a fixed order and stores them in profile.items. When profile is null,
 * the sections are still built and then dropped by the safe call at the end.
 */
private fun showProfileMenu(
    context: Context,
    profile: MelrivoAccount?,
    isAssistanceEnabled: Boolean,
    featureGate: FeatureGate?,
    isProfileNameEdit: Boolean
) {
    // Rows are added as "1", then "15" and "16" if their features are enabled, then "3" and "4".
    // For example, with Rewards on and Referral off, the ids go in as 1, 15, 3, 4.
    val accountSection = Section(stringOf(context, R.string.section_account_settings))
    accountSection.addRow(
        SectionRow(
            "1",
            stringOf(context, R.string.profile_option_edit),
            getIcon(context, UiCommonR.drawable.ic_personal_info),
            getIcon(context, UiCommonR.drawable.ic_arrow_right_s_line, true),
            transparentTint()
        )
    )
    // The comparison with true treats a null gate the same as a disabled feature, so a null
    // loyaltyManager hides both rows "15" and "16".
    if (featureGate?.isFeatureEnabled(ProfileFeature.Rewards) == true) {
        accountSection.addRow(
            SectionRow(
                "15",
                stringOf(context, R.string.melrivo_rewards),
                getIcon(context, R.drawable.ic_fidelity_menu),
                getIcon(context, UiCommonR.drawable.ic_arrow_right_s_line, true),
                transparentTint()
            )
        )
    }
    if (featureGate?.isFeatureEnabled(ProfileFeature.Referral) == true) {
        accountSection.addRow(
            SectionRow(
                "16",
                stringOf(context, R.string.refer_friend),
                getIcon(context, R.drawable.ic_referral_menu),
                getIcon(context, UiCommonR.drawable.ic_arrow_right_s_line, true),
                transparentTint()
            )
        )
    }
    accountSection.addRow(
        SectionRow(
            "3",
            stringOf(context, R.string.profile_option_payment),
            getIcon(context, UiCommonR.drawable.ic_payment_methods),
            getIcon(context, UiCommonR.drawable.ic_arrow_right_s_line, true),
            transparentTint()
        )
    )
    accountSection.addRow(
        SectionRow(
            "4",
            stringOf(context, R.string.profile_option_address),
            getIcon(context, UiCommonR.drawable.ic_map_pin),
            getIcon(context, UiCommonR.drawable.ic_arrow_right_s_line, true),
            transparentTint()
        )
    )

    // Ids here are "13", "14" and "2", so ids don't follow display order. The click handler
    // matches by id, never by position.
    val foodSection = Section(stringOf(context, R.string.section_food_and_market))
    foodSection.addRow(
        SectionRow(
            "13",
            stringOf(context, R.string.profile_option_promotions),
            getIcon(context, UiCommonR.drawable.ic_offers),
            getIcon(context, UiCommonR.drawable.ic_arrow_right_s_line, true),
            transparentTint()
        )
    )
    foodSection.addRow(
        SectionRow(
            "14",
            stringOf(context, R.string.profile_option_history),
            getIcon(context, UiCommonR.drawable.ic_history),
            getIcon(context, UiCommonR.drawable.ic_arrow_right_s_line, true),
            transparentTint()
        )
    )
    foodSection.addRow(
        SectionRow(
            "2",
            stringOf(context, R.string.profile_option_favorites),
            getIcon(context, UiCommonR.drawable.ic_fav_stores),
            getIcon(context, UiCommonR.drawable.ic_arrow_right_s_line, true),
            transparentTint()
        )
    )

    val additionalSection = Section(stringOf(context, R.string.section_additional))
    // When the flag is false, this section receives 10, 11, 6, 8, then 9 if assistance is enabled,
    // then 12. When the flag is true, it receives only 6, 8 and optionally 9.
    if (!isProfileNameEdit) {
        additionalSection.addRow(
            SectionRow(
                "10",
                stringOf(context, R.string.profile_option_rate),
                getIcon(context, UiCommonR.drawable.ic_star_outline),
                getIcon(context, UiCommonR.drawable.ic_arrow_right_s_line, true),
                transparentTint()
            )
        )
        additionalSection.addRow(
            SectionRow(
                "11",
                stringOf(context, R.string.profile_option_about),
                getIcon(context, UiCommonR.drawable.ic_assistance),
                getIcon(context, UiCommonR.drawable.ic_arrow_right_s_line, true),
                transparentTint()
            )
        )
    }
    additionalSection.addRow(
        SectionRow(
            "6",
            stringOf(context, R.string.profile_option_terms),
            getIcon(context, UiCommonR.drawable.ic_terms_conditions),
            getIcon(context, UiCommonR.drawable.ic_arrow_right_s_line, true),
            transparentTint()
        )
    )
    additionalSection.addRow(
        SectionRow(
            "8",
            stringOf(context, R.string.profile_option_language),
            getIcon(context, UiCommonR.drawable.ic_globe),
            getIcon(context, UiCommonR.drawable.ic_arrow_right_s_line, true),
            transparentTint()
        )
    )
    if (isAssistanceEnabled) {
        additionalSection.addRow(
            SectionRow(
                "9",
                stringOf(context, R.string.profile_option_assistance),
                getIcon(context, UiCommonR.drawable.ic_assistance),
                getIcon(context, UiCommonR.drawable.ic_arrow_right_s_line, true),
                transparentTint()
            )
        )
    }
    if (!isProfileNameEdit) {
        // the logout row has no end icon
        additionalSection.addRow(
            SectionRow(
                "12",
                stringOf(context, R.string.profile_option_logout),
                getIcon(context, UiCommonR.drawable.ic_account_logout),
                leftIconBackgroundTint = transparentTint()
            )
        )
    }

    val sections = ArrayList<Section>()
    sections.add(accountSection)
    sections.add(foodSection)
    sections.add(additionalSection)
    // Replaces any earlier items with the freshly built list.
    profile?.items = sections
}

/**
 * ContextCompat.getDrawable can return null, and that null is passed on to the row. Auto-mirroring
 * is set only on framework VectorDrawable instances, and other drawable types are returned
 * unchanged. Arrow icons pass true so they flip in right-to-left layouts.
 */
private fun getIcon(context: Context, resId: Int, autoMirrored: Boolean = false): Drawable? {
    val drawable = ContextCompat.getDrawable(context, resId)
    if (autoMirrored && drawable is VectorDrawable) {
        drawable.isAutoMirrored = true
    }
    return drawable
}

private fun stringOf(context: Context, resId: Int): String {
    return context.getString(resId)
}

private fun transparentTint(): ColorStateList {
    // Colour int 0 is ARGB 0x00000000, which is fully transparent, so the icon background tint
    // shows nothing.
    return ColorStateList.valueOf(0)
}

/**
 * Used by row "4"; it goes through the shared MelrivoAddress instance rather than a navigation
 * lambda.
 */
private fun openAddresses(context: Context) {
    MelrivoAddress.requireInstance().openAddressBook(context)
}


@Composable
fun ProfileFragmentCompose(
    viewModel: ProfileViewModel,
    navigateBack: () -> Unit
) {
    val context = LocalContext.current
    val padding = WindowInsets.navigationBars
    val density = LocalDensity.current
    // The factory first removes any existing fragment with the expressProfileFragment id. It then
    // registers the back-button result listener, tied to the activity's lifecycle, and inflates
    // the container. Because of the non-null assertion, a context with no activity throws a
    // NullPointerException here.
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .systemBarsPadding(),
        factory = { context ->
                context.removeFragmentById(R.id.expressProfileFragment, true)
                return@AndroidView context.findActivity()?.let { activity ->

                activity.supportFragmentManager.setFragmentResultListener(
                    "com.melrivo.account.profile.ui.back_button",
                    activity
                ) { _, _ ->
                    navigateBack()
                }
                // Inflated with no parent and without attaching; AndroidView attaches the returned
                // view itself.
                val view = LayoutInflater.from(context).inflate(
                    R.layout.express_profile_fragment_container,
                    null,
                    false
                )
                view
            }!!
        },
       update = remember(padding, density) {
            { profileView: View ->
                // add the insets' top to the motion layout's minimum height
                val motionLayout = profileView.findViewById<MotionLayout>(AccountR.id.motion_layout)
                motionLayout?.apply {
                    // The top inset from getTop is in pixels. For example, a minHeight of 120 px
                    // with a 24 px top inset gives 144 px.
                    minimumHeight =  minHeight + padding.getTop(density)
                }
            }
        }
    )

    // A constant key means the effect is set up once on entry and disposed only when this
    // composable leaves composition. BackButtonEffect is returned directly as the dispose result.
    DisposableEffect(true) {
        BackButtonEffect(viewModel, context)
    }
}

/**
 * Teardown that mirrors the factory. It clears the view model's adapters, removes the result
 * listener under the same key string the factory registered, and removes the fragment. If either
 * copy of the key string changes, the listener is no longer cleared.
 */
class BackButtonEffect(private val viewModel: ProfileViewModel, private val context: Context) :
    DisposableEffectResult {
    override fun dispose() {
        viewModel.clearAdapters()
        context.findActivity()?.supportFragmentManager?.clearFragmentResultListener(
            "com.melrivo.account.profile.ui.back_button"
        )
        context.removeFragmentById(R.id.expressProfileFragment)
    }
}

class ProfileOptionClickHandler(
    private val profileSection: MelrivoAccount?,
    private val navigateFavorites: () -> Unit,
    private val viewModel: ProfileViewModel,
    private val navigateAbout: () -> Unit,
    private val navigateOffers: () -> Unit,
    private val navigateOrders: () -> Unit,
    private val navigateLanguage: () -> Unit
) :
    OnRowClickListener {
    /**
     * Ids without a branch, and the empty branch for "5", do nothing when clicked.
     */
    override fun onRowClick(context: Context, sectionRow: SectionRow) {
        when (sectionRow.id) {
            "1" -> {
                profileSection?.openUpdateProfile(context)
            }
            "2" -> {
                navigateFavorites.invoke()

            }
            "3" -> {
                viewModel.payment.openCardManagement(context)
            }
            "4" -> {
                openAddresses(context)
            }
            "5" -> {
            }
            "6" -> {
                // The URL is a nullable function that is called only at click time. A null value
                // means the click does nothing.
                ExpressAccount.requireInstance.termsAndConditionsUrl
                    ?.let {
                        openUrl(context, it())
                    }
            }
            "7" -> {
                ExpressAccount.requireInstance.privacyPolicyUrl?.let { openUrl(context, it()) }

            }
            "8" -> {
                // The language screen is used when no pending action is set or when perform() returns
                // null.
                viewModel.getPendingAction()?.perform() ?: navigateLanguage.invoke()
            }
            "9" -> {
                // Requires the click context to be an Activity; otherwise the cast throws
                // ClassCastException. Rows "15" and "16" have the same requirement.
                viewModel.startZendesk(context as Activity)
            }
            "10" -> {
                // Tries the store app's market URI first. If no activity handles it, the web store
                // URL is opened instead, and that second call is not guarded.
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.example.foodclient")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.foodclient")
                        )
                    )
                }
            }
            "11" -> {
                navigateAbout.invoke()
            }
            "13" -> {
                navigateOffers.invoke()
            }
            "12" -> {
                viewModel.logout()
            }
            "14" ->{
                navigateOrders.invoke()
            }
            "15" -> {
                // A null loyaltyManager makes this click a no-op. Since the same null also keeps
                // the row from being added, the branch normally runs only with a manager present.
                viewModel.loyaltyManager?.launchFeature(
                    activity = context as Activity,
                    feature = ProfileFeature.Rewards,
                    entryPoint = EntryPoint.AccountSettingsExpress)
            }
            "16" -> {
                viewModel.loyaltyManager?.launchFeature(
                    activity = context as Activity,
                    feature = ProfileFeature.Referral,
                    entryPoint =  EntryPoint.AccountSettingsExpress)
            }
        }
    }
}
