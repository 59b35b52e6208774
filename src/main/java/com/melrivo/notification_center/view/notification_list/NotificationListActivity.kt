/*
 * Hosts the notification list as a full-screen activity. It installs the shared fragment factory,
 * records a promo-code screen analytics event, inflates its layout through view binding and sets
 * up a toolbar whose back icon finishes the activity.
 */
package com.melrivo.notification_center.view.notification_list

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.analytics.MelrivoEvent
import com.melrivo.notification_center.R
import com.melrivo.notification_center.MelrivoNotificationCenter
import com.melrivo.notification_center.databinding.ActivityFragmentListBinding
import org.koin.android.ext.android.inject

class NotificationListActivity : AppCompatActivity(), MelrivoNotificationCenter.CustomKoinComponent {
    private val melrivoNotificationCenter: MelrivoNotificationCenter by inject()
    private lateinit var binding: ActivityFragmentListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory is assigned before super.onCreate because that call restores saved
        // fragments, which must be rebuilt through this factory rather than the default one.
        supportFragmentManager.fragmentFactory = NotificationListFragmentFactory
        super.onCreate(savedInstanceState)
        // Fires on every creation, including recreation after a configuration change.
        melrivoNotificationCenter.sendAnalyticEvent(MelrivoEvent.PROMO_CODE_SCREEN)
        binding = ActivityFragmentListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
    }

    private fun setupToolbar() {
        binding.includedToolbar.toolbarTitle.text = getString(R.string.promo_code_title)
        binding.includedToolbar.toolbarLeftIcon.setImageResource(R.drawable.navigation_icn_back)
        binding.includedToolbar.toolbarLeftIcon.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
    }
}
