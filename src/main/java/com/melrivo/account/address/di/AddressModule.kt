/*
 * Registers Koin factories for the address screens' view models, so each screen gets its view
 * model with dependencies resolved from the Koin graph. Every view model here takes Repository,
 * and the express search view model also takes RecentSearchRepository. Both must be defined in a
 * module loaded with this one, or get fails when that view model is first requested.
 */
package com.melrivo.account.address.di

import com.melrivo.account.address.interfaces.RecentSearchRepository
import com.melrivo.account.address.repository.Repository
import com.melrivo.account.address.viewmodel.AddressMapViewModel
import com.melrivo.account.address.viewmodel.AddressListViewModel
import com.melrivo.account.address.viewmodel.AddAddressViewModel
import com.melrivo.account.address.viewmodel.express.AddressManagementViewModel
import com.melrivo.account.address.viewmodel.express.LocationViewModel
import com.melrivo.account.address.viewmodel.express.SaveAddressViewModel
import com.melrivo.account.address.viewmodel.express.SearchAddressViewModel
import com.melrivo.account.address.viewmodel.superapp.AddressBookViewModel
import com.melrivo.account.address.viewmodel.superapp.ManageAddressViewModel
import com.melrivo.account.address.viewmodel.superapp.ReverseGeocodeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin's viewModel definitions tie each instance to the requesting owner's ViewModelStore, so a
 * configuration change reuses the existing instance rather than building a new one.
 */
val addressModule = module {
    viewModel<AddressListViewModel> {
        AddressListViewModel(get<Repository>())
    }
    viewModel<AddressMapViewModel> {
        AddressMapViewModel(get<Repository>())
    }
    viewModel<AddAddressViewModel> {
        AddAddressViewModel(get<Repository>())
    }
    viewModel<SaveAddressViewModel> {
        SaveAddressViewModel(get<Repository>())
    }

    // Express flow
    viewModel<AddressManagementViewModel> {
        AddressManagementViewModel(get<Repository>())
    }
    viewModel<LocationViewModel> {
        LocationViewModel(get<Repository>())
    }
    viewModel<SearchAddressViewModel> {
        // The only definition with a second dependency: recent searches come from their own
        // repository, not from Repository.
        SearchAddressViewModel(get<Repository>(), get<RecentSearchRepository>())
    }

    // Superapp flow
    viewModel<ReverseGeocodeViewModel> {
        ReverseGeocodeViewModel(get<Repository>())
    }
    // Fully qualified because the express SearchAddressViewModel is imported under the same simple
    // name. The distinct type argument keeps the two definitions as separate keys in Koin.
    viewModel<com.melrivo.account.address.viewmodel.superapp.SearchAddressViewModel> {
        com.melrivo.account.address.viewmodel.superapp.SearchAddressViewModel(get<Repository>())
    }
    viewModel<ManageAddressViewModel> {
        ManageAddressViewModel(get<Repository>())
    }
    viewModel<AddressBookViewModel> {
        AddressBookViewModel(get<Repository>())
    }
}
