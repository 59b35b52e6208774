/*
 * Shows the loyalty levels as a list built from the plans held by the activity's MainViewModel.
 * Each time the plans change, they are sorted from highest to lowest rank and wrapped as
 * SectionedPlan rows. A "next level" header is inserted before any plan that isNextLevel reports
 * as next for the user's current rank. Any exception during setup is reported through
 * Analytics.crash instead of being thrown.
 */
package com.melrivo.loyalty.ui.screens.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.Plan
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.MainViewModel
import com.melrivo.loyalty.ui.logic_ext.isNextLevel
import com.melrivo.loyalty.ui.models.SectionedPlan
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.addBottomInset

class LevelsFragment : Fragment(R.layout.fragment_profile_levels) {

    private lateinit var rvAdapter: LevelsAdapter
    private lateinit var rvList: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The ViewModel comes from the activity, so this screen shares its LiveData with other
            // fragments of that activity; a detached fragment throws, and the catch below reports
            // it.
            val viewModel = if (activity != null) {
                ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
            } else {
                throw Exception("Invalid Activity")
            }

            viewModel?.let {
                rvList = view.findViewById(R.id.rv_levels_plans)

                // The adapter must exist before the observer is registered, because populateList
                // writes to rvAdapter and an uninitialised lateinit would throw.
                rvAdapter = LevelsAdapter(data = ArrayList())
                it.loyaltyPlans.observe(viewLifecycleOwner) { data ->
                    val plans = data.getPlansList()
                    val userData = viewModel.userDetails.value
                    // User details are read once per plans emission, not observed, and the rank
                    // falls back to 0 when no profile or plan is loaded yet.
                    val currentRank = userData?.getUserProfile()?.plan?.rank ?: 0
                    populateList(plans.toMutableList(), currentRank)
                }

                val inflater = LayoutInflater.from(requireContext())
                // The adapter shows this view whenever its data list is empty, including before
                // the first plans arrive.
                val emptyView = inflater.inflate(R.layout.content_empty_no_transactions, null)
                emptyView.findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.no_levels)
                rvAdapter.setEmptyView(emptyView)

                rvList.layoutManager = LinearLayoutManager(activity)
                rvList.adapter = rvAdapter
                rvList.addBottomInset()
            }
        } catch (e: Exception) {
            Analytics.crash(e, TAG, "onViewCreated")
        }
    }

    private fun populateList(plans: List<Plan>, currentRank: Int) {
        // Example: ranks [1, 3, 2] sort to [3, 2, 1], and if rank 2 is the next level the rows
        // become [3, header(2), 2, 1].
        val sortedPlans = plans.sortedByDescending { it.rank }
        val data = mutableListOf<SectionedPlan>()
        sortedPlans.forEach {
            //If the level is next
            if (it.isNextLevel(currentRank)) {
                // The header row wraps the same plan, so that plan appears twice: once as the
                // titled header and once as a normal row.
                data.add(SectionedPlan(it).apply { convertToHeader(resources.getString(R.string.next_level)) })
            }
            data.add(SectionedPlan(it))
        }
        rvAdapter.data = data
        rvAdapter.notifyDataSetChanged()
    }

}
