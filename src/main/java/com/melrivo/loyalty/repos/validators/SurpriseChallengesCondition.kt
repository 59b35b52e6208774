/*
 * Three condition values for surprise challenges: All, Any and Error.
 */
package com.melrivo.loyalty.repos.validators

enum class SurpriseChallengesCondition{
    All,Any,Error
}
