/*
 * Two-valued enum marking either the start or the end position.
 */
package com.melrivo.auth.enums

enum class Selection {
    START, END
}
