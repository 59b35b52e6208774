/*
 * Shows a single coupon that arrives as an intent extra, and handles three click actions on it:
 * sharing its text, copying its code and opening its link. onCreate inflates the data-binding
 * layout, sets the toolbar title and back button, then stores the coupon on the binding. Each
 * handler later reads binding.coupon, so a missing extra leaves it null and the handlers send
 * nulls or do nothing.
 */
package com.melrivo.notification_center.view.notification_detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.melrivo.notification_center.R
import com.melrivo.notification_center.databinding.ActivityNotificationDetailBinding
import com.melrivo.notification_center.model.Coupon

/**
 * The launching intent must put a Parcelable Coupon under this key, or the screen shows no coupon.
 */
const val NOTIFICATION_EXTRA = "notification_extra"

class NotificationDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNotificationDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_notification_detail
        )

        binding.root.findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.details)

        binding.root.findViewById<ImageView>(R.id.toolbar_left_button_icn)
            .setImageResource(R.drawable.navigation_icn_back)
        binding.root.findViewById<ImageView>(R.id.toolbar_left_button_icn)
            .setOnClickListener { finish() }

        //extract coupon from intent
        intent.getParcelableExtra<Coupon>(NOTIFICATION_EXTRA)?.let {
            binding.coupon = it
        }

    }

    /**
     * Takes a View so it matches the click-handler signature. A null coupon or share text still
     * opens the chooser, with a null text extra.
     */
    fun onClickShare(v: View) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            binding.coupon?.description?.shareText?.localizedString // This is the text that will be shared.
        )
        sendIntent.type = "text/plain"
        startActivity(Intent.createChooser(sendIntent, null))

    }

    fun onClickCopyCodePromo(v: View) {
        //copy promo to clipboard
        val clipboard =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is the text form of the android.R.attr.label id. A null codeName still
        // makes a clip, and the toast still shows.
        clipboard.setPrimaryClip(
            ClipData.newPlainText(
                android.R.attr.label.toString(),
                binding.coupon?.codeName
            )
        )
        Toast.makeText(this, getString(R.string.promo_code_copied), Toast.LENGTH_LONG).show()
    }

    fun onClickMoreInfo(v: View) {
        // Does nothing if any part of the link chain is null.
        binding.coupon?.description?.moreInfoLink?.localizedString?.let {
            // Open the link in a browser
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            startActivity(browserIntent)
        }
    }
}
