/*
 * Shows the user's profile rewards list and up to three advantage cards, all filled from the
 * userDetails LiveData of the activity-scoped MainViewModel. onViewCreated builds the adapter with
 * an empty list and an empty view, then passes every emitted VUserDetails to populateList.
 * populateList replaces the list data and rebuilds card visibility from scratch. Setup failures
 * are reported to Analytics instead of being thrown.
 */
package com.melrivo.loyalty.ui.screens.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.AdvantageType
import com.melrivo.loyalty.models.response.Reward
import com.melrivo.loyalty.repos.validators.VUserDetails
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.MainViewModel
import com.melrivo.loyalty.ui.custom_views.PerkCard
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.ui.logic_ext.toReward
import com.melrivo.loyalty.utils.ext.addBottomInset
import com.melrivo.loyalty.utils.ext.getTAG
import com.melrivo.loyalty.utils.ext.gone
import com.melrivo.loyalty.utils.ext.visible

class AdvantagesFragment : Fragment(R.layout.fragment_profile_advantages) {

    /**
     * Assigned in onViewCreated and read by populateList, so populateList relies on that setup
     * having succeeded.
     */
    private lateinit var rvList : RecyclerView
    private lateinit var rvAdapter : LevelRewardsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {

            if (activity == null) throw Exception("Invalid Activity")
            val hostActivity = requireActivity()
            // Scoped to the host activity, so the fragment reads the same MainViewModel instance
            // the activity holds.
            val vModel = ViewModelProvider(hostActivity).get(MainViewModel::class.java) ?: throw Exception("Invalid Activity")

            rvList = view.findViewById(R.id.rv_levels_new)
            rvAdapter = LevelRewardsAdapter(data = ArrayList(), scope = lifecycleScope)

            // The adapter shows this layout whenever its data list is empty.
            rvAdapter.setEmptyView(LayoutInflater.from(requireContext()).inflate(R.layout.content_advantages_empty, null))
            rvList.layoutManager = LinearLayoutManager(activity as Context)

            rvList.adapter = rvAdapter
            // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed
            // and resume with a new view.
            vModel.userDetails.observe(
                viewLifecycleOwner
            ) { userDetails ->
                populateList( userDetails)
            }
            rvList.addBottomInset()
        } catch (e: Exception) {
            Analytics.crash(e, getTAG(this), "onViewCreated")
        }
    }

    @Suppress("INVISIBLE_SETTER")
    private fun populateList(
        userDetails: VUserDetails,
    ) {
        // Non-validated physical gifts come first, then plan rewards; a null list from either
        // source adds nothing.
        val rewards = ArrayList<Reward>()
        userDetails.getNoneValidatedPhysicalGifts()?.forEach {
            rewards.add(it.toReward())
        }
        userDetails.getPlanRewaeds()?.forEach {
            rewards.add(it.toReward())
        }
        // Replaces the whole list and rebinds every row; the suppression allows assigning data
        // directly.
        rvAdapter.data = rewards
        rvAdapter.notifyDataSetChanged()

        val cardAdvantages = requireView().findViewById<PerkCard>(R.id.card_advantages)
        val cardMultiply = requireView().findViewById<PerkCard>(R.id.card_multiply)
        val cardDiscount = requireView().findViewById<PerkCard>(R.id.card_discount)

        // All cards are hidden first, so an advantage type missing from the latest emission does
        // not leave a previous card visible.
        cardAdvantages.gone()
        cardDiscount.gone()
        cardMultiply.gone()

        // Each type fills its own card, so two advantages of the same type leave the last one's
        // title and content showing.
        userDetails.getUserAdvantages()?.forEach { advantage ->

            when (advantage.getAdvType()) {
                AdvantageType.Multiplier -> {
                    cardMultiply.visible()
                    cardMultiply.setTitle(advantage.title.accordingToLocale(requireContext()))
                    cardMultiply.setContent(advantage.subTitle.accordingToLocale(requireContext()))
                }
                AdvantageType.Fixed -> {
                    cardAdvantages.visible()
                    cardAdvantages.setTitle(advantage.title.accordingToLocale(requireContext()))
                    cardAdvantages.setContent(advantage.subTitle.accordingToLocale(requireContext()))
                }

                AdvantageType.Melrivo_discount -> {
                    cardDiscount.visible()
                    cardDiscount.setTitle(advantage.title.accordingToLocale(requireContext()))
                    cardDiscount.setContent(advantage.subTitle.accordingToLocale(requireContext()))
                }

                // None is only logged; any other unmatched type is ignored.
                AdvantageType.None -> {
                    Analytics.warning("AdvantagesFragment", "Unknown advantage Type", advantage.type.toString())
                }

                else -> {}
            }

        }

    }
}
