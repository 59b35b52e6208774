// Stand-in for the Gameball Android SDK's notification (not served): see com/gameball/gameball/a.kt.
// f/d/e set the title, body and icon; c() and a() read the title and body.
package com.gameball.gameball.model.response

class c {
    private var title = ""
    private var body = ""
    private var icon = ""

    fun f(title: String) { this.title = title }
    fun d(body: String) { this.body = body }
    fun e(icon: String) { this.icon = icon }
    fun c(): String = title
    fun a(): String = body
}
