/*
 * Hosts the rider dashboard: a bottom navigation bar over one ride-booking MainFragment, plus the
 * glue that routes callbacks from the profile, assistance, notification-center, trip-history and
 * VTC modules back into this activity. onCreate makes the activity the listener on those module
 * singletons, restores or creates the MainFragment, and wires the nav bar, window insets and
 * coupon badge; onDestroy clears three of those listeners again. Each onStart collects the view
 * model's location-information state and listens for the permission sheet's result, and either
 * path can make MainFragment register location. The account menu is rebuilt on every click of the
 * VTC user button, and its row ids are dispatched in onRowClick.
 */
package com.melrivo.dashboard.ui.activties

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melrivo.account.profile.MelrivoProfile
import com.melrivo.account.profile.model.Section
import com.melrivo.account.profile.model.SectionItem
import com.melrivo.account.profile.ui.activities.ProfileActivity
import com.melrivo.account.profile.ui.adapters.OnRowClickListener
import com.melrivo.assistance.AssistanceListener
import com.melrivo.assistance.MelrivoAssistance
import com.melrivo.dashboard.R
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.data.model.GlobalAppData
import com.melrivo.dashboard.domain.analytics.events.AnalyticsEvent
import com.melrivo.dashboard.fragment.AccountBottomSheet
import com.melrivo.dashboard.fragment.LocationPermissionBottomSheet
import com.melrivo.dashboard.ui.base.LocationActivity
import com.melrivo.mobile_services.common.hasLocationPermissions
import com.melrivo.notification_center.MelrivoNotificationCenter
import com.melrivo.notification_center.view.notification_detail.NotificationDetailBottomSheet
import com.melrivo.notification_center.view.notification_list.NotificationListActivity
import com.melrivo.notification_center.view.notification_list.NotificationListBottomSheet
import com.melrivo.payment.MelrivoPay
import com.melrivo.referral.MelrivoReferral
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.storage.notificationCenter.NotificationCenterDataHandler
import com.melrivo.triphistory.MelrivoTripHistory
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.VTCActionListener
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.model.ScreenState
import com.melrivo.vtcservice.ui.fragments.MainFragment
import com.melrivo.zendesk.ZendeskModule
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity itself is the object assigned to each module's listener property in onCreate, so
 * these interface methods are how the modules call back into the dashboard.
 */
class DashboardActivity : LocationActivity(),
    MelrivoProfile.ProfileListener,
    VTCActionListener,
    OnRowClickListener, AssistanceListener,
    AccountBottomSheet.OnClickAccessProfile,
    MelrivoNotificationCenter.NotificationCenterListener {

    /**
     * Assigned in onCreate before any other method touches it; hidden during a trip and shown
     * again afterwards.
     */
    private lateinit var navView: BottomNavigationView
    val viewModel: DashboardViewModel by viewModel()
    internal val authenticationDataHandler: AuthenticationDataHandler by inject()
    private val notificationCenterDataHandler: NotificationCenterDataHandler by inject()
    /**
     * Set to true only when the user confirms logout; onCloseProfile and onCloseNotificationCenter
     * check it so they do not reselect the home tab on an activity that is finishing.
     */
    private var userChoosedLogout = false
    /**
     * Keeps the last sheet shown so onClickAccessProfile can dismiss it; stays null if the sheet
     * was never opened.
     */
    private var accountBottomSheet: AccountBottomSheet? = null
    /**
     * Only read here, in startAccountBottomSheet, where true stops a second account sheet from
     * being shown.
     */
    var isAccountBottomSheetVisible: Boolean = false
    val fm: FragmentManager = supportFragmentManager
    private var locationInfoShownBefore: Boolean = false

    /**
     * The string ids tag the rows built in setUpAccountMenu and are matched in onRowClick, so a
     * new row needs the same id in both places.
     */
    companion object {
        const val LOGOUT_ID = "logout"
        const val TRIPS_ID = "trips"
        const val UPDATE_ACCOUNT_ID = "account_update"
        const val REFERRAL_ID = "referral"
        const val PAYMENT_MANAGER_ID = "payment_manager"
        const val LEGAL_NOTICE_ID = "legal_notice"
        const val PRIVACY_POLICY_ID = "privacy_policy"
        const val STAGING = "staging"
        /**
         * Shared by all instances; when null the wallet and fidelity flags read as false, the
         * legal and privacy rows are left out, and the link lookups yield null.
         */
        var globalAppData: GlobalAppData? = null
    }

    /**
     * Both are set in handleFragmentState before the nav bar or back handling can read them; in
     * this class active only ever holds vtcFragment.
     */
    lateinit var vtcFragment: MainFragment
    lateinit var active: Fragment

    /**
     * The order matters: handleFragmentState must run before initNavBar, because the home item's
     * listener reads active and vtcFragment, which are lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard_tabs)
        navView = findViewById(R.id.nav_view)
        ZendeskModule.requireInstance()
            .setMessaggingBotImage(R.drawable.ic_melrivo_rider_logo)
        ZendeskModule.requireInstance()
            .setMessagingHeaderImage(R.drawable.ic_melrivo_rider_logo)

        // Registers this activity for profile, assistance, notification-center, row-click and VTC
        // callbacks; the first three are cleared in onDestroy.
        MelrivoProfile.getInstance()
            .profileListener = this
        MelrivoAssistance.requireInstance().assistanceListener = this
        MelrivoNotificationCenter.getInstance().notificationListener = this
        MelrivoProfile.getInstance().rowClickListener = this
        MelrivoVtc.getInstance().setOnVTCActionListener(this)

        // Trip history's help-center action opens the assistance screen with this activity as
        // context.
        MelrivoTripHistory.getInstance().setOpenHelpCenterListener = {
            MelrivoAssistance.requireInstance().startAssistanceActivity(this)
        }

        // Discount details and the notification list requested from the VTC screen open as bottom
        // sheets over the dashboard rather than as new activities.
        MelrivoVtc.getInstance().apply {
            setDetailDiscountClickListener { couponId ->
                NotificationDetailBottomSheet.newInstance(couponId).also {
                    it.show(
                        supportFragmentManager, it.tag
                    )
                }
            }
            setNotificationsListClickListener {
                NotificationListBottomSheet.newInstance().also {
                    it.show(
                        supportFragmentManager, it.tag
                    )
                }
            }
        }
        // Passes null as the ISO code, unlike onRowClick, which asks globalAppData for the links
        // with the user's stored ISO code.
        viewModel.storeLinks(globalAppData?.getPrivacyUrl(null), globalAppData?.getTermAndConditionsUrl(null))
        handleFragmentState(savedInstanceState)
        initNavBar()
        handleStatusBar()
        setupNotificationCounter()
        viewModel.synchronizeDiscounts()
    }

    /**
     * The view model is asked for the location-information state before anything collects it; the
     * fragment-result listener is registered with this activity as lifecycle owner, so setting it
     * again under the same key replaces the earlier one.
     */
    override fun onStart() {
        super.onStart()
        viewModel.getLocationInformationScreenState()
        setupFragmentResultListener()
        setupLocationInformationScreen()
    }

    private fun setupLocationInformationScreen() {
        // launchWhenStarted pauses collection while the activity is stopped, and collectLatest
        // drops handling of an older state when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.locationInformationScreenState.collectLatest { screenState ->
                handleLocationPermission(screenState)
            }
        }
    }

    /**
     * NeverShown opens the location permission sheet; ShownBefore registers location directly, but
     * only when permission is already granted and the MainFragment is active; every other state is
     * ignored.
     */
    internal fun handleLocationPermission(screenState: LocationInformationScreenViewState) {
        when (screenState) {
            is LocationInformationScreenViewState.NeverShown -> {
                val locationPermissionsBottomSheet =
                    LocationPermissionBottomSheet.newInstance()
                locationPermissionsBottomSheet.show(
                    this.supportFragmentManager,
                    locationPermissionsBottomSheet.tag
                )

            }
            is LocationInformationScreenViewState.ShownBefore -> {
                if (
                    melrivoLocation.hasLocationPermissions(this) && active is MainFragment
                ) {
                    (active as MainFragment).registerLocation()
                }
            }
            else -> Unit
        }
    }

    /**
     * Receives the permission sheet's answer. A bundle without the boolean reads as false, so
     * nothing is registered unless the sheet reported true.
     */
    private fun setupFragmentResultListener() {
        supportFragmentManager.setFragmentResultListener(
            "request_location_bs_permission",
            this
        ) { _, bundle ->
            val result = bundle.getBoolean("request_location_permission")
            if (result && active is MainFragment) {
                (active as MainFragment).registerLocation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setupUserFloatButton()
    }

    /**
     * The listener is set again on every resume. Example: fidelity off and wallet on opens the
     * account sheet with only the wallet enabled; both off, or globalAppData null, skips the sheet
     * and opens ProfileActivity directly. In every case the profile menu is rebuilt afterwards.
     */
    private fun setupUserFloatButton() {
        MelrivoVtc.getInstance().setUserButtonClickListener {
            val isFidelityAllowed = globalAppData?.fidelity?.fidelityAllowed ?: false
            val isWalletActive = globalAppData?.wallet?.isWalletActive ?: false

            if (!isFidelityAllowed && !isWalletActive) {
                startProfileActivity()
            } else {
                startAccountBottomSheet(isWalletActive, isFidelityAllowed)
            }
            setUpAccountMenu()
        }
    }

    private fun startProfileActivity() {
        val intent = Intent(this, ProfileActivity::class.java)
        startActivity(intent)
    }

    /**
     * Returns early while the flag says a sheet is already visible, so repeated clicks do not
     * stack sheets.
     */
    private fun startAccountBottomSheet(isWalletActive: Boolean, isFidelityActive: Boolean) {
        if (isAccountBottomSheetVisible) {
            return
        }
        accountBottomSheet = AccountBottomSheet.newInstance(
            isWalletAvailable = isWalletActive, isFidelityActive = isFidelityActive
        ).also { accountBottomSheet ->
            accountBottomSheet.clickAccessProfile = this
            accountBottomSheet.show(
                supportFragmentManager, accountBottomSheet.tag
            )
        }
    }

    /**
     * Opens the profile first, then dismisses the sheet through the stored reference; the safe
     * call does nothing if no sheet was created.
     */
    override fun onClickAccessProfile() {
        startProfileActivity()
        accountBottomSheet?.dismiss()
    }

    /**
     * After recreation the FragmentManager already holds the restored MainFragment, so it is
     * reused and the return leaves the whole function before the replace, which avoids adding a
     * second copy. With no saved state, or no MainFragment found, a new one replaces the container
     * content under tag "1".
     */
    private fun handleFragmentState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            fm.fragments.forEach { fragment ->
                if (fragment is MainFragment) {
                    vtcFragment = fragment
                    active = vtcFragment
                    return
                }
            }
        }
        vtcFragment = MainFragment()
        active = vtcFragment
        fm.beginTransaction()
            .replace(
                R.id.nav_host_container,
                vtcFragment,
                "1"
            )
            .commit()
    }

    /**
     * Observed with this activity as lifecycle owner. A count of 3 shows a badge reading 3 on the
     * offers item in the negative colour; 0 or less removes the badge entirely.
     */
    private fun setupNotificationCounter() {
        notificationCenterDataHandler.observeCouponCount()
            .asLiveData()
            .observe(this) { count ->
                if (count > 0) {
                    navView.getOrCreateBadge(R.id.navigation_offers).apply {
                        backgroundColor = ContextCompat.getColor(
                            this@DashboardActivity,
                            R.color.negative_500_p
                        )
                        number = count
                    }
                } else {
                    navView.removeBadge(R.id.navigation_offers)
                }
            }
    }

    private fun handleStatusBar() {
        // Draws edge to edge, so the root container pads its own bottom by the navigation-bar
        // inset and returns CONSUMED so child views do not apply the same inset again.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        findViewById<ConstraintLayout>(R.id.container).setOnApplyWindowInsetsListener { container, insets ->
            val navigationBarsInsets =
                WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(
                    WindowInsetsCompat.Type.navigationBars()
                ).bottom
            container.updatePadding(bottom = navigationBarsInsets)
            WindowInsetsCompat.CONSUMED.toWindowInsets()
        }
        val windowInsetsController = WindowCompat.getInsetsController(
            window,
            window.decorView
        )
        // Dark status-bar icons are requested because the status bar is transparent over the
        // content.
        windowInsetsController?.isAppearanceLightStatusBars = true
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun initNavBar() {
        // Assistance and offers start other activities without swapping fragments; home hides the
        // active fragment and shows vtcFragment. Returning true for every item marks the tapped
        // item as selected. commitAllowingStateLoss does not throw if the state was already saved.
        navView.setOnItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.navigation_assistance -> {
                    MelrivoAssistance.requireInstance().startAssistanceActivity(this)
                }

                R.id.navigation_offers -> {
                    val intent = Intent(this, NotificationListActivity::class.java)
                    startActivity(intent)
                }

                R.id.navigation_home -> {
                    fm.beginTransaction().hide(active)
                        .show(vtcFragment).commitAllowingStateLoss()
                    active = vtcFragment
                }
            }
            true
        }
    }

    /**
     * The positive button tracks the event, sets the flag checked by the close callbacks, finishes
     * the activity passed in, then runs logout; the negative button only tracks the cancellation.
     */
    internal fun showLogoutDialog(context: Context) {
        MaterialAlertDialogBuilder(context).also {
            it.setTitle(getString(R.string.logout))
            it.setMessage(getString(R.string.logout_prompt))
            it.setPositiveButton(getString(R.string.yes)) { _, _ ->
                trackEvent(AnalyticsEvent.USER_LOGOUT)
                userChoosedLogout = true
                (context as Activity).finish()
                logout()
            }
            it.setNegativeButton(getString(R.string.no)) { _, _ ->
                trackEvent(AnalyticsEvent.USER_LOGOUT_CANCELLATION)
            }
            it.show()
        }
    }

    /**
     * The nav bar is hidden for the whole trip and shown again when the VTC module reports no
     * active trip.
     */
    override fun onInTrip() {
        navView.gone()
    }

    override fun onNoActiveTrip() {
        navView.visible()
    }

    internal fun trackEvent(event: AnalyticsEvent) {
        MelrivoDashboard.getInstance().trackEvent(event)
    }

    /**
     * Runs inside lifecycleScope, so the work is tied to this activity's lifecycle; an id not
     * listed here does nothing.
     */
    override fun onRowClick(context: Context, row: SectionItem.SectionRow) {
        lifecycleScope.launch {
            when (row.id) {
                UPDATE_ACCOUNT_ID -> {
                    MelrivoProfile.getInstance().startUpdateProfileActivity(context)
                }

                TRIPS_ID -> {
                    trackEvent(AnalyticsEvent.TRIP_HISTORY_BUTTON_PRESSED)
                    MelrivoTripHistory.getInstance().startTripHistory(this@DashboardActivity)
                }

                LOGOUT_ID -> {
                    showLogoutDialog(context)
                }

                REFERRAL_ID -> {
                    MelrivoReferral.initBaseUrl("https://staging-api.rides.example")
                    // Referral starts only when a token is stored; a null token makes the row do
                    // nothing.
                    authenticationDataHandler.getToken()?.let {
                        MelrivoReferral.start(this@DashboardActivity, it)
                    }
                }

                PAYMENT_MANAGER_ID -> {
                    MelrivoPay.getInstance().openCardManagement(this@DashboardActivity)
                }
                LEGAL_NOTICE_ID -> {
                    // The link is built from the user's stored ISO code; a null globalAppData or a
                    // null URL means no page is opened.
                    val isoCode = authenticationDataHandler.getIsoCode()
                    globalAppData?.getTermAndConditionsUrl(isoCode)?.let { url ->
                        startActionView(url)
                    }
                }

                PRIVACY_POLICY_ID -> {
                    val isoCode = authenticationDataHandler.getIsoCode()
                    globalAppData?.getPrivacyUrl(isoCode)?.let { url ->
                        startActionView(url)
                    }
                }
            }
        }
    }

    /**
     * ACTION_VIEW opens the URL in whatever app handles it; startActivity throws
     * ActivityNotFoundException if no app can.
     */
    internal fun startActionView(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }


    /**
     * VTC screen-state changes need no handling in the dashboard.
     */
    override fun screenStateListener(screenState: ScreenState) {
    }

    /**
     * Returns the nav bar to home after the notification center closes, unless logout is in
     * progress.
     */
    override fun onCloseNotificationCenter() {
        if (!userChoosedLogout) {
            navView.selectedItemId = R.id.navigation_home
        }
    }

    /**
     * Builds two sections, account rows first and the logout row in a separate final section. The
     * legal and privacy rows are added only when globalAppData is non-null, which matches
     * onRowClick needing it to resolve their URLs.
     */
    private fun setUpAccountMenu() {
        val accountSection = Section(getString(R.string.account_settings))
        accountSection.addRow(
            SectionItem.SectionRow(
                id = UPDATE_ACCOUNT_ID,
                title = getString(R.string.account_information),
                leftIcon = ContextCompat.getDrawable(
                    this, R.drawable.ic_person
                ),
                rightIcon = ContextCompat.getDrawable(
                    this, R.drawable.ic_arrow_chevron_right
                )
            )
        )
        accountSection.addRow(
            SectionItem.SectionRow(
                id = TRIPS_ID,
                title = getString(R.string.trips),
                leftIcon = ContextCompat.getDrawable(this, com.melrivo.account.R.drawable.ic_my_trips),
                rightIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_chevron_right)
            )
        )
        accountSection.addRow(
            SectionItem.SectionRow(
                id = PAYMENT_MANAGER_ID,
                title = getString(R.string.payment_methods),
                leftIcon = ContextCompat.getDrawable(this, com.melrivo.account.R.drawable.ic_payment),
                rightIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_chevron_right)
            )
        )
        // show referral only for staging
        if ("production" == STAGING) {
            accountSection.addRow(
                SectionItem.SectionRow(
                    id = REFERRAL_ID,
                    title = getString(R.string.invite_friend),
                    leftIcon = ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_person_add_outline
                    ),
                    rightIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_chevron_right)
                )
            )
        }
        globalAppData?.let {
            accountSection.addRow(
                SectionItem.SectionRow(
                    id = LEGAL_NOTICE_ID,
                    title = getString(R.string.legal_notice),
                    leftIcon = ContextCompat.getDrawable(this, R.drawable.ic_documents),
                    rightIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_chevron_right)
                )
            )
            accountSection.addRow(
                SectionItem.SectionRow(
                    id = PRIVACY_POLICY_ID, title = getString(R.string.privacy_policy),
                    leftIcon = ContextCompat.getDrawable(this, R.drawable.ic_documents),
                    rightIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_chevron_right)
                )
            )
        }
        val logoutSection = Section()
        logoutSection.addRow(
            SectionItem.SectionRow(
                id = LOGOUT_ID,
                title = getString(R.string.disconnect),
                leftIcon = ContextCompat.getDrawable(this, com.melrivo.account.R.drawable.ic_exit)
            )
        )
        // List order is display order: account section above the logout section.
        val sections: ArrayList<Section> = ArrayList()
        sections.add(accountSection)
        sections.add(logoutSection)
        MelrivoProfile.getInstance().setupMenu(sections)
    }

    /**
     * runBlocking waits for the suspend clear of the stored auth data to finish, so
     * onCloseDashBoard(true) is called only after the user's data is gone; true marks the close as
     * a logout.
     */
    private fun logout() {
        MelrivoProfile.getInstance().clearUserData()
        runBlocking { authenticationDataHandler.clear() }
        val listener = MelrivoDashboard.getInstance().dashboardListener
        listener?.onCloseDashBoard(true)
        finish()
    }

    /**
     * While the MainFragment is active, back is handed to it instead of closing the activity;
     * otherwise the dashboard listener is told with false, meaning no logout, before the default
     * back handling.
     */
    override fun onBackPressed() {
        if (active == vtcFragment) {
            vtcFragment.onBackPressed()
        } else {
            val listener = MelrivoDashboard.getInstance().dashboardListener
            listener?.onCloseDashBoard(false)
            super.onBackPressed()
        }
    }

    /**
     * Unlike the profile and notification callbacks, this always reselects home, whether or not
     * the user has logged out.
     */
    override fun onCloseAssistance() {
        navView.selectedItemId = R.id.navigation_home
    }

    /**
     * Clears the module listeners that point at this activity so those singletons do not keep
     * calling into a destroyed activity.
     */
    override fun onDestroy() {
        MelrivoAssistance.requireInstance().assistanceListener = null
        MelrivoProfile.getInstance().profileListener = null
        MelrivoNotificationCenter.getInstance().notificationListener = null
        super.onDestroy()
    }

    /**
     * Skipped after a confirmed logout, since the activity is already finishing.
     */
    override fun onCloseProfile() {
        if (!userChoosedLogout) {
            navView.selectedItemId = R.id.navigation_home
        }
    }
}
