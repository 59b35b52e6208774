/*
 * Shows a list of contact entries loaded through the shared AssistanceViewModel, and turns a tap
 * on an entry into a phone dial or an e-mail draft, depending on what ContactDetector reports for
 * the entry's text. onCreate applies the theme, inflates the bound layout and sets up the toolbar.
 * It then gives the binding the view model, the adapter and the lifecycle owner. It requests
 * LoadAssistanceData once at startup and again on each pull-to-refresh.
 */
package com.melrivo.assistance.ui.activities

import com.melrivo.assistance.R
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.melrivo.analytics.MelrivoAnalyticsEvent
import com.melrivo.analytics.AnalyticsEventName
import com.melrivo.assistance.DrawableRes
import com.melrivo.assistance.StringResources
import com.melrivo.assistance.MelrivoAssistance
import com.melrivo.assistance.MelrivoAssistance.AssistanceKoinComponent
import com.melrivo.assistance.databinding.AssistanceActivityContactUsBinding
import com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter
import com.melrivo.assistance.ui.adapters.baselistadapter.items.DataItem
import com.melrivo.assistance.utils.ContactDetector
import com.melrivo.assistance.utils.enums.AssistancePhoneType
import com.melrivo.assistance.utils.events.MainStateEvent
import com.melrivo.assistance.viewmodel.AssistanceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactUsActivity : AppCompatActivity(), AssistanceKoinComponent {


    private lateinit var binding: AssistanceActivityContactUsBinding

    private val viewModel: AssistanceViewModel by viewModel()


    // Dials phone numbers and opens the mail app for e-mail addresses
    private fun createAdapter(): BaseListAdapter = BaseListAdapter {
           (it as? DataItem)?.let {
                // The trimmed text is used both to pick the contact type and as the dial or mail
                // target, so " 12345 " is classified as "12345" and dialed as "tel:12345".
                it.name.trim().let { data ->
                    when (ContactDetector.detectContactType(data)) {
                        AssistancePhoneType.CALL -> {
                            val formattedPhoneNumber = "tel:" + data
                            // The analytics event is posted before the dialer is launched, so it
                            // is recorded even when no app can take the dial intent.
                            MelrivoAssistance
                                .requireInstance()
                                ._analyticsState
                                .postValue(
                                    MelrivoAnalyticsEvent(
                                        AnalyticsEventName.SUPPORT_PHONE_CALL,
                                        null
                                    )
                                )
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still has to place the call.
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse(formattedPhoneNumber)
                            // If no activity handles the dial intent, the exception is caught here
                            // and the tap has no visible effect.
                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                            }
                        }
                        AssistancePhoneType.EMAIL -> {
                            // The single address is wrapped in an array because EXTRA_EMAIL is
                            // read as a String array.
                            sendEmail((arrayOf(data)))
                        }
                        else -> {}
                    }
                }
            }
        }

    private fun sendEmail(addresses: Array<String>) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // only email apps should handle this
            putExtra(Intent.EXTRA_EMAIL, addresses)
        }
        // When no app resolves the mailto intent, nothing is started, so the tap is silently
        // ignored.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and before inflation so the layout's views
        // pick it up; the !! throws if no theme id was configured.
        this.setTheme(MelrivoAssistance.requireInstance().themeResId!!)
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.assistance_activity_contact_us
            )
        findViewById<TextView>(R.id.toolbarTitle)?.text = getString(
            StringResources.assistance_contactus
        )
        findViewById<ImageView>(R.id.toolbar_left_button_icn)?.setImageResource(
            DrawableRes.navigation_icn_back
        )
        findViewById<View>(R.id.layoutIconLeft).setOnClickListener {
            finish()
        }
        // Inside run, viewModel and adapter refer to the binding's layout variables, which is why
        // the activity's view model is reached through this@ContactUsActivity.
        binding.run {
            viewModel = this@ContactUsActivity.viewModel
            adapter = createAdapter()
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            lifecycleOwner = this@ContactUsActivity
            // A pull-to-refresh re-sends the same load event as the initial request.
            contactUsRefreshLayout.setOnRefreshListener {
                this@ContactUsActivity.viewModel.setStateEvent(MainStateEvent.LoadAssistanceData)
            }
        }
      // This is the initial load, issued after the binding is wired so the layout observes its
      // results.
      viewModel.setStateEvent(MainStateEvent.LoadAssistanceData)
    }

}
