/*
 * Builds the onboarding entry object from a Context and keeps the latest one for getInstance. It
 * also gives CustomKoinComponent implementers a Koin application of their own. Build it first,
 * optionally set a listener, then call startOnboarding to open OnBoardingActivity.
 */
package com.melrivo.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.analytics.MelrivoAnalyticsEvent
import com.melrivo.onboarding.activities.OnBoardingActivity
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication

class MelrivoOnboarding private constructor(builder: Builder) {
    var onboardingListener: OnboardingListener? = null
        private set

    /**
     * The property's setter is private, so this is the only outside way to change the listener,
     * and passing null clears it.
     */
    fun setOnboardingListener(listener: OnboardingListener?) {
        onboardingListener = listener
    }

    internal val context = builder.context

    internal val _analyticsEventTracker = MutableLiveData<MelrivoAnalyticsEvent>()
    /**
     * This is a read-only view of the same LiveData object, so observers see every value posted to
     * the internal tracker.
     */
    val analyticsEventTracker: LiveData<MelrivoAnalyticsEvent> = _analyticsEventTracker

    /**
     * Each build replaces both the instance that getInstance returns and the Koin application.
     * Later getKoin calls therefore use the newest context.
     */
    init {
        onboardingInstance = this
        MyKoinContext.koinApp = koinApplication {
            androidContext(context)
        }
    }

    fun startOnboarding(activity: Activity){
        val intent = Intent(activity, OnBoardingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }

    class Builder(val context: Context) {
        fun build(): MelrivoOnboarding {
            return MelrivoOnboarding(this)
        }
    }

    object MyKoinContext {
        var koinApp: KoinApplication? = null
    }

    interface CustomKoinComponent: KoinComponent {
        override fun getKoin(): Koin {
            // This throws a NullPointerException until a MelrivoOnboarding has been built.
            return MyKoinContext.koinApp!!.koin
        }
    }

    companion object {

        private var onboardingInstance: MelrivoOnboarding? = null

        fun getInstance(): MelrivoOnboarding {
            // Throws RuntimeException until a Builder.build() call has run.
            onboardingInstance?.let { return it } ?: throw RuntimeException("MelrivoOnboarding isn't initialized yet.")
        }
    }
}
