package com.zaltevo.engage.core

import android.content.Context

/** Engage's answers about registrations, messages and its enabled state. */
interface EngageStatus {
    fun initialize()
    fun isRegistered(context: Context, number: String): Boolean
    fun getRegisteredNumbers(context: Context): List<String>
    fun isEngageMessage(pushMessageData: Map<String, String>): Boolean
    fun isEnabled(context: Context): Boolean
}
