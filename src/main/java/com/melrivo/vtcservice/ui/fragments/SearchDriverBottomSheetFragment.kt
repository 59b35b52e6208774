/*
 * Shows a bottom sheet while a driver is searched for, driven by the activity-scoped
 * TripFlowViewModel. onCreateView inflates the layout, fetches the view model and binds it.
 * onViewCreated then observes its loading flag, which switches the sheet between a canceling state
 * and a searching state. It also tells the view model the sheet is open. Public helpers let other
 * code change the heading, progress bar, description and cancel button directly. Each helper goes
 * through requireView(), so it throws IllegalStateException when no view exists.
 */
package com.melrivo.vtcservice.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melrivo.analytics.MelrivoEvent
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.databinding.BottomSheetSearchDriverBinding
import com.melrivo.vtcservice.model.TripStatus
import com.melrivo.vtcservice.utils.sendAnalyticEvent
import com.melrivo.vtcservice.viewmodel.TripFlowViewModel

class SearchDriverBottomSheetFragment() : BaseBottomSheetDialogFragment() {

    private lateinit var viewDataBinding: BottomSheetSearchDriverBinding
    /**
     * Scoped to the activity, so this sheet shares one instance with any other code that fetches
     * TripFlowViewModel from the same activity.
     */
    private lateinit var viewModel: TripFlowViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sendAnalyticEvent(MelrivoEvent.DRIVERS_SEARCH_SCREEN)

        // True means a cancel is in progress: the progress bar shows, while the description and
        // cancel button hide so the user cannot cancel twice. False restores the searching layout.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                showProgressBar()
                hideSearchingDescription()
                hideCancelButton()
                requireView().findViewById<TextView>(R.id.txtSearching).text = getString(R.string.canceling)  + "..."
            } else {
                hideProgressBar()
                showSearchingDescription()
                showCancelButton()
                requireView().findViewById<TextView>(R.id.txtSearching).text =
                    getString(R.string.search_in_progress)
            }
        }

        // Runs after the observer is attached; viewModel is already set because onCreateView runs
        // before onViewCreated.
        viewModel.onOpenBottomSheet()
    }

    @SuppressLint("SetTextI18n")
    fun showStatusUpdate(tripStatus: TripStatus) {
        // Prints the status's string form, not a localized resource, which is why the SetTextI18n
        // lint warning is suppressed.
        requireView().findViewById<TextView>(R.id.txtSearching).text = "STATUS : ${tripStatus}"
        requireView().findViewById<TextView>(R.id.txtSearchingDescription).hide()
    }

    fun setText(message: String) {
        requireView().findViewById<TextView>(R.id.txtSearching).text = message
    }

    fun showProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visible()
    }

    fun hideProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).hide()
    }

    fun hideSearchingDescription() {
        requireView().findViewById<TextView>(R.id.txtSearchingDescription).hide()
    }

    fun showSearchingDescription() {
        requireView().findViewById<TextView>(R.id.txtSearchingDescription).visible()
    }

    fun hideCancelButton() {
        requireView().findViewById<Button>(R.id.buttonCancel).hide()
    }

    fun showCancelButton() {
        requireView().findViewById<Button>(R.id.buttonCancel).visible()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Tapping outside the sheet does not dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        attachShowListener(dialog)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_search_driver, container, false)
        // Fetched here rather than later because the binding below needs it and onViewCreated
        // observes it right after.
        viewModel = ViewModelProvider(requireActivity())[TripFlowViewModel::class.java]
        viewDataBinding = BottomSheetSearchDriverBinding.bind(view).apply {
            this.viewmodel = viewModel
            // Ties the layout's bindings to the view's lifecycle, so they stop updating once the
            // view is destroyed.
            this.lifecycleOwner = viewLifecycleOwner
        }

        return view
    }
    override fun shouldExpand() = false

    override fun getPeekHeight() = 0

}
