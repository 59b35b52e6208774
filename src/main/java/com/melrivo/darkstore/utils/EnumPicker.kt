package com.melrivo.darkstore.utils

internal object EnumPicker {
  /**
   * Kept for the process lifetime, so one animation type holds until restart.
   */
  private var cachedValue: AnimationType? = null

  // Picks a random value once and returns the same one on later calls.
  fun pickRandomValue(): AnimationType {
    return cachedValue ?: AnimationType.values().random().also {
      cachedValue = it
    }
  }
}
