package com.melrivo.account.profile.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.melrivo.account.profile.viewmodel.ProfileViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Builds the ProfileViewModel through Koin inside the store of the supplied owner. The class is
 * fixed whatever the caller needs, and the instance lives as long as that owner.
 */
class ViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val viewModelStore = storeOwnerProvider.invoke().viewModelStore
        // With a null extrasProvider, the fragment's default creation extras are used.
        val resolvedExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Definitions come from the fragment's Koin scope even when the store belongs to the
        // activity.
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            ProfileViewModel::class,
            viewModelStore,
            extras = resolvedExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProvider
        )
    }
}
