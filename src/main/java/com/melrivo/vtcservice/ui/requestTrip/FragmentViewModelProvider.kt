/*
 * Resolves a RequestTripViewModel through Koin each time it is invoked, using the fragment's Koin
 * scope and the view-model store of whatever owner the producer returns. The producers run inside
 * invoke, not at construction, so the store and extras are read at resolution time.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.melrivo.vtcservice.ui.requestTrip

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@PublishedApi
internal class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: ParametersDefinition?
) : () -> RequestTripViewModel {
    override fun invoke(): RequestTripViewModel {
        return resolveViewModel(
            RequestTripViewModel::class,
            viewModelStore = storeOwnerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProducer
        )
    }
}
