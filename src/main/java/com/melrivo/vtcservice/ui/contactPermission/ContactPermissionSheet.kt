/*
 * Bottom sheet whose continue button signals the activity-scoped view model and then closes the
 * sheet. Its view is the binding root, and the button is wired in onViewCreated.
 */
package com.melrivo.vtcservice.ui.contactPermission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melrivo.common.viewBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.databinding.BottomSheetContactPermissionBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ContactPermissionSheet : BaseBottomSheetDialogFragment(), MelrivoVtc.KoinAware {

    /**
     * onCreateView returns this binding's root and does not use the inflater and container it is
     * given.
     */
    private val binding by viewBinding { BottomSheetContactPermissionBinding.inflate(layoutInflater) }

    // Shared with the host activity
    private val viewModel: ContactPermissionViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContinue.setOnClickListener { onConfirmClicked() }
    }

    override fun shouldExpand(): Boolean {
        return false
    }

    override fun getPeekHeight(): Int {
        return 0
    }

    /**
     * The event is emitted on the activity-scoped view model, so the host can still observe it
     * after the sheet is dismissed.
     */
    private fun onConfirmClicked() {
        viewModel.emitDismiss()
        dismiss()
    }
}
