package com.melrivo.client

import android.app.Application
import com.melrivo.zendesk.ZendeskModule
import com.zaltevo.engage.core.EngageApp

/**
 * The app's Application. Until every part that [BaseApplication] and its DaggerAppComponent need is
 * in the build, it sets up the parts that are in.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // zendesk
        ZendeskModule.Builder(this).withChannelID(getString(R.string.zendesk_channel_id)).build()
        // engage
        EngageApp.initializeEngage(this)
    }
}
