/*
 * Shows the FAQ as a full-screen list fed by the activity-scoped MainViewModel. onCreateView sets
 * up an empty QuestionsAdapter, shows the progress bar, observes the view model's faq and then
 * asks it to load. Each value that arrives hides the bar and fills the adapter only when VFaq
 * reports it valid.
 */
package com.melrivo.loyalty.ui.screens.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrivo.loyalty.R
import com.melrivo.loyalty.databinding.FragmentFaqBinding
import com.melrivo.loyalty.ui.MainViewModel
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.gone
import com.melrivo.loyalty.utils.ext.visible

/** The "how it works" page of the loyalty home: the questions and answers of the FAQ. */
class FaqUi : DialogFragment() {

    /** Shows this under its class name as tag. */
    fun display(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.appTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFaqBinding.inflate(inflater, container, false)
        val adapter = QuestionsAdapter(data = mutableListOf())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.ibBack3.setOnClickListener { dismiss() }
        // Because it is scoped to the activity, this dialog shares one MainViewModel, and its faq
        // LiveData, with the activity's other users of it.
        val viewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        binding.pbFaq.visible()
        // The observer is registered before loadFaq, and LiveData also delivers a value it already
        // holds, so a held FAQ appears at once. An invalid result still hides the bar but leaves
        // the list empty.
        viewModel.faq.observe(viewLifecycleOwner) { vFaq ->
            binding.pbFaq.gone()
            vFaq.getFaq()?.let { adapter.populateData(it) }
        }
        viewModel.loadFaq(compareWithOld = true, context = requireContext())
        return binding.root
    }
}
