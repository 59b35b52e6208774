/*
 * Shows a paged, pull-to-refresh list of trips that are all requested with isBooked true and an
 * empty status. The view model comes from the host activity, and this fragment observes only
 * nextTripHistoryResponse on it. Every request goes through getTripsHistory: the first load, a
 * refresh, or a load-more page. Every response is appended to tripsList, which backs the adapter,
 * and only the first load and a refresh empty that list. Tapping a row opens TripDetailsActivity
 * with the trip encoded as JSON.
 */
package com.melrivo.vtcservice.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.melrivo.vtcservice.EventObserver
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.model.Trips
import com.melrivo.vtcservice.ui.activites.TripDetailsActivity
import com.melrivo.vtcservice.ui.adapters.TripHistoryRecyclerAdapter
import com.melrivo.vtcservice.utils.EndlessRecyclerViewScrollListener
import com.melrivo.vtcservice.viewmodel.TripHistoryViewModel
import timber.log.Timber

class NextTripHistoryFragment : Fragment(), TripHistoryRecyclerAdapter.OnTripItemClickListener {
    /**
     * The same ArrayList instance is given to the adapter, and it is only changed in place (clear,
     * addAll), each time followed by notifyDataSetChanged.
     */
    private var tripsList: ArrayList<Trips> = ArrayList()
    private var nextTripHistoryRecyclerAdapter: TripHistoryRecyclerAdapter? = null
    lateinit var tripHistoryViewModel: TripHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because it is scoped to requireActivity(), every fragment in the same activity that asks
        // this way gets the same TripHistoryViewModel instance.
        tripHistoryViewModel =
            ViewModelProvider(requireActivity()).get(TripHistoryViewModel::class.java)
        return inflater.inflate(R.layout.fragment_trip_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance, and so this list, can outlive its view; clearing here stops a
        // recreated view from showing old rows followed by the fresh first page.
        tripsList.clear()
        // The recycler and its adapter are set up before the observer is attached, because the
        // observer notifies that adapter.
        initRecyclerView()
        initTripHistoryViewModel()
        requireView().findViewById<SwipeRefreshLayout>(R.id.tripHistoryRefreshLayout)
            .apply {
                setColorSchemeColors(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.go_primary_900_p
                    )
                )
            }

        requireView().findViewById<SwipeRefreshLayout>(R.id.tripHistoryRefreshLayout)
            .setOnRefreshListener {
                // Empty the list and notify before showing the spinner, so stale rows disappear
                // while the new request without a page argument runs.
                tripsList.clear()
                requireView().findViewById<RecyclerView>(R.id.tripHistoryRecyclerView).adapter?.notifyDataSetChanged()
                requireView().findViewById<SwipeRefreshLayout>(R.id.tripHistoryRefreshLayout)
                    .apply { isRefreshing = true }
                tripHistoryViewModel.getTripsHistory(status = "", isBooked = true)
            }
        //Fetch api call for next trip history
        tripHistoryViewModel.getTripsHistory(status = "", isBooked = true)
        // The spinner is turned on for the first request, and the observer turns it off when a
        // response arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.tripHistoryRefreshLayout)
            .apply { isRefreshing = true }
    }

    private fun initTripHistoryViewModel() {
        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view does not stack a second observer on the first.
        tripHistoryViewModel.nextTripHistoryResponse.observe(
            viewLifecycleOwner,
            EventObserver { response ->
                tripsList.addAll(response.trips)
                // Responses are appended, never swapped in: a first page of 10 trips followed by a
                // scrolled page of 10 leaves 20 rows.
                nextTripHistoryRecyclerAdapter?.notifyDataSetChanged()
                requireView().findViewById<SwipeRefreshLayout>(R.id.tripHistoryRefreshLayout)
                    .apply { isRefreshing = false }
            })
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.tripHistoryRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The fragment itself is the click listener, so row taps come back to onTripItemClick.
            nextTripHistoryRecyclerAdapter = TripHistoryRecyclerAdapter(this@NextTripHistoryFragment)
            nextTripHistoryRecyclerAdapter!!.setTripList(tripsList, isBooked = true)
            adapter = nextTripHistoryRecyclerAdapter
            val endlessRecyclerViewScrollListener =
                object : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
                    // The listener calls this with a page number while the user scrolls; the
                    // result comes back through the same observer and is appended.
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                        Timber.i("scroll $page")
                        tripHistoryViewModel.getTripsHistory(status = "", page = page, isBooked = true)
                    }
                }
            addOnScrollListener(endlessRecyclerViewScrollListener)
        }
    }

    /**
     * The trip is passed as a Gson JSON string under the extra key trip.object, so the details
     * screen must read that key and parse it back into Trips.
     */
    override fun onTripItemClick(trip: Trips, position: Int) {
        startActivity(
            Intent(
                requireContext(),
                TripDetailsActivity::class.java
            ).putExtra("trip.object", Gson().toJson(trip))
        )
    }
}
