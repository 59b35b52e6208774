/*
 * Two contact methods, CALL and EMAIL, held as enum constants without data.
 */
package com.melrivo.assistance.utils.enums

enum class AssistancePhoneType{
    CALL,
    EMAIL
}
