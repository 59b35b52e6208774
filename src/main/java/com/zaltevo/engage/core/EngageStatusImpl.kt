/*
 * Answers read-only status queries by delegating to use cases and preferences: whether a number is
 * registered, the list of registered numbers, whether a push belongs to Engage, and whether Engage
 * is enabled. Every query except isEngageMessage returns false or an empty list when the
 * WorkSchedulerManager check returns true.
 */
package com.zaltevo.engage.core

import android.content.Context
import com.zaltevo.engage.core.domain.usecase.IsRegisteredUseCase
import com.zaltevo.engage.core.domain.usecase.PushOwnerFilter
import com.zaltevo.engage.core.domain.usecase.RegistrationStatusesUseCase
import com.zaltevo.engage.core.repo.PreferencesRepo
import com.zaltevo.engage.core.service.firebase.WorkSchedulerManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EngageStatusImpl(
    private val isEngageMessageUC: PushOwnerFilter,
    private val isPhoneVerifiedUseCase: IsRegisteredUseCase,
    private val prefs: PreferencesRepo,
    private val getAllRegistrationStatusesUseCase: RegistrationStatusesUseCase
) : EngageStatus, KoinComponent {

    /**
     * Injected lazily from Koin, unlike the constructor parameters.
     */
    private val firebaseConfig: WorkSchedulerManager by inject()

    override fun initialize() {

    }

    override fun isRegistered(
        context: Context,
        number: String
    ): Boolean {
        return if (firebaseConfig.isDisabledAndLogged()) {
            false
        } else {
            isPhoneVerifiedUseCase.execute(
                IsRegisteredUseCase.IsRegisteredParams(
                    context.applicationContext,
                    number
                )
            )
        }
    }

    override fun getRegisteredNumbers(
        context: Context
    ): List<String> {
        return if (firebaseConfig.isDisabledAndLogged()) {
            emptyList()
        } else {
            // Only the number of each status is kept, in the order the use case returns them.
            getAllRegistrationStatusesUseCase.execute(context).map { it.number }
        }
    }

    override fun isEngageMessage(pushMessageData: Map<String, String>): Boolean {
        // Not guarded by the disabled check, so push filtering still answers when the other
        // queries report nothing.
        return isEngageMessageUC.execute(pushMessageData)
    }

    override fun isEnabled(context: Context): Boolean {
        return if (firebaseConfig.isDisabledAndLogged()) false
        else prefs.isEnabled(context)
    }
}
