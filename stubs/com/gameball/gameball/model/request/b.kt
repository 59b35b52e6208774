// Stand-in for the Gameball Android SDK's player attributes (not served): see com/gameball/gameball/a.kt.
// Built with b.a(): first name (b), last name (c), email (e), mobile (h), country (d), language (j),
// phone prefix (f), referral code (i), birthday (g); a() builds.
package com.gameball.gameball.model.request

class b private constructor(val attributes: Map<String, String>) {
    class a {
        private val values = linkedMapOf<String, String>()
        private fun put(key: String, value: String) = apply { values[key] = value }
        fun b(value: String) = put("firstName", value)
        fun c(value: String) = put("lastName", value)
        fun e(value: String) = put("email", value)
        fun h(value: String) = put("mobile", value)
        fun d(value: String) = put("country", value)
        fun j(value: String?) = apply { if (value != null) put("preferredLanguage", value) }
        fun f(value: String) = put("phonePrefix", value)
        fun i(value: String) = put("referralCode", value)
        fun g(value: String) = put("dateOfBirth", value)
        fun a(): b = b(values.toMap())
    }
}
