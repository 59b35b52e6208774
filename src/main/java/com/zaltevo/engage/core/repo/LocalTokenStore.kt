package com.zaltevo.engage.core.repo

import android.content.Context
import com.zaltevo.engage.core.repo.model.TokenMetadata

/** The push token and the metadata last sent with it, kept on the device. */
internal interface LocalTokenStore {
    fun isTokenEnabled(context: Context): Boolean
    fun getToken(context: Context): String
    fun saveToken(context: Context, token: String)
    fun getLastToken(context: Context): String
    fun hasStoredContent(context: Context): Boolean
    fun saveTokenMetadata(context: Context, tokenMetadata: TokenMetadata)
    fun setTokenEnabled(context: Context, enable: Boolean)
    fun isTokenMetadataChanged(context: Context, tokenMetadata: TokenMetadata): Boolean
}

/** Schedules the SDK's background work. */
interface TaskScheduler {
    fun scheduleTasks(context: Context)
    fun scheduleRetry(context: Context)
}
