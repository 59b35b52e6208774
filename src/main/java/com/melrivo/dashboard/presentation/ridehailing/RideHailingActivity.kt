/*
 * Hosts the ride-hailing screen: onCreate sets up edge-to-edge layout, back handling and bottom
 * inset padding. Each onStart installs the profile-row listener on the shared account singleton
 * and assigns every callback on the shared VTC session manager. These callbacks open notification
 * screens, the profile, or assistance, or they close the activity. onDestroy resets those
 * handlers, so they are only bound to this activity between a start and its destruction.
 */
package com.melrivo.dashboard.presentation.ridehailing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.account.profile.model.SectionItem
import com.melrivo.account.profile.ui.adapters.OnRowClickListener
import com.melrivo.account.profile.ui.activities.ProfileActivity
import com.melrivo.assistance.MelrivoAssistance
import com.melrivo.dashboard.ViewIds
import com.melrivo.dashboard.databinding.ActivityRideHailingBinding
import com.melrivo.dashboard.MelrivoDashboard.KoinAccess
import com.melrivo.dashboard.presentation.profile.ProfileListenerDelegate
import com.melrivo.notification_center.ui.NotificationListActivity
import com.melrivo.notification_center.ui.notification_detail.NotificationDetailFragment
import com.melrivo.notification_center.ui.notification_list.NotificationListBottomSheet
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.ui.RideHailingEntryPoint
import com.melrivo.vtcservice.ui.common.MainFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

internal class RideHailingActivity : AppCompatActivity(), KoinAccess {
	/**
	 * Inflated on first access, which is setContentView in onCreate.
	 */
	private val binding by lazy { ActivityRideHailingBinding.inflate(layoutInflater) }
	/**
	 * Lazy, so the ViewModel and the discount sync started in its init only come into being when
	 * openProfileFlow first reads it.
	 */
	private val viewModel by viewModel<RideHailingViewModel>()
	private val profileViewModel by inject<ProfileListenerDelegate>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		enableEdgeToEdge()
		setContentView(binding.root)
		registerBackCallback()
		setupWindowInsets()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Clears the session manager's handlers so the singleton stops calling back into this
		// destroyed activity.
		shutdownService()
	}

	override fun onStart() {
		super.onStart()
		// Runs on every return to the foreground, so all handlers are reassigned each time; the
		// latest assignment wins.
		setupRideHailing()
	}

	private fun shutdownService() {
		MelrivoVtc.getInstance().sessionManager.resetHandlers()
	}

	/**
	 * The safe cast yields null when no fragment is found or it has another type, and the back
	 * press is then a no-op.
	 */
	private fun findMainFragment() = supportFragmentManager
		.findFragmentById(ViewIds.mainFragment) as? MainFragment

	private fun setupWindowInsets() {
		ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsets)
	}

	// Pads the root's bottom so content stays above the system bars.
	private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
		val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
		view.updatePadding(bottom = systemBars.bottom)
		// Consuming the insets stops them from being passed on to child views.
		return WindowInsetsCompat.CONSUMED
	}

	private fun registerBackCallback() {
		// This callback stays enabled, so every back press is intercepted. The activity is never
		// closed by back; it only asks the main fragment to show its search-driver view.
		onBackPressedDispatcher.addCallback {
			findMainFragment()?.showSearchDriverIfAbsent()
		}
	}

	private fun setupRideHailing() {
		setupProfileRowCallbacks()
		setupViewModelCallbacks()
	}

	private fun openProfileFlow() {
		viewModel.setupHomeProfile()
		openProfile()
	}

	private fun setupProfileRowCallbacks() {
		val delegate = profileViewModel
		// The listener is set on the shared account singleton and forwards each row click to the
		// Koin-injected delegate.
		MelrivoAccount.getInstance().adapter = object : OnRowClickListener {
			override fun onRowClick(context: Context, row: SectionItem.SectionRow) {
				delegate.onRowClick(context, row)
			}
		}
	}

	private fun onProfileRowClicked(context: Context, row: SectionItem.SectionRow) {
		profileViewModel.onRowClick(context, row)
	}

	private fun setupViewModelCallbacks() {
		// The same session manager instance is the one reset in shutdownService.
		val clickHandlers = MelrivoVtc.getInstance().sessionManager

		clickHandlers.onRetry = {
			finish()
		}

		// The id passed to the callback is handed to the detail fragment's factory.
		clickHandlers.onTextChange = { couponId ->
			NotificationDetailFragment.newInstance(couponId).run {
				this.show(supportFragmentManager, this.tag)
			}
		}

		clickHandlers.onCancel = {
			NotificationListBottomSheet().run {
				this.show(supportFragmentManager, this.tag)
			}
		}

		clickHandlers.onConfirm = { openNotifications() }
		// Runs setupHomeProfile before starting ProfileActivity.
		clickHandlers.onClose = { openProfileFlow() }
		// Uses the context supplied by the caller, not this activity.
		clickHandlers.onLaunch = { context ->
			MelrivoAssistance.requireInstance().startAssistanceActivity(context)
		}
	}

	private fun openNotifications() {
		startActivity(Intent(this, NotificationListActivity::class.java))
	}

	private fun openProfile() {
		startActivity(Intent(this, ProfileActivity::class.java))
	}
	companion object {
		/**
		 * Without an explicit entry point the intent carries NormalFlow under the
		 * "vtc_navigation_keyParam" extra key.
		 */
		fun createIntent(context: Context, navigation: RideHailingEntryPoint = RideHailingEntryPoint.NormalFlow): Intent {
			return Intent(context, RideHailingActivity::class.java).apply {
				putExtra("vtc_navigation_keyParam", navigation)
			}
		}
	}
}
