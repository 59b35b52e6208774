/*
 * Converts a remote BalanceDTO into a local Balance, copying amount and currency with a fixed true
 * flag.
 */
package com.melrivo.home.domain.mappers

import com.melrivo.home.data.local.model.Balance
import com.melrivo.home.data.remote.model.BalanceDTO

class RemoteToLocalMapper {
    fun toLocal(entity: BalanceDTO): Balance {
        return Balance(entity.amount, entity.currency, true)
    }
}
