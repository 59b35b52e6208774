/*
 * Koin definition that builds AddressBookUseCase around the AddressBookRepository from the given
 * scope; invocation parameters are ignored.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.AddressBookRepository
import com.melrivo.vtcservice.domain.usecases.addressBook.AddressBookUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddressBookFactory : Lambda<AddressBookUseCase>(2),
    Function2<Scope, ParametersHolder, AddressBookUseCase> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AddressBookUseCase = AddressBookUseCase(
        addressBookRepository = scope.get<AddressBookRepository>()
    )

    companion object {
        // A single stateless instance, published as a static field so Java code can hand it over
        // wherever a Koin definition function is expected.
        @JvmField
        val instance: AddressBookFactory = AddressBookFactory()
    }
}
