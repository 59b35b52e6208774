package com.melrivo.dashboard.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.melrivo.dashboard.StringResourceIds
import com.melrivo.dashboard.databinding.BottomSheetDownloadExpressBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment

/**
 * A bottom-sheet dialog fragment with buttons that allow the user to either
 * dismiss the sheet or open the express link passed in its arguments.
 */
class ExpressLinkFragment : BaseBottomSheetDialogFragment() {

    /**
     * Companion object providing a factory method to create an instance of
     * [ExpressLinkFragment] with the given express link argument.
     */
    companion object Factory {
        private const val EXPRESS_LINK_ARG = "EXPRESS_LINK"

        /**
         * Creates a new instance of [ExpressLinkFragment] with the provided express link.
         *
         * @param expressLink The link to open.
         * @return A new instance of [ExpressLinkFragment] with the link attached as an argument.
         */
        fun newInstance(expressLink: String?): ExpressLinkFragment {
            return ExpressLinkFragment().apply {
                arguments = Bundle().apply {
                    // A null link is stored as is. openExpressLink then shows the generic error
                    // toast instead of launching anything.
                    putString(EXPRESS_LINK_ARG, expressLink)
                }
            }
        }
    }

    /**
     * This is assigned only in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetDownloadExpressBinding

    /**
     * Inflates and initializes the view binding for the fragment.
     *
     * @param inflater The LayoutInflater to inflate the view.
     * @param container Optional parent container.
     * @param savedInstanceState Optional saved state bundle.
     * @return The root view of the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = BottomSheetDownloadExpressBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called after the view has been created. Sets up click listeners for buttons.
     *
     * @param view The created view.
     * @param savedInstanceState Optional saved state bundle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners use binding, so they can only be bound after onCreateView has run.
        bindClickListeners()
    }

    override fun shouldExpand(): Boolean = true

    override fun getPeekHeight(): Int = 0

    /**
     * Binds click listeners for the close and open buttons.
     */
    fun bindClickListeners() {
        binding.notNowButton.setOnClickListener { close() }
        binding.getExpressAppButton.setOnClickListener {
            // This must run before close(), because its toasts call requireContext(), which throws
            // once the fragment is detached.
            openExpressLink()
            // The sheet closes even when the link could not be opened, leaving only the toast.
            close()
        }
    }

    /**
     * Opens the express link in a browser.
     *
     * Attempts to launch a view intent for the provided link. If the link is null
     * or if no browser app is available, a toast is shown.
     */
    fun openExpressLink() {
        val link = arguments?.getString(EXPRESS_LINK_ARG)
        if (null != link) {
            // Uri.parse does not validate the link. A malformed value reaches startActivity and
            // can end in the ActivityNotFoundException branch.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            try {
                // Only ActivityNotFoundException is caught. Any other launch failure propagates.
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    requireContext(),
                    getString(StringResourceIds.browser_app_error),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        } else {
            Toast.makeText(
                requireContext(),
                getString(StringResourceIds.error),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Closes (removes) the bottom sheet from the fragment manager.
     */
    fun close() {
        // commit() is asynchronous, so the removal happens later on the main thread. It throws if
        // called after the host state has been saved.
        parentFragmentManager.beginTransaction().run {
            remove(this@ExpressLinkFragment)
            commit()
        }
    }
}
