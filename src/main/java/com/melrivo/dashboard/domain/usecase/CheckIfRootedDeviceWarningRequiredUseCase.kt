/*
 * Decides whether the rooted-device warning should be shown, returning true only when app data is
 * not loaded and the device is reported as rooted or tampered.
 */
package com.melrivo.dashboard.domain.usecase

import com.melrivo.dashboard.domain.repository.DashboardRepository
import com.melrivo.dashboard.util.TamperDetector

internal class CheckIfRootedDeviceWarningRequiredUseCase(
    private val dashboardRepository: DashboardRepository,
) {
    suspend operator fun invoke(): Boolean {
        val isAppDataLoaded = dashboardRepository.isAppDataLoaded()
        // Short-circuiting means neither check runs once app data is loaded; for example, not
        // loaded, not rooted but tampered gives skipWarning false, so invoke returns true.
        val skipWarning = isAppDataLoaded || (!dashboardRepository.isDeviceRooted() && !TamperDetector.detectTampering())
        return !skipWarning
    }
}
