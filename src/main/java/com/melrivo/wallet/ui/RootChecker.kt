/*
 * Runs the RootBeer root check on an IO-dispatcher coroutine and suspends the caller until the
 * Boolean result arrives.
 */
package com.melrivo.wallet.ui

import com.scottyab.rootbeer.RootBeer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class RootChecker(
    private val rootBeer: RootBeer,
) {
    private val scope = CoroutineScope(Dispatchers.IO)

    suspend operator fun invoke(): Boolean {
        val deferred = scope.async { rootBeer.isRooted }
        return deferred.await()
    }
}
