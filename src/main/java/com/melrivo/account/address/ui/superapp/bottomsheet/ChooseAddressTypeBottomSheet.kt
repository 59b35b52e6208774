package com.melrivo.account.address.ui.superapp.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.melrivo.account.address.R
import com.melrivo.account.address.databinding.ChooseAddressTypeSheetBinding
import com.melrivo.account.address.MelrivoAddress.MelrivoKoinComponent
import com.melrivo.account.address.model.superapp.AddressType
import com.melrivo.account.address.util.FlagStore
import com.melrivo.account.address.viewmodel.superapp.ManageAddressViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet that lets the user select the type of address (Work / Home / Other).
 *
 * It displays three clickable tiles:
 * - Home (maps to [AddressType.Home])
 * - Work (maps to [AddressType.Work])
 * - Other (maps to [AddressType.Other])
 *
 * When the user taps one of the tiles, the selected [AddressType]
 * is set on the [ManageAddressViewModel] and the bottom sheet is dismissed.
 */
public class ChooseAddressTypeBottomSheet : BaseBottomSheetDialogFragment(), MelrivoKoinComponent {

    private var _binding: ChooseAddressTypeSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the type set here reaches whatever screen in that activity shares
     * this ViewModel, even after the sheet is gone.
     */
    private val viewModel: ManageAddressViewModel by viewModel(ownerProducer = { requireActivity() })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ChooseAddressTypeSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps cannot close the sheet, so it closes only through the close
        // icon or a tile.
        isCancelable = false
        setupTypeTiles()
        setupClickListeners()
        observeAddressType()
        manageDisableScenarios()
    }

    /**
     * Sets the title and leading icon for each type tile.
     */
    private fun setupTypeTiles() {
        binding.apply {
            homeTile.setTitleAndLeadingIcon(
                    title = getString(R.string.type_home),
                    icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_type_home)
            )

            workTile.setTitleAndLeadingIcon(
                    title = getString(R.string.type_work),
                    icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_type_work)
            )

            otherTile.setTitleAndLeadingIcon(
                    title = getString(R.string.type_other),
                    icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_type_other)
            )
        }
    }

    /**
     * Manages disabled states for type options based on request data and stored flags.
     *
     * This method collects the current [AddNewAddressRequest] from the ViewModel and applies
     * disabled styling to specific type tiles when they cannot be selected:
     * - Work tile is disabled if the request type is not "Work" and [FlagStore.dialogShown] is true
     * - Home tile is disabled if the request type is not "Home" and [FlagStore.locationPermissionGranted] is true
     */
    private fun manageDisableScenarios() {
        // Collection runs only while the fragment is at least STARTED, which ends before
        // onDestroyView clears the binding.
        lifecycleScope.launch {
            viewModel.addressRequest.flowWithLifecycle(lifecycle).collectLatest { request ->
                if (!request.type.equals("Work", ignoreCase = true) && FlagStore.dialogShown == true)
                    binding.workTile.setDisabledState(
                            subTitle = getString(R.string.you_can_add_only_one_work_address)
                    )

                if (!request.type.equals("Home", ignoreCase = true) && FlagStore.locationPermissionGranted == true)
                    binding.homeTile.setDisabledState(
                            subTitle = getString(R.string.you_can_add_only_one_home_address)
                    )
            }
        }
    }

    /**
     * Observes changes in [ManageAddressViewModel.addressType]
     * and updates the selected state of the corresponding tile.
     */
    private fun observeAddressType() {
        lifecycleScope.launch {
            // This marks a tile selected but never clears the others, so the last selected type is
            // not the only tile in that state.
            viewModel.addressType.flowWithLifecycle(lifecycle).collectLatest { type ->
                when (type) {
                    AddressType.Work -> binding.workTile.setSelectedState()
                    AddressType.Home -> binding.homeTile.setSelectedState()
                    AddressType.Other -> binding.otherTile.setSelectedState()
                    else -> { /* no op */
                    }
                }
            }
        }
    }

    /**
     * Handles click interactions on the close button and each tile and updates ViewModel accordingly.
     */
    private fun setupClickListeners() {
        binding.apply {
            ivCloseBs.setOnClickListener { dismiss() }

            workTile.setClickListener {
                // The type is set before dismissing so the activity-scoped ViewModel already holds
                // it when the sheet closes.
                viewModel.setAddressType(AddressType.Work)
                dismiss()
            }
            homeTile.setClickListener {
                viewModel.setAddressType(AddressType.Home)
                dismiss()
            }
            otherTile.setClickListener {
                viewModel.setAddressType(AddressType.Other)
                dismiss()
            }
        }
    }

    override fun shouldExpand(): Boolean = true

    override fun getPeekHeight(): Int = 0

    public companion object {
        public fun newInstance(): ChooseAddressTypeBottomSheet = ChooseAddressTypeBottomSheet()
    }
}
