/*
 * Shows one URL in a full-screen web view under a title, with a progress bar during the first load
 * and pull-to-refresh for reloads. newInstance puts the title and URL into the arguments.
 * onCreateView reads them, wires the close button, the refresh listener and the page-finished
 * callback, and only then starts loading.
 */
package com.melrivo.loyalty.ui.dialogues

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.melrivo.loyalty.R
import com.melrivo.loyalty.databinding.FragmentMoreInfoBinding
import com.melrivo.loyalty.utils.ext.gone
import com.melrivo.loyalty.utils.ext.visible

/** Full-screen page showing an offer's "more info" link in a web view; pull to reload. */
class WebViewDialogue : DialogFragment() {

    /** The fragment manager tag, the one that callers look it up by. */
    val TAG = "web_view_dialogue"

    fun display(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.appTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMoreInfoBinding.inflate(inflater, container, false)
        val url = requireArguments().getString(ARG_URL).orEmpty()
        binding.tvTitle.text = requireArguments().getString(ARG_TITLE)
        binding.ibClose.setOnClickListener { dismiss() }
        binding.webview.webViewClient = object : WebViewClient() {
            // This runs after every finished page, both the first load and each pull-to-refresh
            // reload. It hides the progress bar and stops the refresh spinner together. Its url
            // parameter shadows the outer val.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.pbProgrss.gone()
                binding.srlRefresh.isRefreshing = false
            }
        }
        // A reload comes back through onPageFinished above, which is the only place isRefreshing
        // is cleared.
        binding.srlRefresh.setOnRefreshListener { binding.webview.reload() }
        // The client is set before loadUrl, so onPageFinished for the first page is never missed.
        binding.pbProgrss.visible()
        binding.webview.loadUrl(url)
        return binding.root
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_URL = "url"

        fun newInstance(title: String, url: String) = WebViewDialogue().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_URL, url)
            }
        }
    }
}
