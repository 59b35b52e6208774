/*
 * Lists Facebook page entries loaded through the shared AssistanceViewModel with
 * LoadGlobalAppData, and opens an entry's link when it is tapped. onCreate follows the same order
 * as the contact screen. It sets the theme before super.onCreate, inflates the bound layout, and
 * sets the toolbar title, back icon and finish-on-click. It then binds the view model, adapter and
 * lifecycle owner, and requests the data at startup and on each refresh.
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
import com.melrivo.assistance.MelrivoAssistance.AssistanceKoinComponent
import com.melrivo.assistance.databinding.AssistanceActivityFacebookLinksBinding
import com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter
import com.melrivo.assistance.ui.adapters.baselistadapter.items.FbCountryItem
import com.melrivo.assistance.utils.events.MainStateEvent
import com.melrivo.assistance.utils.openUrl
import com.melrivo.assistance.viewmodel.AssistanceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FacebookLinksActivity : AppCompatActivity(), AssistanceKoinComponent {


    private lateinit var binding: AssistanceActivityFacebookLinksBinding

    private val viewModel: AssistanceViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be applied before super.onCreate and inflation, and the !! throws if no
        // theme id is set.
        this.setTheme(MelrivoAssistance.requireInstance().themeResId!!)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.assistance_activity_facebook_links
            )
        
        findViewById<TextView>(R.id.toolbarTitle)?.text = getString(
            StringResources.fb
        )
        
        findViewById<ImageView>(R.id.toolbar_left_button_icn)?.setImageResource(
            DrawableRes.navigation_icn_back
        )
        findViewById<View>(R.id.layoutIconLeft).setOnClickListener {
            finish()
        }
        binding.run {
            viewModel = this@FacebookLinksActivity.viewModel
            // Only FbCountryItem taps do anything; other item types are ignored, and the link is
            // trimmed before openUrl so surrounding spaces do not reach the URL.
            adapter =  BaseListAdapter {
                if (it  is FbCountryItem) {
                    this@FacebookLinksActivity.openUrl(it.fbUrlLink.trim())
                }
            }
            // The lifecycle owner lets LiveData bound in the layout refresh the list.
            lifecycleOwner = this@FacebookLinksActivity
            // The qualified reference is needed because inside run, viewModel names the binding's
            // variable.
            fbLinksRefreshLayout.setOnRefreshListener {
                this@FacebookLinksActivity.viewModel.setStateEvent(MainStateEvent.LoadGlobalAppData)
            }
        }
        // This is the initial fetch, issued after the binding is fully wired.
        viewModel.setStateEvent(MainStateEvent.LoadGlobalAppData)
    }

}
