// Stand-in for the Gameball Android SDK's network callback (not served): see com/gameball/gameball/a.kt.
package com.gameball.gameball.network

interface a<T> {
    fun onSuccess(result: T?)
    fun onError(e: Throwable)
}
