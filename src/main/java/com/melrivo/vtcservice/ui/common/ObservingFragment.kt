/*
 * Lets subclass fragments observe LiveData tied to the view lifecycle, either skipping nulls or
 * routing consumable events through EventObserver.
 */
package com.melrivo.vtcservice.ui.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.core.util.EventObserver

open class ObservingFragment : Fragment() {

    fun <T> LiveData<T>.observeData(block: (T) -> Unit) {
        observe(viewLifecycleOwner) {
            // Null emissions are dropped, so block only ever receives non-null values.
            if (it != null) block(it)
        }
    }

    fun <T> LiveData<ConsumableEvent<T>>.observeResource(block: (T) -> Unit) {
        observe(viewLifecycleOwner, EventObserver(block))
    }
}
