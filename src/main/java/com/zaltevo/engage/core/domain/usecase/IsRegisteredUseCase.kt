/*
 * Answers whether a registration exists, either for one given number or for any number, by
 * scanning the repository's registration list after logging every number in it.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.domain.repo.RegistrationRepo
import com.zaltevo.engage.core.util.log.Logger

class IsRegisteredUseCase(
    private val registrationRepo: RegistrationRepo
) : BaseUseCase<IsRegisteredUseCase.IsRegisteredParams, Boolean>() {
    override fun execute(params: IsRegisteredParams): Boolean {
        val list = registrationRepo.getRegistrations(params.context)
        Logger.info(
            "Checking if ${params.forNumber} is registered in list: ${
                list.joinToString(", ", "[ ", " ]") { status -> status.number }
            }",
            true
        )

        // A null forNumber means any registration counts. Otherwise the number must equal it
        // exactly.
        val isRegistered = if (params.forNumber != null) {
            // Example: forNumber "123" with registered numbers "123" and "456" gives true, while
            // "789" gives false. An empty list gives false.
            val filter = list.filter { it.number == params.forNumber }
            filter.isNotEmpty()
        } else {
            list.isNotEmpty()
        }

        return isRegistered
    }

    data class IsRegisteredParams(
        val context: Context,
        val forNumber: String?
    )
}
