/*
 * Runs a block of edits on one Editor, then saves them with apply().
 */
package zendesk.storage.android.internal

import android.content.SharedPreferences

internal fun SharedPreferences.edit(block: SharedPreferences.Editor.() -> Unit) {
    this.edit().apply(block).apply()
}
