/*
 * Defines the string key name used for a profile URL value.
 */
package com.melrivo.account.profile.util

const val PROFILE_URL = "profileUrl"
