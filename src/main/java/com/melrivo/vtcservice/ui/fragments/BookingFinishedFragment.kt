/*
 * Shows the screen that follows a booking, with the booking time, a notification block and buttons
 * to open notification settings, open trip history or leave. The binding is inflated in
 * onCreateView, and refreshNotificationView and the click listeners read it after that.
 * Notification state is checked again on every onResume, so the block is updated when the user
 * comes back from the settings screen. Both leaving buttons end in close(), which removes the
 * fragment found under TAG rather than this instance.
 */
package com.melrivo.vtcservice.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.databinding.FragmentBookingFinishedBinding
import com.melrivo.vtcservice.utils.DateFormatter
import java.util.Calendar

class BookingFinishedFragment : Fragment(R.layout.fragment_booking_finished) {

    lateinit var binding:FragmentBookingFinishedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBookingFinishedBinding.inflate(inflater, container,false)
        return binding.root
    }

    /**
     * Update the notification view based on current notification status.
     *
     */
    private fun refreshNotificationView() {
        val context = requireContext()
        with(binding){
            // When notifications are enabled, the prompt group is set gone and the enabled message
            // visible; otherwise it is the reverse. The outer layout is made visible in both
            // cases.
            if (isNotificationsEnabled(context)) {
                notificationGroup.gone()
                notificationsEnabled.visible()
            } else {
                notificationGroup.visible()
                notificationsEnabled.gone()
            }
            notificationsLayout.visible()
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs after onViewCreated, so on first display the check happens twice. Later
        // calls pick up changes made in system settings.
        refreshNotificationView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update the notification view based on current notification status.
        refreshNotificationView()

        // Arguments are null only if the fragment was built without newInstance, and then the date
        // text stays as laid out. A missing key makes getLong return 0.
        arguments?.let {
            val bookingTimestamp = it.getLong(BOOKING_DATE)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis =  bookingTimestamp
            // Day, month name and localized "at" followed by the time, e.g. "1 February, at 15:30"
            val dateFormat = DateFormatter.convertTimestampInFormat(bookingTimestamp,
                "${"d MMMM', "+getString(R.string.at)}' HH:mm")
            val datePrefix = getString(R.string.your_reservation_will_be)
            val  date = String.format(dateFormat,calendar.time)
            // Only the date is wrapped in bold tags, so after HtmlCompat parsing the prefix stays
            // plain and the date shows in bold.
            val  formattedDate = datePrefix+" <b>"+date+"</b>"
            requireView().findViewById<TextView>(R.id.txtReservationDate).text =
                HtmlCompat.fromHtml(formattedDate,HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        binding.activateButton.setOnClickListener {
            openSettings(requireContext())
        }
        binding.showReservationsButton.setOnClickListener {
            // Trip history is started before close(), and close() still runs when the class lookup
            // fails.
            startTripHistory()
            close()
        }
        binding.doneButton.setOnClickListener {
            close()
        }
    }

    private fun startTripHistory() {
        try {
            // The class is loaded by name, so this module needs no compile-time reference to it.
            // If the class is absent, the exception is printed and no activity starts.
            val tripHistoryClass = Class.forName("com.melrivo.triphistory.ui.TripHistoryActivity")
            val intent = Intent(requireContext(),tripHistoryClass)
            intent.putExtra("tab.key", "tab.next")
            startActivity(intent)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Close this fragment
     */
    private fun close(){
        parentFragmentManager.beginTransaction().apply {
            // The lookup goes by TAG, so the fragment is removed only if it was added under that
            // tag; otherwise an empty transaction is committed.
            val bookingFinishedFragment = parentFragmentManager.findFragmentByTag(TAG)
            if (bookingFinishedFragment != null) {
                remove(bookingFinishedFragment)
            }
            commit()
        }
    }

    /**
     * Opens the settings menu for notifications
     * @param [context]
     */
    private fun openSettings(context: Context) {
        val intent = Intent()
        // From API 26 the platform constant and EXTRA_APP_PACKAGE are used; older versions get the
        // same action as a literal string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        }
        // These two extras are added on every version, alongside the API 26 extra when it applies.
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)
        context.startActivity(intent)
    }

    /**
     * returns whether or not the permission for notifications is granted.
     * @param [context]
     * @return [Boolean] - permission is granted or not
     */
    private fun isNotificationsEnabled(context: Context):Boolean{
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        /**
         * This is the tag close() searches for, so whoever adds this fragment must use it.
         */
        const val TAG = "BookingFinishedFragment"
        /**
         * Arguments key for the booking time in epoch milliseconds, read with getLong in
         * onViewCreated.
         */
        const val BOOKING_DATE = "booking_date"

        /**
         * @return An instance of [BookingFinishedFragment]
         */
        @JvmStatic
        fun newInstance(bookingDate: Long) =
            BookingFinishedFragment().apply {
                arguments = Bundle().apply {
                    putLong(BOOKING_DATE, bookingDate)
                }
            }
    }
}
