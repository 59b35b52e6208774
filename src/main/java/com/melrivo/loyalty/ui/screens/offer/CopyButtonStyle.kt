/*
 * Gives the two styles that ActionState.Copy accepts in its style field.
 */
package com.melrivo.loyalty.ui.screens.offer

enum class CopyButtonStyle { Secondary, Tertiary }
