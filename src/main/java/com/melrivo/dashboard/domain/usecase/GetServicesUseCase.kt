package com.melrivo.dashboard.domain.usecase

import com.melrivo.dashboard.data.profile.ProfileMenuBuilder

/**
 * Triggers the builder's showProfileMenus and returns nothing to the caller.
 */
class GetServicesUseCase(private val profileSectionsRepository : ProfileMenuBuilder) {
   operator fun invoke() {
        profileSectionsRepository.showProfileMenus()
    }
}
