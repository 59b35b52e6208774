/*
 * Holds an Android Context as its single public property.
 */
package com.melrivo.home.domain.usecase

import android.content.Context

class ContextHolder(val context: Context)
