/*
 * Shows one family of services as a list and passes the user's choice to the activity-scoped
 * TripFlowViewModel. The view model is fetched in onCreateView. The family is read from the
 * arguments once the view exists. The adapter reports taps back through OnServiceListener. Tapping
 * a service's name opens a details bottom sheet, and its choose button follows the same path as
 * tapping the service itself: pick a default type, then call onSelectService. The list is hidden
 * while the view model reports loading.
 */
package com.melrivo.vtcservice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.model.Service
import com.melrivo.vtcservice.model.ServicesFamily
import com.melrivo.vtcservice.model.Servicetype
import com.melrivo.vtcservice.ui.adapters.FamilyRecyclerAdapter
import com.melrivo.vtcservice.viewmodel.TripFlowViewModel

class FamilyContainerFragment : Fragment(),
    FamilyRecyclerAdapter.OnServiceListener {
    lateinit var servicesFamily: ServicesFamily
    lateinit var familyRecyclerAdapter: FamilyRecyclerAdapter
    lateinit var tripFlowViewModel: TripFlowViewModel
    lateinit var service: Service // Store the selected service
    lateinit var defaultServiceType: Servicetype // Store the default service type

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, so the selection and the loading state are shared with anything
        // else that gets this view model from the same activity.
        tripFlowViewModel = ViewModelProvider(requireActivity()).get(TripFlowViewModel::class.java)
        return inflater.inflate(R.layout.fragment_family_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Callers must put a ServicesFamily in the arguments under FAMILY_CONTAINER_KEY before
        // showing the fragment, otherwise the !! throws here.
        servicesFamily = arguments?.getParcelable<ServicesFamily>(FAMILY_CONTAINER_KEY)!!
        val layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.familyServiceRecyclerView).layoutManager =
            layoutManager

        // When services is null no adapter is attached, and familyRecyclerAdapter stays
        // uninitialized.
        servicesFamily.services?.let { services ->
            familyRecyclerAdapter = FamilyRecyclerAdapter(services, tripFlowViewModel, this)
            requireView().findViewById<RecyclerView>(R.id.familyServiceRecyclerView).adapter =
                familyRecyclerAdapter
        }

        // Observe loading state
        tripFlowViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                requireView().findViewById<RecyclerView>(R.id.familyServiceRecyclerView).hide()
            } else {
                requireView().findViewById<RecyclerView>(R.id.familyServiceRecyclerView).visible()
            }
        }
    }

    override fun onServiceNameClick(service: Service) {
        this.service = service
        showServiceDetails(service, false)
    }

    override fun onServiceClick(service: Service) {
        this.service = service
        val defaultServiceType = getDefaultServiceType(service)
        this.defaultServiceType = defaultServiceType
        showDatePickerOrRequest(service, defaultServiceType)
    }

    private fun showDatePickerOrRequest(service: Service, serviceType: Servicetype) {
        tripFlowViewModel.onSelectService(service, serviceType)
    }

    /**
     * A cost of -1 marks a type without a known estimate. For example, costs [-1, 12.5] pick the
     * second type, while [-1, -1] fall back to the first. servicetypes must hold at least one
     * entry.
     */
    private fun getDefaultServiceType(service: Service): Servicetype {
        // First service type with a known estimated cost, otherwise the first one
        return service.servicetypes.firstOrNull { it.estimations.estimatedCost.toInt() != -1 } ?: service.servicetypes[0]
    }

    private fun showServiceDetails(service: Service, showPriceDetails: Boolean) {
        val bottomSheet = ServiceDetailsBottomSheet.newInstance(service, showPriceDetails)
        bottomSheet.show(childFragmentManager, bottomSheet.tag)

        // Mirrors onServiceClick, so choosing in the sheet selects the same default type as
        // tapping the row.
        bottomSheet.onChooseButtonClicked = { selectedService ->
            this.service = selectedService
            val defaultServiceType = getDefaultServiceType(selectedService)
            this.defaultServiceType = defaultServiceType
            showDatePickerOrRequest(selectedService, defaultServiceType)
        }
    }
}
