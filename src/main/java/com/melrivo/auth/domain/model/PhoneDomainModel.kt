package com.melrivo.auth.domain.model

/**
 * Which end of the phone field's selection moved.
 */
enum class PhoneDomainModel {
    START,
    END
}
