/*
 * Broadcast receiver that reschedules the periodic tasks through the Koin-provided TaskScheduler
 * once the device finishes booting. A null intent or any other action is only logged.
 */
package com.zaltevo.engage.core.service.task

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zaltevo.engage.core.repo.TaskScheduler
import com.zaltevo.engage.core.util.log.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DeviceBootBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) {
            Logger.info("intent received and it is null")
            return
        }
        try {
            if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
                Logger.info("Boot completed, starting the clean up task again")
                val taskScheduler: TaskScheduler = get();
                taskScheduler.scheduleTasks(context)
            } else {
                Logger.info("action is not correct, received ${intent.action}")
            }
        } catch (e: NullPointerException) {
            Logger.logException(e)
        }
    }
}
