/*
 * Passes each ErrorHandler emitted by a collected flow to MainFragment.handleErrors, one at a time
 * in emission order.
 */
package com.melrivo.vtcservice.ui.fragments

import com.melrivo.vtcservice.utils.ErrorHandler
import kotlinx.coroutines.flow.FlowCollector

class MainFragmentErrorCollector(private val fragment: MainFragment) : FlowCollector<ErrorHandler> {
    override suspend fun emit(value: ErrorHandler) {
        fragment.handleErrors(value)
    }
}
