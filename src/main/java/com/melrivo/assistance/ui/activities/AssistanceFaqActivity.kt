/*
 * Shows the FAQ screen. It themes and inflates a data-bound layout, then gives the binding a
 * shared view model and a list adapter. It asks the view model to load assistance data when the
 * screen is created and again on each pull-to-refresh. Tapping a country item in the list opens
 * that item's link.
 */
package com.melrivo.assistance.ui.activities

import com.melrivo.assistance.R
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.melrivo.assistance.DrawableRes
import com.melrivo.assistance.StringResources
import com.melrivo.assistance.MelrivoAssistance
import com.melrivo.assistance.databinding.AssistanceActivityFaqBinding
import com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter
import com.melrivo.assistance.ui.adapters.baselistadapter.items.FbCountryItem
import com.melrivo.assistance.utils.events.MainStateEvent
import com.melrivo.assistance.utils.openUrl
import com.melrivo.assistance.viewmodel.AssistanceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssistanceFaqActivity : AppCompatActivity(), MelrivoAssistance.AssistanceKoinComponent {

    lateinit var binding: AssistanceActivityFaqBinding

    internal val viewModel: AssistanceViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate so the inflated views pick up the theme, and the !!
        // throws if the instance has no theme id.
        setTheme(
            MelrivoAssistance.requireInstance().themeResId!!
        )

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.assistance_activity_faq)

        // The safe calls skip setting the title and back icon when the layout does not contain
        // these views.
        findViewById<TextView>(R.id.toolbarTitle)?.apply {
            text = getString(StringResources.assistance_faq)
        }
        findViewById<ImageView>(R.id.toolbar_left_button_icn)?.apply {
            setImageResource(DrawableRes.navigation_icn_back)
        }
        findViewById<View>(R.id.layoutIconLeft)
            .setOnClickListener(::onBackClick)

        binding.viewModel = viewModel
        // Only FbCountryItem taps react, opening the item's fbUrlLink after trimming it, and taps
        // on any other item type are ignored.
        binding.adapter =
            BaseListAdapter { view ->
                when (view) {
                    is FbCountryItem -> {
                        openUrl(
                            view.fbUrlLink.trim().toString(),
                        )
                    }

                    else -> {}
                }
            }
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        // Pull-to-refresh sends the same LoadAssistanceData event that the screen sends at
        // startup.
        binding.faqRefreshLayout.setOnRefreshListener(::onRefresh)
        viewModel.setStateEvent(MainStateEvent.LoadAssistanceData)
    }

    private fun onBackClick(view: View) = finish()

    private fun onRefresh() = viewModel.setStateEvent(MainStateEvent.LoadAssistanceData)
}
