/*
 * Bottom sheet that lets the user pick one of two gender options and passes the choice to the
 * ProfileViewModel shared with the host activity through Koin. The selectMan and selectWoman flags
 * are read once, when the view is created, to decide which option starts highlighted. Each tap
 * sends a fixed string to the view model, moves the bold font and check icon to the tapped option,
 * and closes the sheet. The highlight helpers look up views through requireView, so they may only
 * run while the view exists.
 */
package com.melrivo.account.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.melrivo.account.R
import com.melrivo.account.MelrivoAccount
import com.melrivo.account.viewmodel.ProfileViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GenderBottomSheet : BaseBottomSheetDialogFragment(), MelrivoAccount.CustomKoinComponent {

    /**
     * Preselection flags that must be set before the view is created, since only onViewCreated
     * reads them; changing them later has no effect on the screen.
     */
    var selectMan: Boolean = false
    var selectWoman: Boolean = false

    private val viewModel by sharedViewModel<ProfileViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // selectMan wins if both flags are true; if both are false, nothing is highlighted and the
        // layout's own fonts and icon visibility stay as they are.
        if (selectMan) {
            enableMan()
        } else if (selectWoman) {
            enableWoman()
        }

        requireView().findViewById<ImageView>(R.id.btnCloseGender).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnMan).setOnClickListener {
            // The view model receives the fixed string "HOMME" before the sheet is dismissed, so
            // the choice is recorded even though the highlight change is visible only briefly.
            viewModel.onSelectGender("HOMME")
            enableMan()
            disableWoman()
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnWoman).setOnClickListener {
            viewModel.onSelectGender("FEMME")
            enableWoman()
            disableMan()
            dismiss()
        }
    }

    /**
     * Highlights an option by switching its button to the bold font and showing its check icon;
     * disableMan and the two Woman helpers below use the same pattern.
     */
    private fun enableMan(){
        requireView().findViewById<Button>(R.id.btnMan).typeface =  ResourcesCompat.getFont(requireContext(),
            R.font.inter_bold
        )
        requireView().findViewById<ImageView>(R.id.checkMan).visible()

    }

    private fun disableMan(){
        requireView().findViewById<Button>(R.id.btnMan).typeface =  ResourcesCompat.getFont(requireContext(),
            R.font.inter_regular
        )
        requireView().findViewById<ImageView>(R.id.checkMan).gone()
    }

    private fun enableWoman(){
        requireView().findViewById<Button>(R.id.btnWoman).typeface =  ResourcesCompat.getFont(requireContext(),
            R.font.inter_bold
        )
        requireView().findViewById<ImageView>(R.id.checkWoman).visible()
    }

    private fun disableWoman(){
        requireView().findViewById<Button>(R.id.btnWoman).typeface =  ResourcesCompat.getFont(requireContext(),
            R.font.inter_regular
        )
        requireView().findViewById<ImageView>(R.id.checkWoman).gone()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        inflater.inflate(R.layout.account_bottom_sheet_gender_selection, container, false)

    /**
     * A peek height of 0 together with shouldExpand returning false is passed to the base class,
     * which decides the sheet's initial size.
     */
    override fun getPeekHeight() = 0

    override fun shouldExpand() = false
}
