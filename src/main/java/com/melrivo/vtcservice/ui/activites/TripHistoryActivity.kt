/*
 * Shows past trips and bookings as two tabs of a view pager, and opens on the tab named by an
 * intent extra. The shared view model's error event stops the pull-to-refresh spinner in every
 * fragment and shows one error dialog. The toolbar back icon and the back key both just finish the
 * activity.
 */
package com.melrivo.vtcservice.ui.activites

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.melrivo.vtcservice.EventObserver
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.ui.adapters.TripHistoryViewPagerAdapter
import com.melrivo.vtcservice.ui.base.BaseActivity
import com.melrivo.vtcservice.ui.fragments.NextTripHistoryFragment
import com.melrivo.vtcservice.ui.fragments.PreviousTripHistoryFragment
import com.melrivo.vtcservice.viewmodel.TripHistoryViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

internal class TripHistoryActivity : BaseActivity() {

    /**
     * Koin supplies this lazily, on first access in initTripHistoryViewModel.
     */
    val tripHistoryViewModel: TripHistoryViewModel by viewModel()

    val previousTripHistoryFragment = PreviousTripHistoryFragment()
    val nextTripHistoryFragment = NextTripHistoryFragment()

    private lateinit var tripHistoryViewPagerAdapter: TripHistoryViewPagerAdapter
    lateinit var backIcon: ImageView

    companion object {
        /**
         * Intent extra key whose value, TAB_NEXT or TAB_PREVIOUS, picks the starting tab; any
         * other value, or none, leaves the pager on its default first page.
         */
        const val TAB_KEY = "tab.key"
        const val TAB_NEXT = "tab.next"
        const val TAB_PREVIOUS = "tab.previous"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vtc_activity_trip_history)

        findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.trip_history_title)

        // init view pager
        tripHistoryViewPagerAdapter = TripHistoryViewPagerAdapter(supportFragmentManager)

        tripHistoryViewPagerAdapter.addFragment(previousTripHistoryFragment, getString(R.string.history).capitalize())
        tripHistoryViewPagerAdapter.addFragment(nextTripHistoryFragment, getString(R.string.bookings).capitalize())

        findViewById<ViewPager>(R.id.tripHistoryViewPager).adapter = tripHistoryViewPagerAdapter
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to come
        // after the adapter is set.
        findViewById<TabLayout>(R.id.tripHistoryTabs).setupWithViewPager(findViewById<ViewPager>(R.id.tripHistoryViewPager))

        // init per arg
        when (intent.getStringExtra(TAB_KEY)) {
            // Index 1 is bookings only because of the order of addFragment above; getTabAt returns
            // null for an index out of range, and the safe call then does nothing.
            TAB_NEXT -> findViewById<TabLayout>(R.id.tripHistoryTabs).getTabAt(1)?.select()
            TAB_PREVIOUS -> findViewById<TabLayout>(R.id.tripHistoryTabs).getTabAt(0)?.select()
        }

        initTripHistoryViewModel()

        backIcon = findViewById(R.id.toolbar_left_button_icn)
        backIcon.setImageResource(R.drawable.navigation_icn_back)
        backIcon.setOnClickListener { this.finish() }
    }

    private fun initTripHistoryViewModel() {
        tripHistoryViewModel.errorHandlerEvent.observe(this, EventObserver {
            // One shared error event serves both tabs, so the spinners of all attached fragments
            // that have a view are stopped.
            supportFragmentManager.fragments.forEach { fragment ->
                fragment.view?.findViewById<SwipeRefreshLayout>(R.id.tripHistoryRefreshLayout)?.isRefreshing = false
            }

            // The message is resolved with the application context; the OK button has an empty
            // handler, so clicking it only dismisses the dialog.
            val dialog = MaterialAlertDialogBuilder(this).setTitle(resources.getString(R.string.error))
            dialog
                .setMessage(it.getMessage(applicationContext))
                .setPositiveButton(resources.getString(android.R.string.ok)) { _, _ -> }
                .show()
        })
    }

    /**
     * Finishes directly instead of using the default back handling, the same as the toolbar back
     * icon.
     */
    override fun onBackPressed() {
        finish()
    }


}
