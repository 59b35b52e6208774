package com.melrivo.loyalty.utils.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.location.Location
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialFadeThrough
import com.melrivo.loyalty.MelrivoFidelity
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Locale

/** The log tag of the receiver: its class's simple name. */
val Any.TAG: String
    @JvmName("loyaltyTag") get() = this::class.java.simpleName.ifEmpty { this::class.java.name }

fun Any.getTAG(): String = TAG

@JvmName("tagOf")
fun getTAG(any: Any): String = any.TAG

fun Any?.isNull(): Boolean = this == null

@JvmName("isNullOf")
fun isNull(any: Any?): Boolean = any == null

fun Any?.isNotNull(): Boolean = this != null

@JvmName("isNotNullOf")
fun isNotNull(any: Any?): Boolean = any != null

fun String?.isNullEmpty(): Boolean = this.isNullOrEmpty()

/** Converts a size given in dp to pixels of this screen. */
fun Int.pxToDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** "3" for 3.0, "3.5" for 3.5. */
fun Float.toIntIfPointZero(): String = if (this % 1f == 0f) toInt().toString() else toString()

fun String.parseHTML(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** The position as the backend takes it: [latitude, longitude]. */
fun Location.toStringList(): List<String> = listOf(latitude.toString(), longitude.toString())

fun Location.toLatLngString(): String = "$latitude,$longitude"

/** Reads a "latitude,longitude" string written by [toLatLngString]; null when it is not one. */
fun String.toGpsLocation(): Location? {
    val parts = split(",").mapNotNull { it.trim().toDoubleOrNull() }
    if (parts.size != 2) return null
    return Location("cache").apply {
        latitude = parts[0]
        longitude = parts[1]
    }
}

/** Parses an ISO-8601 date-time (with or without an offset) to local time; null when it is not one. */
fun String.iso8601ToLocalDateTime(): LocalDateTime? = try {
    OffsetDateTime.parse(this).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
} catch (e: Exception) {
    try {
        LocalDateTime.parse(this.removeSuffix("Z"))
    } catch (e: Exception) {
        null
    }
}

@JvmName("iso8601ToLocalDateTimeOf")
fun iso8601ToLocalDateTime(date: String?): LocalDateTime? = date?.iso8601ToLocalDateTime()

@ColorInt
fun Context.getColorRes(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@ColorInt
fun Fragment.getColor(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)

fun Context.inflate(@LayoutRes layout: Int, root: ViewGroup?): View =
    LayoutInflater.from(this).inflate(layout, root, root != null)

/** The locale given to [MelrivoFidelity.launch], else the device's. */
fun Context.determineLocale(): Locale =
    runCatching { MelrivoFidelity.instance.locale }.getOrNull()
        ?: resources.configuration.locales[0] ?: Locale.getDefault()

fun Fragment.showLongToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
}

fun Context.showLongToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun String.copyToClipBoard(context: Context, showToast: Boolean) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", this))
    if (showToast) Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
}

/** Goes back one screen in the loyalty navigation graph. */
fun Fragment.pop() {
    findNavController().popBackStack()
}

fun Fragment.setUpFadeThroughTransitions(duration: Long) {
    enterTransition = MaterialFadeThrough().setDuration(duration)
    exitTransition = MaterialFadeThrough().setDuration(duration)
    reenterTransition = MaterialFadeThrough().setDuration(duration)
    returnTransition = MaterialFadeThrough().setDuration(duration)
}

/** The fragment shown by the activity's nav host, if any. */
fun getCurrentNavigationFragment(fragmentManager: FragmentManager): Fragment? =
    fragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
        ?.childFragmentManager?.primaryNavigationFragment

/** Writes [bitmap] as JPEG to cacheDir/[path][name]. */
fun Context.saveImageToCache(bitmap: Bitmap, path: String, name: String) {
    val dir = File(cacheDir, path).apply { mkdirs() }
    FileOutputStream(File(dir, name)).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
}

/** Removes the images that sharing wrote to the cache. */
fun Context.deleteShareCache() {
    File(cacheDir, "image/").deleteRecursively()
}

@ColorInt
@JvmName("getColorResOf")
fun getColorRes(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

fun visible(view: View) {
    view.visibility = View.VISIBLE
}

fun invisible(view: View) {
    view.visibility = View.INVISIBLE
}

fun gone(view: View) {
    view.visibility = View.GONE
}
