/*
 * Builds the assistance home screen with two vertical lists, one of help options and one of links.
 * Each list is filled from a pair of string arrays plus a matching icon array. The activity acts
 * as the click listener for both adapters and routes each choice to a URL, another activity or
 * Zendesk messaging. It also posts a screen analytics event each time it is created.
 */
package com.melrivo.assistance.ui.activities

import com.melrivo.assistance.LayoutResources
import com.melrivo.assistance.R
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.analytics.MelrivoAnalyticsEvent
import com.melrivo.analytics.AnalyticsEventName
import com.melrivo.assistance.DrawableRes
import com.melrivo.assistance.StringResources
import com.melrivo.assistance.MelrivoAssistance
import com.melrivo.assistance.databinding.AssistanceActivityMainBinding
import com.melrivo.assistance.ui.adapters.ContactItemAdapter
import com.melrivo.assistance.ui.adapters.LinkItemAdapter
import com.melrivo.assistance.utils.enums.AssistanceLink
import com.melrivo.assistance.utils.enums.AssistanceType
import com.melrivo.assistance.utils.openUrl
import com.melrivo.assistance.viewmodel.AssistanceViewModel
import com.melrivo.zendesk.ZendeskModule
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssistanceMainActivity : AppCompatActivity(), ContactItemAdapter.ContactClickListener, LinkItemAdapter.LinkItemClickListener {
    lateinit var binding: AssistanceActivityMainBinding
    internal val viewModel: AssistanceViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so the layout inflates with the theme
        // supplied by the host, and the !! throws if no theme id was set.
        setTheme(MelrivoAssistance.requireInstance().themeResId!!)
        super.onCreate(savedInstanceState)

        // The binding's root becomes the content view here, so the later findViewById calls for
        // toolbar views resolve against this layout.
        binding = AssistanceActivityMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        findViewById<TextView>(R.id.toolbarTitle)?.apply {
            text = getString(StringResources.assistance_main)
        }
        findViewById<ImageView>(R.id.toolbar_left_button_icn)?.apply {
            setImageResource(DrawableRes.navigation_icn_back)
        }
        findViewById<View>(R.id.layoutIconLeft)
            .setOnClickListener(::onBackClick)

        // Three icons for the help list and two for the link list go to each adapter's setItems
        // together with that list's title and description arrays.
        val helpIcons = intArrayOf(
            DrawableRes.communication_icn_message,
            DrawableRes.communication_icn_call,
            DrawableRes.communication_icn_question,
        )
        val linkIcons = intArrayOf(DrawableRes.primary_icn_globe, DrawableRes.others_icn_messenger)

        // postValue delivers the event through LiveData and can be called from any thread. If
        // several values are posted before the main thread runs, observers receive only the
        // latest. This runs on every onCreate, including when the activity is recreated.
        MelrivoAssistance.requireInstance()._analyticsState.postValue(
            MelrivoAnalyticsEvent(
                AnalyticsEventName.ASSISTANCE_SCREEN,
                null
            )
        )

        setupRecyclerView(helpIcons, binding.helpSections)
        setupRecyclerView(linkIcons, binding.linksSections)
    }

    private fun onBackClick(view: View) = finish()

    /**
     * The when compares the given view with the two binding fields by equality, so only
     * helpSections and linksSections are accepted and any other RecyclerView throws. Each branch
     * builds its adapter with this activity as the listener and fills it from two string arrays
     * plus the icons. Both lists then get their own vertical LinearLayoutManager.
     */
    private fun setupRecyclerView(icons: IntArray, recyclerView: RecyclerView) {
        when (recyclerView) {
            binding.helpSections -> {
                val helpListAdapter = ContactItemAdapter(this)
                val titles = resources.getStringArray(LayoutResources.assistance_main_sections)
                val descriptions = resources.getStringArray(LayoutResources.assistance_main_descriptions)
                helpListAdapter.setItems(titles, descriptions, icons)
                recyclerView.adapter = helpListAdapter
            }
            binding.linksSections -> {
                val linkAdapter = LinkItemAdapter(this)
                val titles = resources.getStringArray(LayoutResources.assistance_main_links)
                val descriptions = resources.getStringArray(LayoutResources.assistance_main_links_desc)
                linkAdapter.setItems(titles, descriptions, icons)
                recyclerView.adapter = linkAdapter
            }
            else -> throw RuntimeException("Unknown RecyclerView.")
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Only WEBSITE opens its url, and every other link value starts FacebookLinksActivity.
     */
    override fun onLinkClick(assistanceLink: AssistanceLink) {
        when (assistanceLink) {
            AssistanceLink.WEBSITE -> openUrl(
                AssistanceLink.WEBSITE.url,
            )
            else -> startActivity(
                Intent(this, FacebookLinksActivity::class.java),
            )
        }
    }

    /**
     * FAQ and CONTACT each start their own screen, CHAT opens Zendesk messaging with this activity
     * as context, and any other type does nothing.
     */
    override fun onContactClick(assistanceType: AssistanceType) {
        when (assistanceType) {
            AssistanceType.FAQ -> startActivity(Intent(this, AssistanceFaqActivity::class.java))
            AssistanceType.CONTACT -> startActivity(Intent(this, ContactUsActivity::class.java))
            AssistanceType.CHAT -> ZendeskModule.requireInstance().showMessaging(this)

            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MelrivoAssistance.requireInstance().config
    }
}
