/*
 * Shows an unpaid trip's price, time, payment method name and route stops, and passes the pay and
 * change-payment taps to the view model. onViewCreated starts observing the view model's trip
 * LiveData, and each UIState it delivers goes through bindTrip into the header fields and the
 * route list. The click listeners only call view model methods and never change the views
 * themselves; any visible change arrives later as a new UIState.
 */
package com.melrivo.vtcservice.ui.unpaidtrip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrivo.common.viewBinding
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.model.Route
import com.melrivo.vtcservice.databinding.BottomSheetTripUnpaidBinding
import com.melrivo.vtcservice.ui.common.adapters.TripTimelineAdapter
import com.melrivo.vtcservice.ui.unpaidtrip.model.UIState
import com.melrivo.vtcservice.utils.DateFormatUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class UnpaidTripFragment : Fragment(), MelrivoVtc.KoinAware {

    /**
     * Koin supplies this view model, scoped to the fragment, so it survives view recreation while
     * the fragment lives.
     */
    private val viewModel: UnpaidTripViewModel by viewModel()

    private val binding by viewBinding { BottomSheetTripUnpaidBinding.inflate(layoutInflater) }

    /**
     * Created once on first use and reused for every UIState, so later emissions only replace its
     * items.
     */
    private val ridesAdapter by lazy { TripTimelineAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeTrip()
        setupClickListeners()
        binding.unpaidTripBSMultiStops.rideDetailTitle.setGone()
    }

    private fun observeTrip() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed and avoids
        // stacking observers when the view is recreated.
        viewModel.getTrip().observe(viewLifecycleOwner) { uiState ->
            bindTrip(uiState)
        }
    }

    private fun bindHeader(price: String, updatedAt: String, paymentMethodName: String) {
        binding.unpaidTripBSPrice.text = price
        // The raw updatedAt text is reformatted as day, short month name, year and 24-hour time.
        binding.unpaidTripBSTime.text = DateFormatUtils.convertDateFormat(
            updatedAt,
            "d MMM yyyy, HH:mm"
        )
        binding.unpaidTripBSCardName.text = paymentMethodName
    }

    private fun bindRides(routes: List<Route>) {
        ridesAdapter.items = routes
        // The layout manager and adapter are assigned again on every emission; assigning the same
        // adapter again is harmless here.
        binding.unpaidTripBSMultiStops.recylcerTripHistory.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ridesAdapter
        }
        // The whole list is replaced, so every row is redrawn rather than diffed.
        ridesAdapter.notifyDataSetChanged()
    }

    private fun setupClickListeners() {
        binding.unpaidTripBPay.setOnClickListener {
            viewModel.onUnpaidTripPayClicked()
        }
        binding.unpaidTripBSChangePay.setOnClickListener {
            viewModel.onUnpaidTripChangePaymentMethod()
        }
    }

    private fun bindTrip(uiState: UIState) {
        bindHeader(
            price = uiState.price.orEmpty(),
            updatedAt = uiState.updatedAt,
            paymentMethodName = uiState.paymentMethodName
        )

        bindRides(uiState.routeObjects)
    }
}
