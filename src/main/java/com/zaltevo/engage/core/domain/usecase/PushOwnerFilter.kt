package com.zaltevo.engage.core.domain.usecase

import com.zaltevo.engage.core.util.log.Logger

class PushOwnerFilter : BaseUseCase<Map<String, String>, Boolean>() {

    private val ownerKey = "cyd.owner"
    private val ownerValue = "cyd"

    /**
     * Returns true when the push message's owner entry matches the expected owner.
     */
    override fun execute(params: Map<String, String>): Boolean {
        // A missing key yields null, which never matches, so the message is rejected.
        val pushMessageOwner = params[ownerKey]
        // This is an exact, case-sensitive string comparison.
        return if (pushMessageOwner == ownerValue) {
            true
        } else {
            Logger.debug("Push message owner is: $pushMessageOwner, returning false")
            false
        }
    }
}
