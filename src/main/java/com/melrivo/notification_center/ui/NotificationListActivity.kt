/*
 * Shows a screen with a toolbar titled from promo_code_title and a back icon that closes the
 * activity, after reporting a screen-view analytics event through the injected NotificationCenter.
 * onCreate reports the event, inflates the view binding and sets it as content before setupViews
 * runs, because setupViews reads the lateinit binding. onDestroy unbinds it before the superclass
 * teardown.
 */
package com.melrivo.notification_center.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.notification_center.DrawableResources
import com.melrivo.notification_center.NotificationCenter
import com.melrivo.notification_center.NotificationCenter.KoinComponentHolder
import com.melrivo.notification_center.StringResources
import com.melrivo.notification_center.common.utils.AnalyticsEvent
import com.melrivo.notification_center.databinding.ActivityFragmentListBinding
import org.koin.android.ext.android.inject

/**
 * View for promo codes list
 */
class NotificationListActivity :AppCompatActivity(), KoinComponentHolder {

    private lateinit var binding: ActivityFragmentListBinding
    /**
     * Resolved lazily by Koin on first access, so the trackEvent call in onCreate is what first
     * obtains the instance.
     */
    val viewModel: NotificationCenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a configuration change that recreates the activity reports
        // the event again.
        viewModel.trackEvent(AnalyticsEvent.PROMO_CODE_SCREEN)
        binding = ActivityFragmentListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }
    override fun onDestroy() {
        // Assumes onCreate has assigned the lateinit binding; reading it before assignment would
        // throw.
        binding.unbind()
        super.onDestroy()
    }

    /**
     * Set up the toolbar title, back icon and its click listener
     */
    private fun setupViews() {
        binding.includedToolbar.toolbarTitle.setText(getString(StringResources.promo_code_title))
        binding.includedToolbar.toolbarLeftIcon.setImageResource(DrawableResources.navigation_icn_back)
        binding.includedToolbar.toolbarLeftIcon.setOnClickListener { finish() }
    }
}
