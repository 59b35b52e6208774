/*
 * Holds one message string; as a plain class, it compares by identity.
 */
package com.melrivo.triphistory.model

class Message2(
    val message: String
)
