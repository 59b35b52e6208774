/*
 * Shows trip history as a two-tab pager, with a TabLayout kept in step with the ViewPager through
 * TabLayoutMediator. An intent extra can preselect a tab. Both the toolbar back icon and system
 * back close the activity.
 */
package com.melrivo.triphistory.ui.tripHistory

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melrivo.triphistory.Drawable2
import com.melrivo.triphistory.ResourceIds
import com.melrivo.triphistory.StringResources
import com.melrivo.triphistory.adapter.TripHistoryPagerAdapter
import com.melrivo.triphistory.databinding.ActivityTripHistoryBinding
import com.melrivo.triphistory.ui.base.BaseActivity

class TripHistoryActivity : BaseActivity() {

    /**
     * Inflated on first access, which happens in onCreate.
     */
    private val binding by lazy { ActivityTripHistoryBinding.inflate(layoutInflater) }
    private val tabAdapter = TripHistoryPagerAdapter(this)

    private fun setupTabTitle(tab: TabLayout.Tab, position: Int) {
        // Position 0 gets the history title; every other position gets the bookings title.
        tab.text = getString(if (position == 0) StringResources.history else StringResources.bookings)
    }

    private fun initViews(): Unit = with(binding) {
        findViewById<TextView>(ResourceIds.toolbarTitle).text = getString(StringResources.ride_history_title)

        viewPager.adapter = tabAdapter

        // The adapter is set before attach(); the mediator then calls setupTabTitle for each page
        // position.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            setupTabTitle(tab, position)
        }.attach()

        // A missing or unknown extra leaves the tab selection as it is; the safe call skips
        // selection if no tab exists at that index.
        when (intent.getStringExtra("tab.arg")) {
            "tab.next" -> binding.tabLayout.getTabAt(1)?.select()
            "tab.previous" -> binding.tabLayout.getTabAt(0)?.select()
        }

        findViewById<ImageView>(ResourceIds.toolbar_left_button_icn).apply {
            setImageResource(Drawable2.navigation_icn_back)
            setOnClickListener { onToolbarBackClick(it) }
        }
    }

    private fun onToolbarBackClick(view: View) {
        finish()
    }

    /**
     * Finishes directly without calling the superclass, so it behaves the same as the toolbar
     * button.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViews, whose findViewById lookups need the content view in place.
        setContentView(binding.root)
        initViews()
    }
}
