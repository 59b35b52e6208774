package com.melrivo.express_store_explore.ui.home

import kotlinx.coroutines.flow.FlowCollector

class ServiceStateCollector(val viewModel: HomeViewModel) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        handleEnabled(value)
    }

    private suspend fun handleEnabled(enabled: Boolean) {
        if (!enabled) {
            viewModel.expressServiceRepository.stopLoading()
        } else {
            viewModel.expressServiceRepository.startLoading()
        }
        // The service state is loaded again after both starting and stopping loading, so it always
        // reflects the new enabled state.
        viewModel.retryLoadExpressServiceState()
    }
}
