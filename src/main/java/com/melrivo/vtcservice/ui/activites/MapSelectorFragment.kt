/*
 * Shows a map with a draggable pin, looks up the address under the pin through the view model, and
 * hands the chosen coordinates and address back to the caller as a fragment result before removing
 * itself. The map selector reports pin moves and pin stops. Each stop triggers getPlaceAddress,
 * and the view model's LiveData streams then fill in the address, the errors and the loading
 * state. The validate button is disabled while the pin moves, while a lookup loads and after an
 * error.
 */
package com.melrivo.vtcservice.ui.activites

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.melrivo.core.util.EventObserver
import com.melrivo.mobile_services.common.Map
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.databinding.FragmentMapSelectorBinding
import com.melrivo.vtcservice.utils.ErrorTag
import com.melrivo.vtcservice.viewmodel.PickupDestinationViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MapSelectorFragment : Fragment(), MelrivoVtc.KoinAware {

  private val vtcViewModel: PickupDestinationViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
  private lateinit var binding: FragmentMapSelectorBinding
  /**
   * Set by the pin idle listener and read only when the validate button is clicked.
   */
  private lateinit var targetLocation: Map.Position
  /**
   * Set from each address result and sent back with the coordinates.
   */
  private lateinit var formattedAddress: String

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentMapSelectorBinding.inflate(inflater, container, false)
    return binding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupMapSelector()
    handleStatusBar()
    setupClickListeners()
    initViewModel()

  }

  private fun setupClickListeners() {
    binding.btnValidateDestination.setOnClickListener {
      val resultBundle = Bundle().apply {
        // Packs the pin as [lat, lng], the same order that toLocation reads back.
        putDoubleArray(LOCATION_KEY, doubleArrayOf(targetLocation.lat, targetLocation.lng))
        putString(FORMATTED_ADDRESS_KEY, formattedAddress)
      }
      setFragmentResult(MAP_SELECTOR_FRAGMENT_REQUEST_KEY, resultBundle)
      close()
    }
  }

  private fun handleStatusBar() {
    // Lets the layout draw behind the system bars. The listener below pads only the bottom by the
    // navigation bar height, so the content stays above that bar.
    WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
    binding.motionLayout.setOnApplyWindowInsetsListener { view, windowInsets ->
      val navigation_bar = WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
        .getInsets(WindowInsetsCompat.Type.navigationBars())
      view.setPadding(
        view.paddingLeft,
        view.paddingTop,
        view.paddingRight,
        navigation_bar.bottom
      )
      // Returns the insets as consumed, so nothing further down the view tree applies them again.
      WindowInsetsCompat.CONSUMED.toWindowInsets()
    }

    WindowCompat.getInsetsController(
      requireActivity().window,
      requireActivity().window.decorView
    )?.setAppearanceLightStatusBars(true)
    requireActivity().window.statusBarColor = Color.TRANSPARENT
  }

  private fun initViewModel() {
    vtcViewModel.searchPlaceAddress.observe(viewLifecycleOwner, EventObserver {
      // Updates both the visible address and the value that validation returns.
      binding.txtDestinationMap.text = it.formattedAddress
      formattedAddress = it.formattedAddress
    })
    vtcViewModel.errorHandler.observe(viewLifecycleOwner, EventObserver {
      binding.btnValidateDestination.isEnabled = false
      // A not-found result shows a message where the address would be and leaves the button
      // disabled with the choose label. Any other error also leaves the button disabled and shows
      // a toast.
      if (it.getErrorTag() == ErrorTag.GEOCODE_LOCATION_NOT_FOUND) {
        binding.txtDestinationMap.text = getString(R.string.location_not_found)
        binding.btnValidateDestination.text = getString(R.string.choose_position)
        return@EventObserver
      }
      Toast.makeText(requireContext(), it.getMessage(requireContext()), Toast.LENGTH_LONG).show()
    })
    vtcViewModel.loadingPrediction.observe(viewLifecycleOwner, {
      // While loading, the address text is swapped for a progress bar. When loading ends, the
      // button is re-enabled and its label is reset to validate.
      if (it) {
        binding.btnValidateDestination.isEnabled = false
        binding.txtDestinationMap.gone()
        binding.progressBarMapSelector.visible()
      } else {
        binding.btnValidateDestination.isEnabled = true
        binding.txtDestinationMap.visible()
        binding.progressBarMapSelector.gone()
        binding.btnValidateDestination.text = getString(R.string.validate)
      }
    })
  }

  private fun setupMapSelector() {
    binding.mapSelector.setupMapSelector(
      lifecycleOwner = this,
      bottomSheet = binding.bottomSheet,
      position = arguments?.getDoubleArray(LOCATION_KEY)
        ?.toLocation(),
      rationalMessage = getString(R.string.rational_message_location)
    )
    binding.mapSelector.setOnPinIdleListener {
      // Each time the pin stops, a new address lookup starts and the pin position is stored for
      // the result.
      vtcViewModel.getPlaceAddress(it)
      targetLocation = it
    }
    binding.mapSelector.setOnPinMovingListener {
      // Moving the pin disables validation until the next stop, so a stale address cannot be sent.
      binding.btnValidateDestination.text = getString(R.string.choose_position)
      binding.btnValidateDestination.isEnabled = false
    }
  }

  fun close() {
    parentFragmentManager.beginTransaction().apply {
      remove(this@MapSelectorFragment)
      // Removes the fragment even if the manager's state has already been saved.
      commitAllowingStateLoss()
    }
  }

  /**
   * Takes the first and last elements, so [48.85, 2.35] becomes Position(48.85, 2.35); an empty
   * array throws from first().
   */
  private fun DoubleArray.toLocation() = Map.Position(first(), last())

  companion object {
    const val TAG = "MapSelectorFragment"
    const val MAP_SELECTOR_FRAGMENT_REQUEST_KEY = "map_selector_fragment_request_key"
    const val LOCATION_KEY = "location"

    const val FORMATTED_ADDRESS_KEY = "formatted_address"

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @param startLocation Optional start location as [lat, lng].
     * @return A new instance of fragment MapSelectorFragment.
     */
    @JvmStatic
    fun newInstance(startLocation: DoubleArray? = null) = MapSelectorFragment().apply {
      // A null startLocation is stored as a null array and later read back as no start position.
      arguments = Bundle().apply {
        putDoubleArray(LOCATION_KEY, startLocation)
      }
    }
  }
}
