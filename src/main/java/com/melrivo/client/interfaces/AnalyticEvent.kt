package com.melrivo.client.interfaces

/**
 * Facebook event, Firebase event, LeanPlum event , Adjust event
 */
interface AnalyticEvent {
    fun getFacebookID(): String {
        return ""
    }

    fun getFireBaseID(): String {
        return ""
    }

    fun getAdjustID(): String {
        return ""
    }

    fun getLeanPlumID(): String {
        return ""
    }
}
