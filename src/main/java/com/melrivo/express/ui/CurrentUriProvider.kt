/*
 * Reads the current URI state so snapshotFlow can track it.
 */
package com.melrivo.express.ui

import android.net.Uri
import androidx.compose.runtime.State

class CurrentUriProvider(private val uriState: State<Uri?>): () -> Uri? {
    override fun invoke(): Uri? = uriState.value
}
