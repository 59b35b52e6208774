/*
 * Shows the confirmation screen after a booking: the reserved date in bold, a notifications
 * prompt, and buttons leading to trip history or the main screen. The date arrives only through
 * newInstance, which stores it in the arguments so it survives recreation. Notification permission
 * is checked when the view is created and again on each resume, switching between a prompt that
 * opens system settings and an enabled notice. Navigation to the main screen goes through the view
 * model.
 */
package com.melrivo.vtcservice.ui.bookingFinished

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.HtmlCompat
import com.melrivo.common.viewBinding
import com.melrivo.triphistory.ui.tripHistory.TripHistoryActivity
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.MelrivoVtc.KoinAware
import com.melrivo.vtcservice.databinding.FragmentBookingFinishedBinding
import com.melrivo.vtcservice.ui.common.ObservingFragment
import com.melrivo.vtcservice.utils.DateFormatUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

internal class BookingFinishedFragment : ObservingFragment(), KoinAware {

    private val binding by viewBinding { FragmentBookingFinishedBinding.inflate(layoutInflater) }

    private val viewModel by viewModel<BookingFinishedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * Re-checked on resume so the panel updates after the user returns from the system
     * notification settings.
     */
    override fun onResume() {
        super.onResume()
        refreshNotificationState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refreshNotificationState()

        // Null when no arguments were set; a Bundle without the key yields 0, which would format
        // timestamp zero.
        val bookingDate = arguments?.getLong("booking_date")

        bookingDate?.let {
            val calendar = Calendar.getInstance().apply { timeInMillis = it }
            // The comma and the localized word sit inside single quotes, which date patterns keep
            // as literal text, so a result reads like 5 March, then that word, then 14:30.
            val date = DateFormatUtils.formatTimestamp(
                it, "d MMMM', ${getString(com.melrivo.vtcservice.StringResources.at)}' HH:mm"
            )
            val message = buildString {
                append(getString(com.melrivo.vtcservice.StringResources.your_reservation_will_be))
                // The bold tags are rendered by HtmlCompat below, so only the date part appears
                // bold.
                append(" <b>${String.format(date, calendar.time)}</b>")
            }
            binding.reservationDate.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        binding.activateButton.setOnClickListener { onNotificationSettingsClick(it) }
        binding.showReservationsButton.setOnClickListener { onOpenTripHistoryClick(it) }
        binding.doneButton.setOnClickListener { onDoneClick(it) }
    }

    /**
     * Trip history is launched before the main-screen request, so one tap does both.
     */
    private fun onOpenTripHistoryClick(view: View) {
        openTripHistory()
        viewModel.openMainScreen()
    }

    private fun onDoneClick(view: View) {
        viewModel.openMainScreen()
    }

    private fun onNotificationSettingsClick(view: View) {
        val context = requireContext()
        openNotificationSettings(context)
    }

    private fun openNotificationSettings(context: Context) {
        val intent = Intent()

        // Both branches set the same action; only API 26 and above also receive the standard
        // package extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        }

        // These plain-key extras are added on every version, alongside the standard one above.
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)

        context.startActivity(intent)
    }

    /**
     * Exactly one of the prompt group and the enabled notice is visible; the surrounding layout is
     * shown in both cases.
     */
    private fun refreshNotificationState() {
        val context = requireContext()

        val areGranted = areNotificationsEnabled(context)

        if (areGranted) {
            binding.notificationGroup.setGone()
            binding.notificationsEnabled.setVisible()
        } else {
            binding.notificationGroup.setVisible()
            binding.notificationsEnabled.setGone()
        }
        binding.notificationsLayout.setVisible()
    }

    private fun openTripHistory() {
        try {
            val context = requireContext()
            val appToTripHistoryIntent = Intent(context, TripHistoryActivity::class.java)

            appToTripHistoryIntent.putExtra("tab.arg", "tab.next")
            startActivity(appToTripHistoryIntent)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun areNotificationsEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    companion object {
        /**
         * Use this factory so the date is stored under the key that onViewCreated reads.
         */
        fun newInstance(bookingDate: Long): BookingFinishedFragment {
            return BookingFinishedFragment().also {
                it.arguments = Bundle().apply { putLong("booking_date", bookingDate) }
            }
        }
    }
}
