/*
 * Koin definition that builds a fresh AddressBookEntryUseCase around the AddressBookRepository
 * found in the given scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.AddressBookRepository
import com.melrivo.vtcservice.domain.usecases.addressBook.AddressBookEntryUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddressBookEntryFactory : Lambda<AddressBookEntryUseCase>(2),
    Function2<Scope, ParametersHolder, AddressBookEntryUseCase> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AddressBookEntryUseCase = AddressBookEntryUseCase(
        addressBookRepository = scope.get<AddressBookRepository>()
    )

    companion object {
        // Static field that gives Java callers the one shared instance; it holds no state, so
        // sharing it across resolutions changes nothing.
        @JvmField
        val instance: AddressBookEntryFactory = AddressBookEntryFactory()
    }
}
