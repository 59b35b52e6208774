/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty default body, so an
 * implementation overrides only the lifecycle events it cares about and ignores the rest.
 */
package com.melrivo.express_common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface ActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
