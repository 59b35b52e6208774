/*
 * Hosts a two-tab pager, with history at position 0 and bookings at position 1, and a back button
 * in the toolbar. It can open on a given tab through the "tab.key" extra, and it shows a generic
 * error toast for each errorHandlerEvent from the view model.
 */
package com.melrivo.triphistory.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melrivo.core.util.EventObserver
import com.melrivo.triphistory.R
import com.melrivo.triphistory.adapter.TripHistoryViewPagerAdapter
import com.melrivo.triphistory.ui.base.BaseActivity
import com.melrivo.triphistory.util.showToast
import com.melrivo.triphistory.viewModel.TripHistoryViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TripHistoryActivity : BaseActivity() {

    private lateinit var layoutContainer: LinearLayout
    private val tripHistoryViewPagerAdapter = TripHistoryViewPagerAdapter(this)

    /**
     * Created on first use, in initObservers, without synchronization, because it is only read on
     * the main thread.
     */
    val tripHistoryViewModel: TripHistoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trip_history)
        initUI()
        initObservers()
    }

    private fun initUI() {
        findViewById<TextView>(R.id.toolbarTitle).text =
            getString(R.string.trip_history_title)
        layoutContainer = findViewById(R.id.container)
        findViewById<ViewPager2>(R.id.tripHistoryViewPager).adapter =
            tripHistoryViewPagerAdapter
        // Tab titles follow position: 0 gets the history title, and any other position gets the
        // bookings title.
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tabLayout),
            findViewById<ViewPager2>(R.id.tripHistoryViewPager)
        ) { tab, position ->
            tab.text = getString(
                if (position == 0) R.string.history else R.string.bookings
            )
        }.attach()
        // Runs after attach() so the tabs already exist. "tab.previous" selects tab 0 and
        // "tab.next" selects tab 1. A missing or unknown value leaves the pager's default tab.
        intent.getStringExtra("tab.key")?.let {
            when (it) {
                "tab.previous" -> {
                    findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.select()
                }

                "tab.next" -> {
                    findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)?.select()
                }

                else -> {}
            }
        }
        findViewById<ImageView>(R.id.toolbar_left_button_icn).apply {
            setImageResource(R.drawable.navigation_icn_back)
            setOnClickListener {
                finish()
            }
        }
    }

    private fun initObservers() {
        // Each error event shows the same generic toast, whatever its content.
        tripHistoryViewModel.errorHandlerEvent.observe(this, EventObserver {
            showToast(this, getString(R.string.error))
        })
    }

    /**
     * Back always closes this activity directly, even when a tab other than the first is shown.
     */
    override fun onBackPressed() = finish()

}
