/*
 * Gson-mapped activities list reply: a count plus Notification2 items, both null until set and
 * left null when the JSON omits them.
 */
package com.melrivo.wallet.data.server.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.melrivo.wallet.domain.entities.Notification2

class TransactionsResponse {
    @SerializedName("count")
    @Expose
     var count: Int? = null

    @SerializedName("list")
    @Expose
     var list: List<Notification2>? = null
}
