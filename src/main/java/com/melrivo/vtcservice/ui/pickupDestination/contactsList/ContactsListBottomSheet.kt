/*
 * Bottom sheet that hosts the Compose contacts list screen and turns the view model's action
 * events into fragment behaviour. The view binding supplies a root whose compose container gets
 * the themed screen, sharing the same view model that emits the events. Dismiss closes the sheet,
 * while choosing a contact or adding a new one opens the add-rider sheet, prefilled with the
 * contact in the first case and empty in the second.
 */
package com.melrivo.vtcservice.ui.pickupDestination.contactsList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.common.viewBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.util.EventObserver
import com.melrivo.vtcservice.databinding.FragmentContactsListBinding
import com.melrivo.vtcservice.ui.pickupDestination.addRider.AddRiderBottomSheet
import com.melrivo.vtcservice.utils.showDialogIfNotAdded
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ContactsListBottomSheet : BaseBottomSheetDialogFragment(), MelrivoVtc.KoinAware {

    /**
     * Inflated from the fragment's own layoutInflater, so the inflater and container given to
     * onCreateView are not used.
     */
    private val binding: FragmentContactsListBinding by viewBinding { FragmentContactsListBinding.inflate(layoutInflater) }

    private val viewModel: ContactsListViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are set up again for each new view.
        observeActions()

        binding.composableRoot.setContent {
            MelrivoTheme {
                ContactsListScreen(viewModel)
            }
        }
        // The cast throws if the base class ever supplies a dialog that is not a
        // BottomSheetDialog.
        dialog?.let {
            attachShowListener(dialog = it as BottomSheetDialog)
        }
    }

    override fun shouldExpand(): Boolean = true

    override fun getPeekHeight(): Int = 0

    private fun observeActions() {
        viewModel.getEvents().observe(
            viewLifecycleOwner,
            EventObserver { action ->
                when (action) {
                    // The when covers every subclass of the sealed action type, so adding an
                    // action forces a new branch here.
                    ContactsListAction.Dismiss ->
                        dismiss()

                    is ContactsListAction.ContactSelected ->
                        showDialogIfNotAdded(TAG_ADD_RIDER_BOTTOM_SHEET, AddRiderBottomSheet.newInstance(action.contact))

                    // Uses the same tag as the selection branch, so both paths address one
                    // add-rider fragment tag.
                    ContactsListAction.AddNewContactClicked ->
                        showDialogIfNotAdded(TAG_ADD_RIDER_BOTTOM_SHEET, AddRiderBottomSheet())
                }
            },
        )
    }

    companion object {
        private const val TAG_ADD_RIDER_BOTTOM_SHEET = "AddRiderBottomSheet"
    }
}
