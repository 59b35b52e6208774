/*
 * Three assistance kinds, CONTACT, CHAT and FAQ, held as enum constants without data.
 */
package com.melrivo.assistance.utils.enums

enum class AssistanceType {
    CONTACT,
    CHAT,
    FAQ
}
