/*
 * Shows and hides an error-state layout held through an ErrorStateBinding. After bind attaches the
 * binding, the show methods fill its icon, title and details from resources and make it visible,
 * and hide makes it gone. Every call except bind and clearBinding needs a binding attached first.
 */
package com.melrivo.darkstore.customeView

import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.DrawableResources
import com.melrivo.darkstore.databinding.ErrorStateBinding
import com.melrivo.darkstore.utils.makeGone
import com.melrivo.darkstore.utils.makeVisible

class ErrorView {

    var binding: ErrorStateBinding? = null

    /**
     * Set while a message is on screen, so a second show call keeps the first message; hide and
     * clearBinding reset it.
     */
    private var errorShown = false

    fun bind(binding: ErrorStateBinding){
        this.binding = binding
    }

    fun requireBinding(): ErrorStateBinding{
        // Throws if bind was never called or clearBinding ran since.
        return binding!!
    }

    fun clearBinding() {
        binding = null
        errorShown = false
    }


    fun setRetryListener(callback: () -> Unit) {
        requireBinding().retryButton.setOnClickListener {
            callback() }
    }

    fun showNoInternet() {
        showMessage(
            DrawableResources.ic_no_internet,
            DarkStoreStrings.darkStore_no_internet_connection,
            DarkStoreStrings.darkStore_please_connect_to_the_internet_and_try_again
        )
    }
   fun showGenericError() {
        showMessage(
            DrawableResources.ic_error_info,
            DarkStoreStrings.darkStore_oops_something_went_wrong,
            DarkStoreStrings.darkStore_please_try_again_at_a_later_stage
        )
    }


    fun hide() {
        errorShown = false
        makeGone(requireBinding().root)
    }

    private fun showMessage(iconRes :Int,title :Int,details:Int) {
        // If a message is already shown, nothing changes, even when another error is asked for.
        if (!errorShown) {
            makeVisible(requireBinding().root)
            requireBinding().image.setImageResource(iconRes)

            requireBinding().title.text= requireBinding().root.context.getString(title)
            requireBinding().details.text= requireBinding().root.context.getString(details)
            errorShown = true
        }
    }

}
