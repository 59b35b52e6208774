/*
 * Shows a two-option gender bottom sheet. Preselect flags mark one option before any tap, and a
 * tap writes a fixed gender string into ProfileViewModel, swaps the bold-and-check state, then
 * dismisses. The view model comes from ViewModelInitializer with ActivityProvider as store owner,
 * so it lives in the activity's store. All four select and deselect helpers use binding, so they
 * only work from onCreateView onward.
 */
package com.melrivo.account.profile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.melrivo.account.FontResources
import com.melrivo.account.databinding.BottomSheetGenderSelectionBinding
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.account.profile.viewmodel.ProfileViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible

/**
 * Bottom sheet for choosing gender. The choice goes into the activity-scoped ProfileViewModel, so
 * other fragments of the same activity read the same value.
 */
class GenderSelectionFragment : BaseBottomSheetDialogFragment(),
    MelrivoAccount.MelrivoKoinComponent {
    private lateinit var binding: BottomSheetGenderSelectionBinding

    // Activity-scoped view model resolved through Koin
    private val viewModel: ProfileViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Runs on first access, which is the first tap, so the fragment must be attached then;
        // being stored in the activity, the instance keeps living after this sheet closes.
        ViewModelInitializer(
            fragment = this,
            qualifier = null,
            storeOwnerProvider = ActivityProvider(this),
            extrasProvider = null,
            parametersProvider = null
        ).invoke() as ProfileViewModel
    }
    /**
     * Set these before the view is created; onViewCreated reads them once and taps never update
     * them.
     */
    var preselectMan = false
    var preselectWoman = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetGenderSelectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If both flags are true only the man option is marked; nothing is deselected here, so the
        // other option keeps its layout state.
        if (preselectMan) selectMale() else if (preselectWoman) selectFemale()

        binding.btnCloseGender.setOnClickListener(::onCloseClick)
        binding.btnMan.setOnClickListener(::onMaleClick)
        binding.btnWoman.setOnClickListener(::onFemaleClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onMaleClick(view: View) {
        viewModel.setGender("HOMME")
        // Selecting one option and deselecting the other leaves at most one check visible before
        // the sheet closes.
        selectMale();deselectFemale();dismiss()
    }

    private fun onFemaleClick(view: View) {
        viewModel.setGender("FEMME")
        selectFemale(); deselectMale();dismiss()
    }

    private fun deselectMale() {
        binding.btnMan.typeface = ResourcesCompat.getFont(requireContext(), FontResources.gellix_regular)
        binding.checkMan.setGone()
    }

    private fun deselectFemale() {
        binding.btnWoman.typeface = ResourcesCompat.getFont(requireContext(), FontResources.gellix_regular)
        binding.checkWoman.setGone()
    }

    /**
     * Selected shows as the bold font plus a visible check, and deselected uses the regular font
     * with the check gone; requireContext needs the fragment attached.
     */
    private fun selectMale() {
        binding.btnMan.typeface = ResourcesCompat.getFont(requireContext(), FontResources.gellix_bold)
        binding.checkMan.setVisible()
    }

    private fun selectFemale() {
        binding.btnWoman.typeface = ResourcesCompat.getFont(requireContext(), FontResources.gellix_bold)
        binding.checkWoman.setVisible()
    }

    override fun shouldExpand() = false
    override fun getPeekHeight() = 0

}
