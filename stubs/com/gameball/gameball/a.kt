// Stand-in for the Gameball Android SDK (JitPack, not served): the members the dashboard calls, under
// the minified names its code uses. There is no Gameball server here: init keeps the client's key and
// language, registering a player stores its id and attributes and answers through the callback, and
// the widget (profile, referral) opens nothing.
package com.gameball.gameball

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.gameball.gameball.model.request.b
import com.gameball.gameball.model.response.d
import com.gameball.gameball.network.a as Callback

class a private constructor() {
    var apiKey: String? = null
        private set
    var lang: String? = null
        private set
    var started = false
        private set
    val players = mutableMapOf<String, b>()

    /** Init with the client key, the language and two optional settings. */
    fun i(apiKey: String, lang: String?, platform: String?, shop: String?) {
        this.apiKey = apiKey
        this.lang = lang
    }

    /** Starts the client once it is initialised. */
    fun j() {
        started = apiKey != null
    }

    /** Registers the player with its attributes and answers through the callback. */
    fun m(playerId: String, attributes: b, context: Context, intent: Intent?, callback: Callback<d>) {
        if (!started || playerId.isBlank()) {
            callback.onError(IllegalStateException("Gameball is not initialised or the player id is empty"))
            return
        }
        players[playerId] = attributes
        callback.onSuccess(d(playerId))
    }

    /** Shows the Gameball widget for the player, opened on the given tab; the widget runs on Gameball's servers. */
    fun o(activity: Activity, playerId: String, openDetail: String, hideNavigation: Boolean) {
        lastShown = playerId to openDetail
    }

    var lastShown: Pair<String, String>? = null
        private set

    companion object {
        private var instance: a? = null

        /** The one client of the process. */
        @JvmStatic
        fun g(context: Context): a = instance ?: a().also { instance = it }
    }
}
