/*
 * Builds ContactsListViewModel with both dependencies taken straight from the calling scope.
 * Neither goes through createVtcChildScope(), so both must be defined where the view model is
 * requested.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.TripEventBus
import com.melrivo.vtcservice.domain.usecases.addRider.GetContactsUseCase
import com.melrivo.vtcservice.ui.pickupDestination.contactsList.ContactsListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactsListViewModelDefinition : Function2<Scope, ParametersHolder, ContactsListViewModel> {
    /**
     * Each untyped get() resolves by the declared type of the matching constructor parameter.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): ContactsListViewModel =
        ContactsListViewModel(
            getContactsUseCase = scope.get(),
            addRiderUIStateHolder = scope.get(),
        )
}
