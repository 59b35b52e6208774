/*
 * Shows the driver rating as a plain fragment whose whole view is a ComposeView drawing
 * RateDriverScreen in MelrivoTheme; all state and actions go through the RateDriverViewModel that
 * Koin supplies.
 */
package com.melrivo.vtcservice.ui.rateDriver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.ui.rateDriver.compose.RateDriverScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The rating screen that MainFragment places in its container once a trip ends
 * (MapState.RateDriverState): RateDriverScreen on its view model.
 */
internal class RateDriverFragment : Fragment(), MelrivoVtc.KoinAware {

    /**
     * Created lazily by Koin and kept in this fragment's ViewModelStore, so a configuration change
     * keeps the rating already entered.
     */
    private val viewModel: RateDriverViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MelrivoTheme {
                RateDriverScreen(viewModel)
            }
        }
    }
}
