/*
 * Shows a bottom sheet for a trip that still has to be paid. The price comes from the injected
 * TripSession, the payment method label comes from the fragment arguments, and the time and route
 * come from the trip held by the shared TripFlowViewModel. onViewCreated fills these views once,
 * and initRideInformationsUI then builds the route rows shown by TripAdapter. The pay and
 * change-payment buttons only forward taps to onUnpaidTripBottomSheetListener, so the code that
 * shows the sheet must set that listener for the taps to have any effect.
 */
package com.melrivo.vtcservice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.analytics.MelrivoCrashEvent
import com.melrivo.core.enums.TripType
import com.melrivo.core.model.RouteObject
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.common.extentions.gone
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.model.Trip
import com.melrivo.vtcservice.model.TripSession
import com.melrivo.vtcservice.ui.adapters.TripAdapter
import com.melrivo.vtcservice.utils.DateFormatter
import com.melrivo.vtcservice.viewmodel.TripFlowViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UnpaidTripBottomSheet : BaseBottomSheetDialogFragment(), MelrivoVtc.KoinAware {

    /**
     * Lazily injected by Koin, and used only to read the price text shown at the top of the sheet.
     */
    private val tripSession: TripSession by inject()

    /**
     * Obtained through Koin's sharedViewModel, so it is the instance scoped to the host activity
     * and shared with that activity's other fragments.
     */
    val viewModel : TripFlowViewModel by sharedViewModel()
    val tripAdapter: TripAdapter =
        TripAdapter()
    /**
     * Backing list of route rows given to tripAdapter, cleared and rebuilt on each
     * initRideInformationsUI call.
     */
    private val mDataList = ArrayList<RouteObject>()

    companion object {
        const val PAYMENT_METHOD = "paymentMethod"
    }

    interface OnUnpaidTripBottomSheetListener {
        fun onUnpaidTripPayClicked()
        fun onUnpaidTripChangePaymentMethod()
    }

    /**
     * When no listener is set, taps on both buttons do nothing.
     */
    var onUnpaidTripBottomSheetListener: OnUnpaidTripBottomSheetListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_trip_unpaid, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.unpaidTripBSPrice).text = tripSession.getTripPrice()
        view.findViewById<TextView>(R.id.unpaidTripBSCardName).text =
            arguments?.getString(PAYMENT_METHOD)

        // When updatedAt is missing, the time view keeps its layout text and a crash event
        // carrying the response text is posted instead of throwing.
        val updatedAt = viewModel.activeTripResponse?.trip?.updatedAt
        if (updatedAt != null){
            view.findViewById<TextView>(R.id.unpaidTripBSTime).text =
                DateFormatter.convertTimestampInFormat(updatedAt, "d MMM yyyy, HH:mm")
        }else{
            MelrivoVtc.instance.mutableState.postValue(MelrivoCrashEvent("updatedAt is null when UnpaidTripBottomSheet is created "+viewModel.activeTripResponse?.toString(),NullPointerException()))
        }
        val rideDetailTitle = view.findViewById<TextView>(R.id.rideDetailTitle)
        rideDetailTitle.gone()

        // Route rows are built only when both the response and its trip exist; otherwise the list
        // stays empty.
        viewModel.activeTripResponse?.let { response ->
            response.trip?.let { initRideInformationsUI(it) }
        }

        view.findViewById<Button>(R.id.unpaidTripBPay).setOnClickListener {
            onUnpaidTripBottomSheetListener?.onUnpaidTripPayClicked()
        }

        view.findViewById<Button>(R.id.unpaidTripBSChangePay).setOnClickListener {
            onUnpaidTripBottomSheetListener?.onUnpaidTripChangePaymentMethod()
        }
    }

    fun close(){
        isCancelable = true
        dismiss()
    }


    private fun initRideInformationsUI(trip: Trip) {
        tripAdapter.items = mDataList
        val rvRideDetails: RecyclerView? = view?.findViewById(R.id.recylcerTripHistory)
        if (rvRideDetails != null) {
            rvRideDetails.layoutManager = rvRideDetails.context.let { LinearLayoutManager(it) }
            rvRideDetails.adapter = tripAdapter
        }

        // Clearing first means a repeated call rebuilds the rows rather than appending duplicates;
        // the rows always run pickup, stops, then destination.
        mDataList.clear()
        mDataList.add(
            RouteObject(
                trip.pickup.formattedAddress, TripType.PICK_UP
            )
        )
        // The last stop is the final destination, added separately below
        for (i in 0 until trip.subTripData.stopsData.size - 1) {
            // For stopsData of size 3, indices 0 and 1 become STOP rows and index 2 is skipped,
            // giving four rows in total; a size of 0 or 1 adds no stop rows, leaving only pickup
            // and destination.
            mDataList.add(
                RouteObject(
                    trip.subTripData.stopsData[i].destination?.formattedAddress as String,
                    TripType.STOP
                )
            )
        }
        mDataList.add(
            RouteObject(
                trip.destination.formattedAddress,
                TripType.DESTINATION
            )
        )
        // Called only after the list is complete, so the RecyclerView redraws once with all rows
        // in place.
        tripAdapter.notifyDataSetChanged()
    }

    override fun shouldExpand(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getPeekHeight(): Int {
        return 0
    }

}
