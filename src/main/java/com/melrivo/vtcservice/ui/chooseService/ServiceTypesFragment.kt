/*
 * Fragment that shows the services of one family as a list. Its view model is created with the
 * fragment's arguments, so the family id stored by newInstance reaches the view model. The adapter
 * turns row taps into view-model calls. The fragment observes two things in return: the service
 * list, which it submits to the adapter, and a one-shot selection event, which opens the details
 * dialog as a child fragment.
 */
package com.melrivo.vtcservice.ui.chooseService

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrivo.common.viewBinding
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.util.EventObserver
import com.melrivo.vtcservice.databinding.FragmentServiceListBinding
import com.melrivo.vtcservice.ui.chooseService.adapter.ServiceItemAdapter
import com.melrivo.vtcservice.ui.serviceDetails.ServiceDetailsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One page of the request screen's service pager: the services of one family, each with its
 * types and prices. The family id comes in the arguments under "familyservices".
 */
class ServiceTypesFragment : Fragment(), MelrivoVtc.KoinAware {

    private val binding by viewBinding { FragmentServiceListBinding.inflate(layoutInflater) }
    /**
     * requireArguments throws when the fragment has no arguments, so the fragment must be created
     * through newInstance before the view model is first read.
     */
    private val viewModel: ServiceListViewModel by viewModel { parametersOf(requireArguments()) }

    /**
     * onServiceTypeClick receives the type id first and the service id second, which is the
     * reverse of onServiceNameClick. Each lambda forwards the two ids in the order its own
     * view-model method takes them.
     */
    private val servicesAdapter by lazy {
        ServiceItemAdapter(
            onServiceClick = { serviceId -> viewModel.handleServiceClicked(serviceId) },
            onServiceNameClick = { serviceId, serviceTypeId -> viewModel.selectService(serviceId, serviceTypeId) },
            onServiceTypeClick = { serviceTypeId, serviceId -> viewModel.selectServiceType(serviceTypeId, serviceId) },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.familyServiceRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.familyServiceRecyclerView.adapter = servicesAdapter
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // not registered twice when the fragment returns from the back stack with a new view.
        viewModel.services.observe(viewLifecycleOwner) { servicesAdapter.submitList(it) }
        // The name or the information icon of a service opens its details.
        viewModel.selectedService.observe(viewLifecycleOwner, EventObserver { selection ->
            ServiceDetailsFragment.newInstance(selection.serviceId, selection.serviceTypeId)
                .show(childFragmentManager, "ServiceDetailsFragment")
        })
    }

    companion object {
        /**
         * The family id is stored in the arguments bundle, which the view model receives whole as
         * its creation parameter.
         */
        fun newInstance(familyId: String) = ServiceTypesFragment().apply {
            arguments = Bundle().apply { putString("familyservices", familyId) }
        }
    }
}
