// Stand-in for the classic Zendesk core SDK (not served): holds the identity that requests are
// sent under.
package zendesk.core

object Zendesk {
    var identity: Identity? = null
        private set

    fun setIdentity(identity: Identity) {
        this.identity = identity
    }
}

interface Identity

class AnonymousIdentity private constructor(val name: String?, val email: String?) : Identity {
    class Builder {
        private var name: String? = null
        private var email: String? = null

        fun withNameIdentifier(name: String) = apply { this.name = name }
        fun withEmailIdentifier(email: String) = apply { this.email = email }
        fun build(): Identity = AnonymousIdentity(name, email)
    }
}
