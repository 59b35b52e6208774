/*
 * Builds ContactPermissionViewModel for Koin's viewModel definition; it needs nothing from the
 * scope, so invoke just calls the no-argument constructor, and the companion holds one reusable
 * instance.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.ui.contactPermission.ContactPermissionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ContactPermissionViewModelDefinition : Function2<Scope, ParametersHolder, ContactPermissionViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ContactPermissionViewModel = ContactPermissionViewModel()

    internal companion object {
        internal val instance = ContactPermissionViewModelDefinition()
    }
}
