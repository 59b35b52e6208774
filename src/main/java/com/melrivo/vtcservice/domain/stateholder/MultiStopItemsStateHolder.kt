/*
 * Keeps the ordered stop items of a multi-stop trip in a state flow, with a read-only view of it
 * for internal readers. Every change assigns a new list to the flow's value, so collectors receive
 * each edit. The focus flags are set on the items themselves.
 */
package com.melrivo.vtcservice.domain.stateholder

import com.melrivo.vtcservice.domain.model.MultiStopItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MultiStopItemsStateHolder {
    val multiStopItems = MutableStateFlow<List<MultiStopItem>>(emptyList())
    internal val multiStopItemsFlow = multiStopItems.asStateFlow()

    /**
     * An index inside the current list replaces that item; any other index appends at the end.
     * With two items, index 1 replaces the second, but index 5 adds a third.
     */
    fun addOrReplaceStop(multiStopItem: MultiStopItem, index: Int) {
        if (multiStopItems.value.isNotEmpty() && index < multiStopItems.value.size){
            val newMultiStopItems = multiStopItems.value.toMutableList()
            newMultiStopItems[index] = multiStopItem
            multiStopItems.value = newMultiStopItems
        }else {
            multiStopItems.value = (multiStopItems.value + multiStopItem)
        }
    }

    fun clear() {
        multiStopItems.value = emptyList()
    }

    /**
     * Every remaining item loses focus. An index outside the list makes removeAt throw.
     */
    fun removeStop(index: Int) {
        multiStopItems.value = multiStopItems.value.toMutableList().also {
            it.removeAt(index)
            it.forEach {
                it.isFocused = false
            }
        }
    }

    /**
     * At most one item ends up focused; an index outside the list leaves all items unfocused.
     */
    fun selectStop(index: Int) {
        multiStopItems.value = multiStopItems.value.toMutableList().also {
            it.forEach {
                it.isFocused = false
            }
            it.getOrNull(index)?.isFocused = true
        }
    }

    /**
     * Works on an empty list too, leaving it empty.
     */
    fun dropFirstStop() {
        multiStopItems.value = multiStopItems.value.drop(1)
    }

    /**
     * Unlike addOrReplaceStop, an index past the end changes nothing.
     */
    fun replaceStop(index: Int, newMultiStopItem: MultiStopItem) {
        val currentStops = multiStopItems.value.toMutableList()
        if (index <= currentStops.lastIndex) {
            currentStops[index] = newMultiStopItem
            multiStopItems.value = currentStops
        }
    }

    fun setMultiStopItems(newItems: List<MultiStopItem>) {
        multiStopItems.value = newItems
    }
}
