/*
 * Bottom-sheet country picker for the phone-number flow. On view creation it attaches an empty
 * adapter, then observes countries from the activity-scoped PhoneNumberViewModel. A success shows
 * the fetched list, and an error falls back to the injected supportedCountries. In both cases the
 * shown list is stored back in the view model, and the search box filters that list. Tapping a row
 * returns the country through the previous back stack entry.
 */
package com.melrivo.auth.prensentation.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrivo.auth.LayoutRes
import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.data.network.model.DataItem
import com.melrivo.auth.data.network.model.Result
import com.melrivo.auth.databinding.CountriesBinding
import com.melrivo.auth.MelrivoModule.KoinAccess
import com.melrivo.auth.prensentation.phoneNumber.PhoneNumberViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class CountryFragment : BottomSheetDialogFragment(), KoinAccess {
    private lateinit var binding: CountriesBinding
    private val navController by inject<NavController> { parametersOf(this) }
    private val supportedCountries: ArrayList<Country> by inject(named("supportedCountries"))
    private val navArgs by navArgs<CountryFragmentArgs>()
    private val phoneNumberViewModel: PhoneNumberViewModel by activityViewModel()

    // Hands the picked country back to the previous screen and closes this sheet.
    private val onCountryClick: (Country) -> Unit = { country: Country ->
        navController.previousBackStackEntry?.savedStateHandle?.set("country", country)
        navController.popBackStack()
    }

    /**
     * These injections resolve lazily, in a chain: the listener wraps onCountryClick, and the
     * adapter needs both the listener and navArgs.countryFlag. The first read of adapter therefore
     * requires the fragment arguments to be present.
     */
    private val clickListener: CountryClickListener by inject { parametersOf(onCountryClick) }
    private val adapter: CountryAdapter by inject { parametersOf(clickListener, navArgs.countryFlag) }
    private val inputMethodManager: InputMethodManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_country, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        observeCountries()

        binding.countrySearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // The filter walks the full list stored in the view model, not the adapter's
                // current rows. Typing more or deleting characters therefore always filters from
                // the whole list.
                val filterCountry = ArrayList<Country>()
                phoneNumberViewModel.getCountryList().forEach {
                    // Matching is a case-insensitive substring test. For example, "an" matches
                    // both "France" and "Japan", and an empty query matches every country.
                    if (it.name.contains(newText.toString(), true)) {
                        filterCountry.add(it)
                    }
                }
                submitFilteredCountries(filterCountry)

                return true
            }
        })
    }

    private fun submitSupportedCountries() {
        adapter.submitCountries(supportedCountries)
        // Storing the fallback list in the view model lets search filter the supported countries
        // after an error.
        phoneNumberViewModel.setCountryList(supportedCountries)
    }

    private fun submitCountries(countries: List<Country>) {
        adapter.submitCountries(countries)
        phoneNumberViewModel.setCountryList(countries)
    }

    private fun setupRecyclerView() {
        // An empty list is set before the adapter is attached, so the list stays blank until the
        // first result arrives.
        adapter.submitCountries(listOf())
        binding.countriesList.adapter = adapter
        binding.countriesList.adapter
    }

    private fun observeCountries() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Any
        // Result other than Success or Error leaves the list unchanged.
        phoneNumberViewModel.getCountries().observe(viewLifecycleOwner) { countries ->
            when (countries) {
                is Result.Success -> {
                    submitCountries(countries.data)
                }

                is Result.Error -> {
                    submitSupportedCountries()
                }

                else -> {}
            }
        }
    }

    private fun submitFilteredCountries(filteredCountry: ArrayList<Country>) {
        // This submits to the adapter directly, without setCountryList, so the view model keeps
        // the full list and clearing the query shows every country again.
        adapter.submitList(filteredCountry.map { DataItem.CountryItem(it) })
        binding.countriesList.adapter = adapter
    }
}
