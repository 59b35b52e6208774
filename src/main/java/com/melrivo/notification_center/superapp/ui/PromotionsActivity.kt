/*
 * Hosts the promotions screen. onCreate inflates the view binding, sets it as content and then
 * calls setupViews, which must run afterwards because binding is lateinit. Other screens start it
 * through createIntent.
 */
package com.melrivo.notification_center.superapp.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.notification_center.R
import com.melrivo.notification_center.databinding.PromotionsBinding
import com.melrivo.notification_center.NotificationCenter.KoinComponentHolder

class PromotionsActivity : AppCompatActivity(), KoinComponentHolder {
    private lateinit var binding: PromotionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PromotionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
    }

    fun setupViews() {
        binding.toolbarBinding.titleText.text = getString(R.string.promotions_title)
        // A tap anywhere on the toolbar root finishes the activity.
        binding.toolbarBinding.root.setOnClickListener { finish() }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PromotionsActivity::class.java)
        }
    }
}
