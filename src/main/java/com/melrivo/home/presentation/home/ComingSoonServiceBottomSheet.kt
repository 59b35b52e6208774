/*
 * Shows the coming-soon service in a bottom sheet, taking it from the HomeContentViewModel that
 * the host activity owns.
 */
package com.melrivo.home.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrivo.home.HomeModule.KoinHost
import com.melrivo.home.databinding.ComingSoonServiceBottomSheetBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** The backdrop of the home's coming-soon widget: what the service is and when it launches. */
internal class ComingSoonServiceBottomSheet : BottomSheetDialogFragment(), KoinHost {

    /**
     * Activity scope gives the sheet the same view model instance as the home screen in that
     * activity.
     */
    private val viewModel by activityViewModel<HomeContentViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ComingSoonServiceBottomSheetBinding.inflate(inflater, container, false)
        // Read once when the view is created; the sheet does not update if the view model's widget
        // changes later.
        binding.setService(viewModel.getComingSoonWidget())
        binding.setOnDismiss { dismiss() }
        return binding.root
    }
}
