/*
 * Hands out the AgeRestrictionStore that both age-restriction use-case providers use, caching
 * AgeRestrictionStoreImpl on the first request.
 */
package com.melrivo.darkstore.di.containers.modules.ageRestriction.data

import com.melrivo.darkstore.repositories.ageRestrictionRepository.AgeRestrictionStore
import com.melrivo.darkstore.repositories.ageRestrictionRepository.AgeRestrictionStoreImpl

/**
 * Provides a concrete AgeRestrictionStore
 */
object AgeRestrictionRepositoryProvider {
    private var repository: AgeRestrictionStore? = null

    /**
     * Clears the Repository reference.
     */
    fun clear() {
        // This only drops the cached reference, because AgeRestrictionStoreImpl is a single
        // object, so getRepository() afterwards returns the same instance.
        repository = null
    }

    /**
     * Returns a concrete AgeRestrictionStore
     */
    fun getRepository(): AgeRestrictionStore {
        if (repository == null) {
            repository = AgeRestrictionStoreImpl
        }
        return repository!!
    }
}
