package com.melrivo.loyalty.ui.screens.pointstimeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrivo.loyalty.R
import com.melrivo.loyalty.databinding.FragmentPointsHistoryBinding
import com.melrivo.loyalty.ui.MainViewModel
import com.melrivo.loyalty.utils.ext.TAG

/**
 * The points history: the user's point transactions of today, yesterday and the last 30 days,
 * each zone under its header; the first header marks them all as read.
 */
class PointsHistory : DialogFragment() {

    /** Shows this under its class name as tag. */
    fun display(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.appTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPointsHistoryBinding.inflate(inflater, container, false)
        val viewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        val adapter = TransactionAdapter(data = mutableListOf(), markAsReadRequest = { viewModel.markActivitiesAsRead() })
        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHistory.adapter = adapter
        binding.ibBack3.setOnClickListener { dismiss() }
        viewModel.pointsTimeline.observe(viewLifecycleOwner) { timeline ->
            adapter.data = timeline.getAllTimeline().toMutableList()
        }
        viewModel.refreshPointsTimeline(requireContext())
        return binding.root
    }
}
