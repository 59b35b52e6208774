/*
 * Holds one error to show on the home screen. Its text comes from one of three sources, chosen by
 * the constructor: plain strings, a multilingual MLString resolved for the device locale, or
 * Android string resource ids. Each constructor records its source in stringType, and getTitle and
 * getContent switch on it, so both take a Context even for plain text. The no-argument constructor
 * leaves stringType unset, and the getters then fall back to the plain-text fields.
 */
package com.melrivo.loyalty.repos

import android.content.Context

import com.melrivo.loyalty.models.response.MLString
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale

class HomeScreenError() {
    var action: HomeScreenErrorAction? = null
    var hideAction: Boolean = false
    /**
     * Defaults to Log until a secondary constructor sets the placement.
     */
    var errorScreen: ErrorScreenType = ErrorScreenType.Log
    private var title: String = ""
    private var content: String = ""
    private var mlTitle: MLString = MLString()
    private var mlContent: MLString = MLString()
    // tells which source ("text", "ml" or "res") holds the title and content
    private var stringType = ""
    var priority: Int = 0
    private var resTitle: Int = 0
    private var resContent: Int = 0
    var icon: Int = 0

    constructor(errorScreenType: ErrorScreenType, priority: Int, title: String, content: String, icon: Int) : this() {
        this.errorScreen = errorScreenType
        this.priority = priority
        this.title = title
        this.content = content
        this.icon = icon
        this.stringType = "text"
    }

    constructor(errorScreenType: ErrorScreenType, priority: Int, title: MLString, content: MLString, icon: Int) : this() {
        this.errorScreen = errorScreenType
        this.priority = priority
        this.mlTitle = title
        this.mlContent = content
        this.icon = icon
        this.stringType = "ml"
    }

    constructor(errorScreenType: ErrorScreenType, priority: Int, title: Int, content: Int, icon: Int) : this() {
        this.errorScreen = errorScreenType
        this.priority = priority
        this.resTitle = title
        this.resContent = content
        this.icon = icon
        this.stringType = "res"
    }

    /**
     * Resolves the title from the source that stringType names; only "ml" and "res" use the
     * context.
     */
    fun getTitle(context: Context): String {
        return when (stringType) {
            "ml" -> mlTitle.accordingToLocale(context)
            "res" -> {
                // Resources.getString throws NotFoundException if the id given to the resource
                // constructor does not exist.
                context.resources.getString(resTitle)
            }
            "text" -> title
            else -> title
        }
    }

    /**
     * Mirrors getTitle for the content, reading the same stringType.
     */
    fun getContent(context: Context): String {
        return when (stringType) {
            "ml" -> mlContent.accordingToLocale(context)
            "res" -> {
                context.resources.getString(resContent)
            }
            "text" -> content
            else -> content
        }
    }
}
