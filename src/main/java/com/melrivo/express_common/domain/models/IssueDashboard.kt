/*
 * Keeps tickets per owner and type; each is a TicketData whose resolved flag its callers suspend
 * on until the ticket is removed. addTicket and addFunctionalTicket register a ticket or reuse one
 * of the same type, then wait; resolveTicket, or the last addTicket waiter leaving early, removes
 * it and wakes every waiter. ticketsByOwner keeps one StateFlow per owner with the ticket to
 * display, which removal moves to the next ticket that has UI. The suspending entry points switch
 * to Dispatchers.Main before touching the maps.
 */
package com.melrivo.express_common.domain.models

import androidx.compose.runtime.Composable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class IssueDashboard {
    private val ticketsByOwner = mutableMapOf<String, MutableStateFlow<IssueTicketDetails?>>()
    private val ticketsByOwnerAndType = mutableMapOf<String, MutableMap<String, TicketData>>()

    /**
     * Adds a ticket with no UI, so it never reaches the owner's flow. Unlike addTicket, the block
     * runs even when this type already exists, and no waiter count is kept, so cancelling the wait
     * leaves the ticket in place.
     */
    suspend fun addFunctionalTicket(
        owner: String,
        type: String,
        block: (suspend () -> Unit)?,
    ) {
        withContext(Dispatchers.Main) {
            val ownerTickets = ticketsByOwnerAndType[owner]
            if (ownerTickets == null) {
                val dataFlow = TicketData(null)
                ticketsByOwnerAndType[owner] = mutableMapOf(type to dataFlow)
                block?.invoke()
                dataFlow.await()
            } else {
                val dataFlow = ownerTickets[type] ?: TicketData(null).also {
                    ownerTickets[type] = it
                }
                block?.invoke()
                dataFlow.await()
            }
        }
    }

    suspend fun addTicket(
        owner: String,
        type: String,
        block: (suspend () -> Unit)? = null,
        ui: @Composable () -> Unit,
    ) {
        withContext(Dispatchers.Main) {
            val ownerTickets = ticketsByOwnerAndType[owner]
            var runBlock = false
            val dataFlow = if (ownerTickets == null) {
                val newData = TicketData(ui = ui)
                ticketsByOwnerAndType[owner] = mutableMapOf(type to newData)

                // A new ticket is displayed at once, replacing whatever the owner's flow held.
                getOrCreateFlow(owner).value = IssueTicketDetails(owner, type, ui)
                runBlock = true
                newData
            } else {
                // An existing ticket of this type is shared: the caller joins its wait, the
                // displayed ticket stays and the block is skipped.
                ownerTickets[type] ?: TicketData(ui)
                    .also {
                        ownerTickets[type] = it
                        getOrCreateFlow(owner).value = IssueTicketDetails(owner, type, ui)
                        runBlock = true
                    }
            }

            try {
                // count is the number of addTicket calls waiting on this ticket. Example: two
                // callers share a type and one is cancelled; count drops from 2 to 1 and the
                // ticket stays.
                dataFlow.count++
                if (runBlock) block?.invoke()
                dataFlow.await()
            } finally {
                dataFlow.count--
                if (dataFlow.count <= 0 && !dataFlow.resolved.value) {
                    removeTicketFromAllOwners(owner, type)
                }
            }
        }
    }


    /**
     * Synchronized because observeTickets is not suspending and may run off the main thread.
     */
    @Synchronized
    private fun getOrCreateFlow(owner: String): MutableStateFlow<IssueTicketDetails?> {
        return ticketsByOwner.getOrPut(owner) { MutableStateFlow(null) }
    }

    fun observeTickets(owner: String): StateFlow<IssueTicketDetails?> {
        // Creates the flow on first use, so an owner can be observed before it has any ticket.
        return getOrCreateFlow(owner)
    }

    fun hasTicketOfType(owner: String, types: List<String>): Boolean {
        val tickets = ticketsByOwnerAndType[owner]
        val isHasTicketOfType = tickets?.any { (ticketType, _) -> ticketType in types }
        return isHasTicketOfType == true
    }

    /**
     * Owners or types that are not present are ignored.
     */
    suspend fun resolveTicket(owner: String, type: String) = withContext(Dispatchers.Main) {
        removeTicketFromAllOwners(owner, type)
    }


    // The owner "any" removes the ticket type from every owner.
    private fun removeTicketFromAllOwners(owner: String, type: String) {
        if (owner == "any") {
            ticketsByOwnerAndType.keys.forEach { removeTicketFromOwner(it, type) }
        } else {
            removeTicketFromOwner(owner, type)
        }
    }


    private fun removeTicketFromOwner(owner: String, type: String) {
        val map = ticketsByOwnerAndType[owner] ?: return
        val data = map[type] ?: return
        map.remove(type)

        val flow = getOrCreateFlow(owner)

        // The flow moves on only if the removed ticket is the one on display. It goes to the first
        // remaining ticket that has UI, in insertion order, or to null.
        if (flow.value?.type == type) {
            val nextTicket = map.entries.firstOrNull { it.value.ui != null }

            val ticketDetails = nextTicket?.value?.ui?.let { IssueTicketDetails(owner, nextTicket.key, it) }
            flow.value = ticketDetails
        }

        // Set last, after the map and the flow are updated, so resumed waiters find the ticket
        // already gone.
        data.markResolved()
    }

    private class TicketData(val ui: (@Composable () -> Unit)?) {
        val resolved = MutableStateFlow(false)
        /**
         * Plain var; only addTicket changes it, on Dispatchers.Main.
         */
        var count = 0

        suspend fun await() {
            resolved.first { it }
        }

        fun markResolved() {
            resolved.value = true
        }
    }
}
