/*
 * Advantage kinds; names must equal getAdvType's capitalized text, and None is its fallback.
 */
package com.melrivo.loyalty.models.response

enum class AdvantageType {
    Multiplier,Fixed,Melrivo_discount,None,
}
