/*
 * Shows a category's offers in a two-column grid and opens an offer's details when one is tapped.
 * onViewCreated builds an OffersAdapter with an empty list and the Normal display type, attaches
 * it to the RecyclerView, and only then calls populate to swap in the offers read from the
 * arguments. Any exception during setup is sent to Analytics instead of crashing, which can leave
 * the grid partly set up.
 */
package com.melrivo.loyalty.ui.screens.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.Offer
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.screens.home.DisplayOffersType
import com.melrivo.loyalty.ui.screens.home.DisplayOffersTypeWrapper
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.addBottomInset

/**
 * The offers come in through the constructor, which keeps them in the arguments, so a page
 * re-created by the system (rotation, process restore) reads them back; they are shown in the
 * order given.
 */
class ExploreFragment() : Fragment(R.layout.fragment_offers_explore) {

    /**
     * A null regular list stays null. Both lists are copied into ArrayList because bundleOf needs
     * a Serializable value, and ArrayList is one.
     */
    constructor(regular: List<Offer>?, location: List<String>) : this() {
        arguments = bundleOf("regular" to regular?.let { ArrayList(it) }, "location" to ArrayList(location))
    }

    /**
     * Both getters read the bundle on every access. requireArguments throws if the fragment was
     * built only through the no-arg constructor, and a missing location key fails the cast to the
     * non-null List<String>.
     */
    @Suppress("UNCHECKED_CAST")
    val regular get() = requireArguments().getSerializable("regular") as List<Offer>?
    @Suppress("UNCHECKED_CAST")
    val location get() = requireArguments().getSerializable("location") as List<String>

    private lateinit var adapter: OffersAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The click lambda gets the tapped offer and its display type. The type reaches the
            // details screen as a string through DisplayOffersTypeWrapper, and an offer with no id
            // navigates with an empty id string.
            adapter = OffersAdapter(
                mutableListOf(),
                DisplayOffersType.Normal,
                location,
                { offer, type ->
                    val displayOffersTypeWrapper = DisplayOffersTypeWrapper("")
                    displayOffersTypeWrapper.setDisplayOffersType(type)
                    findNavController().navigate(
                        HostFragmentDirections
                            .actionOffersCategoryToOfferDetails(displayOffersTypeWrapper.getStringValue(),
                                offer.id ?: "")
                    )
                },
                childFragmentManager
            )
            // setting view when list is empty
            adapter.setEmptyView(
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.content_empty_no_transactions, null).apply {
                        // Reuses the no-transactions empty layout, replacing its title with the
                        // no-offers text.
                        findViewById<TextView>(R.id.tv_title).text = getString(R.string.no_offers)
                    })
            requireView().findViewById<RecyclerView>(R.id.rv_explore_list).apply {
                // Two columns per row.
                layoutManager = GridLayoutManager(
                    activity, 2
                )
            }
            // The adapter is attached before populate, so the notifyDataSetChanged call there
            // refreshes a list that is already on screen.
            requireView().findViewById<RecyclerView>(R.id.rv_explore_list).adapter = adapter
            populate(regular)
            requireView().findViewById<RecyclerView>(R.id.rv_explore_list).addBottomInset()
        } catch (exception: Exception) {
            // Setup failures are only reported. Whatever was built before the exception stays as
            // it is.
            Analytics.crash(exception, TAG, "onViewCreated")
        }
    }

    // the adapter library only exposes an internal setter for its data
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun populate(regular: List<Offer>?) {
        // With null or no offers, the adapter keeps its initial empty list, so the empty view set
        // in onViewCreated is what shows.
        if (regular.isNullOrEmpty()) return
        // toMutableList makes a new list, so the adapter's own changes never touch the list held
        // in the arguments.
        adapter.data = regular.toMutableList()
        // A full refresh, since the whole data set is replaced at once.
        adapter.notifyDataSetChanged()
    }
}
