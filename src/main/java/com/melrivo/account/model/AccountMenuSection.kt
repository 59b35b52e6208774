/*
 * Ordered, mutable list of menu rows, where addRow appends to the end.
 */
package com.melrivo.account.model

import java.util.ArrayList

data class AccountMenuSection(
    internal var rows: ArrayList<AccountMenuRow> = ArrayList()
) {
    fun addRow(row: AccountMenuRow) {
        rows.add(row)
    }

    fun removeRow(row: AccountMenuRow) {
        // Removes only the first row that is equal as a data class.
        rows.remove(row)
    }
}
