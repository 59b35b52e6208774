/*
 * Waits one second, then passes the stored intent data string to the activity's model through
 * runAction.
 */
package com.melrivo.express.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedModelUpdate (private val activity: MelrivoExpressActivity, private val intentData : String) {
    suspend fun run(scope: CoroutineScope) {
        delay(1000)
        activity.model.runAction(activity, intentData)
    }
}
