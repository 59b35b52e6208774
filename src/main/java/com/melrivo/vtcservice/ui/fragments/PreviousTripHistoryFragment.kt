/*
 * Shows a paged, pull-to-refresh list of trips requested with getTripsHistory's default arguments
 * and observed on tripHistoryResponse. The adapter is set up with isBooked false, and the rest is
 * built the same way as NextTripHistoryFragment. The view model comes from the host activity.
 * Load-more pages and refreshes feed tripsList through one observer that appends the trips and
 * notifies the adapter. The list is emptied before the first request and on every refresh, and a
 * tapped row opens TripDetailsActivity with the trip as JSON.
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

class PreviousTripHistoryFragment : Fragment(), TripHistoryRecyclerAdapter.OnTripItemClickListener {
    /**
     * The adapter receives this exact list and it is only changed in place, so each change needs
     * notifyDataSetChanged before it shows.
     */
    private var tripsList: ArrayList<Trips> = ArrayList()
    private var previousTripHistoryRecyclerAdapter: TripHistoryRecyclerAdapter? = null
    lateinit var tripHistoryViewModel: TripHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Being activity-scoped, this is the same view model object that NextTripHistoryFragment
        // gets in the same activity; each fragment reads a different response stream from it.
        tripHistoryViewModel =
            ViewModelProvider(requireActivity()).get(TripHistoryViewModel::class.java)
        return inflater.inflate(R.layout.fragment_trip_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built first so the observer and the initial clear below have an adapter
        // to notify.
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
                // Clear and notify before showing the spinner, so no stale rows stay visible while
                // the first page is fetched again.
                tripsList.clear()
                requireView().findViewById<RecyclerView>(R.id.tripHistoryRecyclerView).adapter?.notifyDataSetChanged()
                requireView().findViewById<SwipeRefreshLayout>(R.id.tripHistoryRefreshLayout)
                    .apply { isRefreshing = true }
                tripHistoryViewModel.getTripsHistory()
            }

        //Fetch api call for previous trip history
        tripsList.clear()
        // Here the list is cleared after the adapter is attached, so rows kept from an earlier
        // view of this fragment are dropped before the request goes out.
        requireView().findViewById<RecyclerView>(R.id.tripHistoryRecyclerView).adapter?.notifyDataSetChanged()
        requireView().findViewById<SwipeRefreshLayout>(R.id.tripHistoryRefreshLayout)
            .apply { isRefreshing = true }
        // No arguments are passed, so status, page and isBooked take whatever defaults
        // getTripsHistory declares.
        tripHistoryViewModel.getTripsHistory()
    }

    private fun initTripHistoryViewModel() {
        // The observer is bound to viewLifecycleOwner, so it stops with this view and is not
        // doubled when the view is recreated.
        tripHistoryViewModel.tripHistoryResponse.observe(
            viewLifecycleOwner,
            EventObserver { response ->
                tripsList.addAll(response.trips)
                // Each response adds to the list instead of replacing it: after a refresh empties
                // it, a 15-trip response gives 15 rows, and a scrolled page of 15 makes 30.
                requireView().findViewById<RecyclerView>(R.id.tripHistoryRecyclerView).adapter?.notifyDataSetChanged()
                requireView().findViewById<SwipeRefreshLayout>(R.id.tripHistoryRefreshLayout)
                    .apply { isRefreshing = false }
            })
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.tripHistoryRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            previousTripHistoryRecyclerAdapter = TripHistoryRecyclerAdapter(this@PreviousTripHistoryFragment)
            // Passing isBooked false is what sets this list apart from the otherwise identical
            // setup in NextTripHistoryFragment.
            previousTripHistoryRecyclerAdapter!!.setTripList(tripsList, isBooked = false)
            adapter = previousTripHistoryRecyclerAdapter
            val endlessRecyclerViewScrollListener =
                object : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                        Timber.i("scroll $page")
                        // Only the page changes between load-more calls; each page arrives in the
                        // same observer and is appended after the rows already shown.
                        tripHistoryViewModel.getTripsHistory(page = page)
                    }
                }
            addOnScrollListener(endlessRecyclerViewScrollListener)
        }
    }

    override fun onTripItemClick(trip: Trips, position: Int) {
        // This is the same hand-off as the other list: the trip goes as a Gson JSON string under
        // trip.object for TripDetailsActivity to read.
        startActivity(
            Intent(
                requireContext(),
                TripDetailsActivity::class.java
            ).putExtra("trip.object", Gson().toJson(trip))
        )
    }
}
