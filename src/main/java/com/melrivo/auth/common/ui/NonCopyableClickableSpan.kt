/*
 * Base for clickable text spans that are left out when their text is sliced or copied.
 */
package com.melrivo.auth.common.ui

import android.text.NoCopySpan
import android.text.style.ClickableSpan

abstract class NonCopyableClickableSpan : ClickableSpan(), NoCopySpan
