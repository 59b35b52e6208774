/*
 * Returns the repository's registration statuses for the given context as they are, after writing
 * one debug log line, with no filtering or ordering.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.domain.model.RegistrationStatus
import com.zaltevo.engage.core.domain.repo.RegistrationRepo
import com.zaltevo.engage.core.util.log.Logger

class RegistrationStatusesUseCase(
    private val registrationRepo: RegistrationRepo
) : BaseUseCase<Context, List<RegistrationStatus>>() {
    override fun execute(params: Context): List<RegistrationStatus> {
        Logger.debug("Fetching list of all Registration Statuses.")
        return registrationRepo.getRegistrations(params)
    }
}
