package com.melrivo.vtcservice.di

import org.koin.core.parameter.ParametersHolder

import com.melrivo.vtcservice.domain.repository.ContactRepository
import com.melrivo.vtcservice.domain.usecases.addRider.AddRiderUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object AddRiderFactory : Lambda<AddRiderUseCase>(2),
    Function2<Scope, ParametersHolder, AddRiderUseCase> {
    /**
     * Needs only ContactRepository from the calling scope; the parameters argument is not used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddRiderUseCase =
        AddRiderUseCase(scope.get<ContactRepository>(
            ContactRepository::class, null, null))
}
