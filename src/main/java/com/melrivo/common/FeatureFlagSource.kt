/*
 * Contract for reading an enum-keyed flag once or observing it as a StateFlow.
 */
package com.melrivo.common

import kotlinx.coroutines.flow.StateFlow

interface FeatureFlagSource<T : Enum<*>> {
    fun isEnabled(key: T): Boolean

    fun observeEnabled(key: T): StateFlow<Boolean>
}
