/*
 * Hands out the ChallengeState that Koin provides, fetched again on each call.
 */
package com.zaltevo.engage.core.challenge

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class ChallengeServiceProvider(
    private val koin: KoinComponent
) : () -> Any {
    override fun invoke(): Any = koin.get<ChallengeState>()
}
