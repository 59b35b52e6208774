package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.domain.model.DisplayTrigger
import com.zaltevo.engage.core.domain.model.OrphanContactContent
import com.zaltevo.engage.core.domain.repo.ComponentRepository
import com.zaltevo.engage.core.domain.repo.OrphanContract
import com.zaltevo.engage.core.repo.PreferencesRepo
import com.zaltevo.engage.core.util.AppExecutors
import com.zaltevo.engage.core.util.log.Logger

/**
 * Provides methods to handle recovery from orphaned content
 */
class OrphanRecoveryUseCase(
    private val prefs: PreferencesRepo,
    private val componentRepo: ComponentRepository,
    private val permissionUseCase: PermissionCheckUseCase,
    private val rebuildContentRepo: OrphanContract,
): BaseExecutorUseCase<Any?, Unit>(AppExecutors.executor) {
    /**
     * params must be a Context, or the cast throws.
     */
    override fun doInBackground(params: Any?) {
        params as Context
        restoreAfterReinstall(params)
    }

    /**
     * Checks to see if recovery after app reinstall has already been performed. If not, and the
     * contact permission is granted, re-populate the database from the contact component's orphaned content.
     */
    fun restoreAfterReinstall(params: Context) {
        // bail if already performed
        if (prefs.isDbRebuilt(params)) {
            // Recovery runs at most once, until the restore flag is cleared.
            return
        }
        val hasPermission = permissionUseCase.execute(PermissionCheckUseCase.PermissionParams(params, DisplayTrigger.CONTACT)) as Boolean
        // Returning here leaves the flag unset, so a later call retries once contact permission is
        // granted.
        if (!hasPermission) {
            return
        }
        // get orphaned items from the contact component
        val contactWrapper = componentRepo.getComponent()!!
        val orphans: List<OrphanContactContent> = contactWrapper.getContentItems(params)

        // print out orphans
        Logger.debug("--ORPHANS---", true)
        for (oc in orphans) {
            Logger.debug(oc.toString(), true)
        }
        val orphanTime = System.currentTimeMillis()
        // The flag is set only after repopulate returns, so a failure here leaves recovery to be
        // repeated on the next call.
        rebuildContentRepo.processOrphans(orphans)

        Logger.info("Re-populating the database after reinstall took ${System.currentTimeMillis() - orphanTime} ms")

        // set so that we don't look for them again
        prefs.markDbRebuilt(params)
    }
}
