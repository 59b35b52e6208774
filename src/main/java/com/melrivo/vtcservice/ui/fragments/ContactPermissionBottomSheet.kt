/*
 * Bottom sheet with a single Continue button that reports the tap to a view model shared with the
 * host activity and then dismisses itself.
 */
package com.melrivo.vtcservice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.viewmodel.ContactPermissionBottomSheetViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ContactPermissionBottomSheet : BaseBottomSheetDialogFragment(),MelrivoVtc.KoinAware {

    /**
     * This is an unsynchronized lazy, read only from the click listener on the main thread.
     * getSharedViewModel scopes it to the activity, so the activity sees the same instance.
     */
    internal val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<ContactPermissionBottomSheetViewModel>()
    }

    override fun shouldExpand(): Boolean = false

    /**
     * peekHeight
     * @return [Int] 0 : not show the peeked window
     */
    override fun getPeekHeight(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        requireView().findViewById< MaterialButton>(R.id.btnContinue).setOnClickListener {
            // This is called before dismiss() so the event reaches the view model while the
            // fragment is still attached.
            viewModel.onClickContinue()
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_contact_permission, container, false)
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
