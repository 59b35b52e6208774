/*
 * Looks up the newest call-log entry for a phone number and turns it into a caller record. The
 * record holds the number, the call time, the content's contact given name and, when there is a
 * contact, the contact's image decoded from Base64. The query is built one of two ways depending
 * on the platform version. The method returns null when the provider gives no cursor or no row
 * matches.
 */
package com.zaltevo.engage.core.util

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CallLog
import android.util.Base64
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.util.log.Logger

object CallLogReader {

    val callLogUri: Uri = CallLog.Calls.CONTENT_URI

    val callLogProjection = arrayOf(CallLog.Calls.DATE)

    fun readCallLogEntry(context: Context, number: String, content: EngageContent): EngageApp.CallerInfo? {
        val contentResolver = context.applicationContext.contentResolver

        Logger.debug("Reading call log to get the call time")

        // Both branches ask for the same result: rows whose NUMBER equals the argument, sorted
        // newest DATE first, with at most one row. From API 26 the limit and sort go through
        // query-argument Bundle keys.
        val cursor: Cursor? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            contentResolver.query(
                callLogUri,
                callLogProjection,
                Bundle().apply {
                    putInt(ContentResolver.QUERY_ARG_LIMIT, 1)
                    putStringArray(
                        ContentResolver.QUERY_ARG_SORT_COLUMNS,
                        arrayOf(CallLog.Calls.DATE)
                    )
                    putInt(
                        ContentResolver.QUERY_ARG_SORT_DIRECTION,
                        ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                    )
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, "${CallLog.Calls.NUMBER} = ?")
                    putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, arrayOf(number))
                }, null
            )
        } else {
            // Before API 26 there is no limit argument, so the limit is appended to the sort-order
            // string, for example "date DESC LIMIT 1".
            contentResolver.query(
                callLogUri,
                callLogProjection,
                "${CallLog.Calls.NUMBER} = ?",
                arrayOf(number),
                "${CallLog.Calls.DATE} DESC LIMIT 1"
            )
        }

        if (cursor == null) {
            Logger.debug("Couldn't read call logs")
        }

        // use closes the cursor on every path, including the early return inside the block. A null
        // cursor skips straight to the null result.
        cursor?.use {
            if (it.moveToNext()) {
                // Column 0 is DATE, because the projection holds only that column. The value is
                // the call time in epoch milliseconds.
                val callTime = it.getLong(0)

                // The name is null when the content has no contact.
                val incomingInfo = EngageApp.CallerInfo(number, content.contact?.givenName, callTime)
                // imageData is treated as Base64 text. Base64.decode throws
                // IllegalArgumentException on malformed input, and that exception propagates out
                // of this method.
                content.contact?.let { branding ->
                    incomingInfo.setImage(Base64.decode(branding.imageData.toByteArray(), Base64.DEFAULT))
                }

                return incomingInfo
            } else {
                Logger.debug("No data found in the call log")
            }
        }

        return null
    }
}
