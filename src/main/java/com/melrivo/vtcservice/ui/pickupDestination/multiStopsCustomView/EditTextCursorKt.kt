/*
 * Extension helpers that move an EditText's caret after its last character.
 */
package com.melrivo.vtcservice.ui.pickupDestination.multiStopsCustomView

import android.widget.EditText

fun EditText.placeCursorAtEnd() = this.moveCursorToEnd()
fun EditText.moveCursorToEnd() = setSelection(this.text.length)
