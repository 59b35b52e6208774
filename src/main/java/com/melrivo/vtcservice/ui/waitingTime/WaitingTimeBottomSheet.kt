/*
 * Bottom sheet that shows the paid waiting time and its price, both read from
 * WaitingTimeViewModel. The view binding inflates through the fragment's own layoutInflater, and
 * its root is returned as the view. onViewCreated observes the two LiveData values with the view
 * lifecycle owner: price fills the unit label and waiting time fills the message. The Done button
 * dismisses the sheet, and the user can also cancel it.
 */
package com.melrivo.vtcservice.ui.waitingTime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.melrivo.common.viewBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.MelrivoVtc.KoinAware
import com.melrivo.vtcservice.databinding.BottomSheetWaitingTimeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class WaitingTimeBottomSheet : BaseBottomSheetDialogFragment(), KoinAware {

	private val binding by viewBinding {
		BottomSheetWaitingTimeBinding.inflate(layoutInflater)
	}

	private val viewModel: WaitingTimeViewModel by viewModel()

	/**
	 * Tells the base sheet not to expand and to use a peek height of 0.
	 */
	override fun shouldExpand() = false
	override fun getPeekHeight() = 0

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): ConstraintLayout {
		// The inflater argument goes unused because the lazily built binding supplies the root
		// view.
		return binding.root
	}

	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)
		binding.run {
			// Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
			// binding isn't written after that.
			viewModel.price.observe(viewLifecycleOwner) {
				timeWaitingBSUnit.text = getString(StringResources.min_unit, it)
			}
			viewModel.waitingTime.observe(viewLifecycleOwner) {
				timeWaitingBSMessage.text = getString(StringResources.paid_waiting_time_message, it)
			}

			isCancelable = true

			timeWaitingBSDoneBtn.setOnClickListener(::onCloseClick)
		}
	}

	private fun onCloseClick(view: View) {
		dismiss()
	}
}
