package com.lantevex.yassirfinancialservices.domain.featureflag.data

/**
 * Every check takes a Boolean value whose meaning is left to the implementation; the shown use
 * cases pass true.
 */
interface FeatureFlagRepository {
    /**
     * Returns whether Feature One is enabled.
     *
     * @return True if Feature One is enabled, false otherwise.
     */
    fun isFeatureOne(value: Boolean): Boolean

    /**
     * Returns whether Feature Two is enabled.
     *
     * @return True if Feature Two is enabled, false otherwise.
     */
    fun isFeatureTwo(value: Boolean): Boolean

    /**
     * Returns whether Feature Three is enabled.
     *
     * @return True if Feature Three is enabled, false otherwise.
     */
    fun isFeatureThree(value: Boolean): Boolean

    /**
     * Returns whether Feature Four is enabled.
     *
     * @return True if Feature Four is enabled, false otherwise.
     */
    fun isFeatureFour(value: Boolean): Boolean

    /**
     * Returns whether Feature Five is enabled.
     *
     * @return True if Feature Five is enabled, false otherwise.
     */
    fun isFeatureFive(value: Boolean): Boolean
}
