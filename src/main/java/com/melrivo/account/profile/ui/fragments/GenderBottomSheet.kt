/*
 * Bottom sheet for picking one of two gender options and pushing the choice into the profile
 * ViewModel shared with the hosting activity. A caller sets selectMan or selectWoman before the
 * view is created, so the matching button starts bold with its check mark shown. Each tap stores
 * the value, restyles both buttons and then closes the sheet.
 */
package com.melrivo.account.profile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.melrivo.account.R
import com.melrivo.account.profile.MelrivoProfile
import com.melrivo.account.profile.viewmodel.ProfileViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GenderBottomSheet : BaseBottomSheetDialogFragment(), MelrivoProfile.CustomKoinComponent {
  /**
   * Koin's sharedViewModel resolves the instance scoped to the activity, so the gender set here is
   * seen by the screen that opened the sheet.
   */
  private val viewModel: ProfileViewModel by sharedViewModel()
  /**
   * These flags are read only in onViewCreated to preselect an option; taps do not update them.
   */
  var selectMan: Boolean = false
  var selectWoman: Boolean = false

  override fun getPeekHeight(): Int = 0

  override fun shouldExpand(): Boolean = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    return inflater.inflate(
      R.layout.bottom_sheet_gender_selection,
      container, false
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // If both flags are true, only the man option is highlighted; if neither is set, both buttons
    // keep their layout styling.
    if (selectMan) enableMan() else if (selectWoman) enableWoman()
    requireView().findViewById<ImageView>(R.id.btnCloseGender)
      .setOnClickListener { dismiss() }
    requireView().findViewById<Button>(R.id.btnMan).setOnClickListener {
      // The gender is stored before any restyling or dismissal, so the ViewModel holds the choice
      // even though the sheet closes right after.
      viewModel.setGender("HOMME")
      enableMan()
      disableWoman()
      dismiss()
    }
    requireView().findViewById<Button>(R.id.btnWoman).setOnClickListener {
      viewModel.setGender("FEMME")
      enableWoman()
      disableMan()
      dismiss()
    }
  }

  private fun enableMan() {
    requireView().findViewById<Button>(R.id.btnMan).typeface =
      ResourcesCompat.getFont(requireContext(), R.font.inter_bold)
    requireView().findViewById<View>(R.id.checkMan).visible()
  }

  private fun disableMan() {
    val btnMan: Button = requireView().findViewById(R.id.btnMan)
    btnMan.typeface = ResourcesCompat.getFont(requireContext(), R.font.inter_regular)
    requireView().findViewById<View>(R.id.checkMan).gone()
  }

  private fun enableWoman() {
    requireView().findViewById<Button>(R.id.btnWoman).typeface =
      ResourcesCompat.getFont(requireContext(), R.font.inter_bold)
    requireView().findViewById<View>(R.id.checkWoman).visible()
  }

  private fun disableWoman() {
    val btnWoman: Button = requireView().findViewById(R.id.btnWoman)
    btnWoman.typeface = ResourcesCompat.getFont(requireContext(), R.font.inter_regular)
    requireView().findViewById<View>(R.id.checkWoman).gone()
  }
}
