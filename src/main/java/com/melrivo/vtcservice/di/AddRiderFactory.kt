/*
 * Two Koin definitions for adding a rider. A class factory builds AddRiderCountryUseCase from the
 * country repository, and a singleton object builds AddRiderUseCase from the contact repository.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.ContactRepository
import com.melrivo.vtcservice.domain.repository.CountryRepository
import com.melrivo.vtcservice.domain.usecases.addRider.AddRiderCountryUseCase
import com.melrivo.vtcservice.domain.usecases.addRider.AddRiderUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddRiderFactory : Lambda<AddRiderCountryUseCase>(2),
    Function2<Scope, ParametersHolder, AddRiderCountryUseCase> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AddRiderCountryUseCase = AddRiderCountryUseCase(
        countryRepository = scope.get<CountryRepository>()
    )

    companion object {
        @JvmField
        val instance: AddRiderFactory = AddRiderFactory()
    }
}

object AddRiderUseCaseFactory : Lambda<AddRiderUseCase>(2),
    Function2<Scope, ParametersHolder, AddRiderUseCase> {
    /**
     * Passes the class explicitly with a null qualifier and null parameters, so the unqualified
     * ContactRepository definition is resolved with nothing injected. Being an object, it needs no
     * companion instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddRiderUseCase =
        AddRiderUseCase(scope.get<ContactRepository>(
            ContactRepository::class, null, null))
}
