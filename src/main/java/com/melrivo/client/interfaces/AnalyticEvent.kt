package com.melrivo.client.interfaces

/**
 * Facebook event, Firebase event, LeanPlum event , Adjust event
 */
interface AnalyticEvent {
    val facebookID: String
        get() = ""

    val fireBaseID: String
        get() = ""

    val adjustID: String
        get() = ""

    val leanPlumID: String
        get() = ""
}
