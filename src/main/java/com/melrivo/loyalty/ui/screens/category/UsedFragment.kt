/*
 * Shows the redeemed offers passed in from the constructor in a two-column grid and opens an
 * offer's details when one is tapped. onViewCreated builds the adapter with an empty list, gives
 * it an empty view, attaches it to the RecyclerView, and only then calls populate to load the
 * stored offers. Any exception during this setup goes to Analytics instead of crashing the screen.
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
import com.melrivo.loyalty.utils.ext.addBottomInset
import com.melrivo.loyalty.utils.ext.TAG

/**
 * The offers and location come in through the constructor, which keeps them in the arguments, so a
 * page re-created by the system (rotation, process restore) reads them back.
 */
internal class UsedFragment() : Fragment(R.layout.fragment_offers_used) {

    constructor(redeemed: List<Offer>?, location: List<String>) : this() {
        // Wrapping each list in an ArrayList gives the bundle a Serializable value; a null
        // redeemed list stays null.
        arguments = bundleOf("redeemed" to redeemed?.let { ArrayList(it) }, "location" to ArrayList(location))
    }

    /**
     * These getters read the bundle on every access, and requireArguments throws if the fragment
     * has no arguments; location is cast as non-null, so a missing key fails at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    val redeemed get() = requireArguments().getSerializable("redeemed") as List<Offer>?
    @Suppress("UNCHECKED_CAST")
    val location get() = requireArguments().getSerializable("location") as List<String>

    private lateinit var adapter: OffersAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // The adapter starts with an empty list, and populate replaces it once the view is
            // wired.
            adapter = OffersAdapter(
                mutableListOf(),
                DisplayOffersType.Normal,
                location,
                { offer, type ->
                    val wrapper = DisplayOffersTypeWrapper("")
                    // The display type travels to the details screen as a string, so it goes
                    // through the wrapper; a null offer id is passed as an empty string.
                    wrapper.setDisplayOffersType(type)
                    findNavController().navigate(
                        HostFragmentDirections.actionOffersCategoryToOfferDetails(
                            wrapper.getStringValue(),
                            offer.id.orEmpty()
                        )
                    )
                }, childFragmentManager, true
            )
            // Inflated without a parent, then handed to the adapter to show when the list has no
            // items.
            val emptyView =
                LayoutInflater.from(requireContext()).inflate(R.layout.content_empty_no_transactions, null)
            emptyView.findViewById<TextView>(R.id.tv_title).text =  getString(R.string.no_offers)
            adapter.setEmptyView(emptyView)
            requireView().findViewById<RecyclerView>(R.id.rv_used_list).layoutManager =
                GridLayoutManager(activity, 2)
            requireView().findViewById<RecyclerView>(R.id.rv_used_list)
                .adapter = adapter
            // Runs after the adapter is attached, so notifyDataSetChanged reaches the
            // RecyclerView.
            populate(redeemed)
            requireView().findViewById<RecyclerView>(R.id.rv_used_list).addBottomInset()
        } catch (e: Exception) {
            Analytics.crash(e, TAG, "onViewCreated")
        }
    }

    // The setter of the adapter's data is internal to the BRVAH library module
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
    private fun populate(r: List<Offer>?) {
        // A null or empty list leaves the adapter's initial empty list in place, which is the case
        // the empty view was set for.
        if (r.isNullOrEmpty()) {
            return
        }
        // toMutableList copies the offers, so the adapter holds its own mutable list apart from
        // the one read from the arguments.
        adapter.data = r.toMutableList()
        adapter.notifyDataSetChanged()
    }
}
