/*
 * Number formatting with English symbols, an email check, fragment insertion that waits for its
 * container view, and a continuation resume guarded by its state.
 */
package com.melrivo.express_common.ui.ext

import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melrivo.express_common.utils.formatInEnglish
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

fun Float.formatDecimal(fracDigits: Int): String {
    val df = DecimalFormat()
    df.maximumFractionDigits = fracDigits
    df.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
    return df.format(this)
}

fun FragmentActivity.injectFragmentIntoContainer(
    scope: CoroutineScope,
    fragment: Fragment,
    containerId: Int,
    fragmentTag: String
) {
    // Polls every 50 ms until the container exists; cancelling the scope makes ensureActive or
    // delay throw, so the fragment is then never added.
    scope.launch {
        // Keep checking until container is found or coroutine is cancelled
        while (findViewById<View>(containerId) == null) {
            ensureActive()
            delay(50)
        }
        supportFragmentManager.beginTransaction()
            .add(containerId, fragment, fragmentTag)
            .commit()
    }
}

fun String.isValidEmail(): Boolean {
    return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun <T> CancellableContinuation<T>.resumeIfActive(
    value: T,
    onCancellation: ((Throwable) -> Unit)?
) {
    // Skips resuming once the continuation is completed or cancelled, since resuming it a second
    // time would throw.
    if (isActive) {
        resume(value, onCancellation)
    }
}

fun Float.formatNumber(fracDigits: Int = 2): String {
    val l = this.toLong()
    // Whole values skip the fraction: 3.0f gives "3", while 2.456f with 2 digits goes through
    // formatDecimal and gives "2.46".
    return if ((this - l) == 0f) String.formatInEnglish("%d", l) else this.formatDecimal(fracDigits)
}
