/*
 * Routes HomeFragment errors to one of several displays and keeps track of the error currently
 * shown. The HomeScreenError overload of showError picks a branch from errorScreen. For
 * full-screen and layer types it first compares the error's priority with currentError, then hands
 * off to the lower-level showError, which fills either the included error view or the front-layer
 * views. currentError is shared state: resetAllErrors clears it, and while it is set only a higher
 * priority can replace it. retry clears everything and reloads offers and profile data, and it is
 * the button action when an error supplies none.
 */
package com.melrivo.loyalty.ui.screens.home

import android.util.Log
import android.view.View
import com.melrivo.loyalty.R
import com.melrivo.loyalty.repos.ErrorScreenType
import com.melrivo.loyalty.repos.HomeScreenError
import com.melrivo.loyalty.ui.NavHostActivity
import com.melrivo.loyalty.ui.getLocationData
import com.melrivo.loyalty.utils.ext.AlertDialogHelper
import com.melrivo.loyalty.utils.ext.getTAG
import com.melrivo.loyalty.utils.ext.gone
import com.melrivo.loyalty.utils.ext.isNull
import com.melrivo.loyalty.utils.ext.setVisible
import com.melrivo.loyalty.utils.ext.showLongToast
import com.melrivo.loyalty.utils.ext.visible

/**
 * Puts the screen in a clean starting state: all error views hidden, currentError cleared and both
 * loading indicators hidden.
 */
fun HomeFragment.initErrorsAndLoading(){
    resetAllErrors()
    hideOffersLoading()
    hidePlanLoading()
}

fun HomeFragment.retry(){
    // Returns early only when connectionStat is false; when it is null or true, the reset and both
    // reloads run.
    if (viewModel.connectionStat.value == false) return
    resetAllErrors()
    hideOffersLoading()
    hidePlanLoading()
    viewModel.loadOffersData()
    viewModel.loadProfileData()
}

// Layered errors are only shown when their priority beats the error currently displayed.
fun HomeFragment.showError(error : HomeScreenError?){
    // A null error means there is nothing to show, so every error view is hidden and currentError
    // is cleared.
    if(error.isNull()) {
        resetAllErrors()
        return
    }
    when (error?.errorScreen) {
        ErrorScreenType.FullScreen -> {
            // A missing currentError counts as priority 0, so any positive priority is shown on an
            // empty screen. With currentError at priority 50, an error of priority 50 is dropped
            // and one of 51 is shown.
            if (error.priority > (currentError?.priority ?: 0)) {
                // Priority 97 marks a missing network connection
                if(error.priority == 97) {
                    // The no-connection view has its own layout and refresh button, so this
                    // error's title, content and icon are not used.
                    showNoNetworkError()
                }else {
                    showError(
                        ErrorScreenType.FullScreen,
                        error.getTitle(requireContext()),
                        error.getContent(requireContext()),
                        !error.hideAction,
                        error.action?.buttonName ?: resources.getString(R.string.retry),
                        error.action?.action ?: { retry() },
                        if (error.icon == 0) R.drawable.ic_services else error.icon
                    )
                }

                // Once recorded, later full-screen and layer errors of lower or equal priority are
                // dropped until the errors are reset.
                currentError = error
            }
            else
                Log.e(" HomeFragment.showError", "Dropped lower priority error ${error?.getTitle(requireContext())}")
        }
        // Dialogue errors skip the priority check but still overwrite currentError, which changes
        // the bar that later layered errors must beat.
        ErrorScreenType.Dialogue ->{
            showError(
                ErrorScreenType.Dialogue,
                error.getTitle(requireContext()),
                error.getContent(requireContext()),
                !error.hideAction,
                error.action?.buttonName ?: resources.getString(R.string.retry),
                error.action?.action ?: { retry() },
                if (error.icon == 0) R.drawable.ic_services else error.icon
            )

            currentError = error
        }
        // Log and Toast errors bypass the priority check and leave currentError unchanged.
        ErrorScreenType.Log -> {
            showError(ErrorScreenType.Log,
                error.getTitle(requireContext()),
                error.getContent(requireContext())
            )
        }
        ErrorScreenType.Toast -> {
            showError(ErrorScreenType.Toast,
                error.getTitle(requireContext()),
                error.getContent(requireContext())
            )
        }
        // ProfileLayer is drawn in the same included error view as FullScreen, and it competes
        // with every layered type through the one shared currentError.
        ErrorScreenType.ProfileLayer -> {
            if (error.priority > (currentError?.priority ?: 0)) {
                showError(ErrorScreenType.ProfileLayer,
                    error.getTitle(requireContext()),
                    error.getContent(requireContext()),
                    !error.hideAction,
                    error.action?.buttonName ?: resources.getString(R.string.retry),
                    error.action?.action ?: { retry() },
                    if (error.icon == 0) R.drawable.ic_services else error.icon
                )

                currentError = error
            }
            else
                Log.e(" HomeFragment.showError", "Dropped lower priority error ${error?.getTitle(requireContext())}")
        }
        ErrorScreenType.OffersLayer -> {
            if (error.priority > (currentError?.priority ?: 0)) {
                showError(ErrorScreenType.OffersLayer,
                    error.getTitle(requireContext()),
                    error.getContent(requireContext()),
                    !error.hideAction,
                    error.action?.buttonName ?: resources.getString(R.string.retry),
                    error.action?.action ?: { retry() },
                    if (error.icon == 0) R.drawable.ic_services else error.icon
                )

                currentError = error
            }
            else
                Log.e(" HomeFragment.showError", "Dropped lower priority error ${error?.getTitle(requireContext())}")
        }
        // Reached when a non-null error has no errorScreen; it is only logged.
        null -> {
            showError(ErrorScreenType.Log, "Null Error", "Null Error")
        }
    }
}

/**
 * Hides the offers layer before asking the host activity for location data; the cast throws
 * ClassCastException if the host is not a NavHostActivity.
 */
fun HomeFragment.requestGpsActivation(){
    resetOffersError()
    (requireActivity() as NavHostActivity).getLocationData()
}

/**
 * Neither reads nor updates currentError. Callers that need priority tracking go through the
 * HomeScreenError overload. The defaults give no button and the services icon.
 */
fun HomeFragment.showError(type: ErrorScreenType, msgPrimary : String, msgSecondary : String , showButton : Boolean =  false, btnMessage : String = "action", action : (View) -> Unit = {}, iconRes : Int = R.drawable.ic_services){
    when(type){
        ErrorScreenType.FullScreen -> showFullScreenErrorView(msgPrimary,msgSecondary,showButton,btnMessage,action,iconRes)
        // The dialog gets only the title, the message and an Ok button, so showButton, btnMessage,
        // action and iconRes are ignored here. If create returns null, nothing is shown.
        ErrorScreenType.Dialogue -> AlertDialogHelper(requireContext(),msgPrimary,msgSecondary).apply { positiveButton("Ok") }.create()?.show()
        ErrorScreenType.Toast -> showLongToast(msgPrimary)
        ErrorScreenType.Log -> Log.e(getTAG(), "$msgPrimary $msgSecondary")
        ErrorScreenType.OffersLayer -> showFrontLayerErrorView(msgPrimary,msgSecondary,showButton,btnMessage,action,iconRes)
        ErrorScreenType.ProfileLayer -> showFullScreenErrorView(msgPrimary,msgSecondary,showButton,btnMessage,action,iconRes)
    }
}


/**
 * Each call replaces the click listener, so the button runs only the action from the latest error.
 */
private fun HomeFragment.showFullScreenErrorView(msgPrimary : String, msgSecondary : String , showButton : Boolean =  false, btnMessage : String = "action", action : (View) -> Unit = {}, iconRes : Int = R.drawable.ic_services){
    binding.error.tvErrorMessagePrimary.text = msgPrimary
    binding.error.tvErrorMessageSecondary.text = msgSecondary
    binding.error.btnErrorAction.setVisible(showButton)
    binding.error.btnErrorAction.text = btnMessage
    binding.error.btnErrorAction.setOnClickListener(action)
    binding.error.ivErrorIcon.setImageResource(iconRes)
    binding.error.llError.visible()
}

/**
 * Fills the views the same way as showFullScreenErrorView, but uses the front-layer views bound
 * directly on the fragment layout instead of the included error view.
 */
private fun HomeFragment.showFrontLayerErrorView(msgPrimary : String, msgSecondary : String , showButton : Boolean =  false, btnMessage : String = "action", action : (View) -> Unit = {}, iconRes : Int = R.drawable.ic_services){
    binding.tvFrontErrorMessagePrimary.text = msgPrimary
    binding.tvFrontErrorMessageSecondary.text = msgSecondary
    binding.btnFrontErrorAction.setVisible(showButton)
    binding.btnFrontErrorAction.text = btnMessage
    binding.btnFrontErrorAction.setOnClickListener(action)
    binding.ivFrontErrorIcon.setImageResource(iconRes)
    binding.llFrontError.visible()
}

/**
 * Does not set currentError; the HomeScreenError overload of showError does that after calling
 * this.
 */
fun HomeFragment.showNoNetworkError(){
    binding.noConnection.btnRefresh.setOnClickListener { retry() }
    binding.noConnection.llNoConnection.visible()
}

/**
 * Hides the views and clears currentError, so the next error is not compared against one that is no
 * longer shown.
 */
fun HomeFragment.resetAllErrors(){
    resetFragmentError()
    resetOffersError()
    resetNoConnectionError()
    currentError = null
}

/**
 * Hides only the front layer and leaves currentError set, so a later error must still beat its
 * priority.
 */
fun HomeFragment.resetOffersError(){
    binding.llFrontError.gone()
}

fun HomeFragment.resetFragmentError(){
    binding.error.llError.gone()
}

fun HomeFragment.resetNoConnectionError(){
    binding.noConnection.llNoConnection.gone()
}
