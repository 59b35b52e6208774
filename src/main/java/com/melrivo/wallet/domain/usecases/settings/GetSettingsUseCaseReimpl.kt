/*
 * Wraps the repository's settings flow so that collectors receive only SuccessState2 values, with
 * the upstream work moved onto the dispatcher. invoke builds the chain without collecting it. When
 * a collector subscribes, FilteredSettingsFlow collects the source through FilteringCollector,
 * which forwards success states downstream and drops every other state.
 */
package com.melrivo.wallet.domain.usecases.settings

import com.melrivo.wallet.domain.entities.WalletSettings
import com.melrivo.wallet.domain.repository.SettingsRepository
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class GetSettingsUseCaseReimpl(
    private val repository: SettingsRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    suspend operator fun invoke(countryCode: String) : Flow<ResourceState.SuccessState2<WalletSettings>>{
        val source = repository.getSettings(countryCode)
        // flowOn moves the source collection and the filtering onto the dispatcher, while the
        // caller's collector keeps its own context.
        return FilteredSettingsFlow(source)
            .flowOn(dispatcher)
    }

    // Passes on only the success states of the source flow.
    class FilteredSettingsFlow(private val source : Flow<ResourceState<WalletSettings>>)
        : Flow<ResourceState.SuccessState2<WalletSettings>>{

        override suspend fun collect(collector: FlowCollector<ResourceState.SuccessState2<WalletSettings>>) {
            source.collect(FilteringCollector(collector))
        }

        class FilteringCollector(private val downstream : FlowCollector<ResourceState.SuccessState2<WalletSettings>>)
            : FlowCollector<ResourceState<WalletSettings>> {

            override suspend fun emit(value: ResourceState<WalletSettings>) {
                // The is-check smart-casts value, so any other ResourceState is dropped here and
                // never reaches downstream, with no error signalled.
                if (value is ResourceState.SuccessState2) {
                    downstream.emit(value = value)
                }
            }

        }

    }
}
