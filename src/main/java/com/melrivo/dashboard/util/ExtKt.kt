/*
 * Extension helpers for the dashboard's activities and contexts. The deep-link helpers look up a
 * handler among MelrivoDashboard's linkHandlers by host, then run it in lifecycleScope, passing
 * extras or query parameters as a string map. The location helpers combine the provider state with
 * the permission check. The rest build and start intents for email, store links, URLs and app
 * settings, and map remote models and strings to domain types.
 */
package com.melrivo.dashboard.util

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.melrivo.account.address.model.superapp.UserAddress
import com.melrivo.account.address.util.addressTypeLabel
import com.melrivo.dashboard.StringResourceIds
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.domain.model.Result
import com.melrivo.dashboard.presentation.ridehailing.RideHailingActivity
import com.melrivo.express.domain.models.DarkStore
import com.melrivo.express.domain.models.StartFilter
import com.melrivo.home.data.remote.model.DarkStoreDto
import com.melrivo.link_handler.LinkHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber

fun Context.sendFeedbackEmail(subject: String) {
    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
        // ACTION_SENDTO with a bare mailto: data uri limits the chooser to email apps; the
        // recipient and subject come from the extras.
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(StringResourceIds.contact_email)))
        putExtra(Intent.EXTRA_SUBJECT, subject)
    }

    // Check if there's an app that can handle the email intent
    if (emailIntent.resolveActivity(packageManager) != null) {
        // Without a resolvable email app the call does nothing, so no ActivityNotFoundException is
        // thrown.
        startActivity(emailIntent)
    }
}

fun String.parseDeliveryOption(): StartFilter? {
    // Matching is exact and case-sensitive; any other string, including an empty one, gives null.
    return when (this) {
        "FASTEST_DELIVERY" -> StartFilter.PopularFirst
        "CLOSEST" -> StartFilter.NearestFirst
        "FREE_DELIVERY" -> StartFilter.NewestFirst
        "PRICE_1" -> StartFilter.OffersFirst
        "PRICE_2" -> StartFilter.PriceLowToHigh
        "PRICE_3" -> StartFilter.PriceHighToLow
        "PRICE_4" -> StartFilter.RatingFirst
        else -> null
    }
}

fun Bundle.bundleToMap(): Map<String, String> {
    val result = HashMap<String, String>()
    keySet().forEach {
        // A key whose value is missing or is not a CharSequence is stored as the text "null",
        // since toString is called on a nullable value.
        result[it] = getCharSequence(it).toString()
    }
    return result
}

/**
 * Use this function in a collector to produce a Result.Failure when the url call fails
 */
suspend inline fun <T> FlowCollector<Result<T>>.fetchData(crossinline apiCall: suspend () -> Result<T>) {
    // Collectors always see Loading before the result; if apiCall throws, Failure is emitted after
    // that Loading.
    try {
        emit(Result.Loading)
        emit(apiCall())
    } catch (e: Exception) {
        emit(Result.Failure)
    }
}

fun String?.findDeepLinkHandler(): LinkHandler? {
    // First handler that supports a host contained in this link
    return MelrivoDashboard.getInstance().linkHandlers.firstOrNull { linkHandler ->
        linkHandler.supportedHosts.firstOrNull {
            // Hosts are matched as substrings anywhere in the string, and a null receiver matches
            // nothing, so it yields null.
            this?.contains(it) ?: false
        } != null
    }
}

fun ComponentActivity.handleFirebaseDynamicLinks(dataBundle: Bundle? = null, uri: Uri?, onFailure: (Uri) -> Unit) {
    // Falls back to the "deeplink" extra when no uri is given
    val data = uri ?: dataBundle?.getString("deeplink")?.let { Uri.parse(it) }
    // The whole link string is tried first, then only its first path segment, so a link whose host
    // is unknown can still match through its path.
    val deepLinkHandler = data?.toString()?.findDeepLinkHandler()
        ?: data?.pathSegments?.firstOrNull().findDeepLinkHandler()

    // Handler calls run in lifecycleScope, so the work is cancelled when the activity's lifecycle
    // is destroyed.
    lifecycleScope.launch {
        if (deepLinkHandler != null &&
            (data == null || deepLinkHandler.handleLink(this@handleFirebaseDynamicLinks, data))
        ) {
            when {
                // Once handleLink has accepted the link and no extras exist, routing ends without
                // calling onFailure.
                dataBundle == null -> return@launch
                // With extras present, onFailure is avoided only if handleData also returns true;
                // otherwise control falls through to onFailure.
                deepLinkHandler.handleData(dataBundle.bundleToMap()) -> return@launch
            }
        }
        // This is reached when no handler matches or a handler rejects the link or its data.
        if (data != null) onFailure(data)
    }
}

/**
 * Routes a link to the registered handler of its host, as handleFirebaseDynamicLinks does, with the link's query
 * parameters as the handler's data (a trip link's tripId); [onFailure] gets a link that no handler takes.
 */
fun ComponentActivity.routeDeepLink(uri: Uri?, onFailure: (Uri) -> Unit) {
    // isHierarchical is checked first because opaque uris such as mailto: throw on
    // queryParameterNames; for a repeated name, getQueryParameter keeps only the first value.
    val query = uri?.takeIf { it.isHierarchical && it.queryParameterNames.isNotEmpty() }?.let { link ->
        Bundle().apply { link.queryParameterNames.forEach { putString(it, link.getQueryParameter(it)) } }
    }
    // A uri with no query gives a null bundle, so only handleLink runs.
    handleFirebaseDynamicLinks(query, uri, onFailure)
}

fun ComponentActivity.openChatFromNotification(dataBundle: Bundle? = null) {
    dataBundle?.let {
        // Only the presence of roomId matters; the id is not passed on, only the openChat flag.
        if (it.getString("roomId") != null) {
            startActivity(
                RideHailingActivity.createIntent(this).putExtra(
                    "openChat", true
                )
            )
        }
    }
}

fun Context.hasLocationAccess() = isLocationEnabled() && hasFineLocationPermission()

/**
 * Returns true if [Manifest.permission.ACCESS_FINE_LOCATION] is granted
 */
fun Context.hasFineLocationPermission(): Boolean {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
}

/**
 * Returns true if the fine location permission is not granted and no rationale should be shown,
 * e.g. after the user chose "Don't ask again"
 */
fun Activity.isLocationPermanentlyDenied(): Boolean {
    return !this.hasFineLocationPermission() && !ActivityCompat.shouldShowRequestPermissionRationale(
        this, Manifest.permission.ACCESS_FINE_LOCATION
    )
}

fun Context.isLocationEnabled(): Boolean {
    // Either the GPS provider or the network provider being enabled counts as location being on.
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

/**
 * Returns true if "Google Play Store" is installed on this device
 */
fun Activity.isPlayStoreInstalled(): Boolean {
    return try {
        // getPackageInfo throws NameNotFoundException when the package is absent; that exception
        // is the not-installed signal.
        packageManager.getPackageInfo("com.android.vending", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun UserAddress.getAddressLabel(context: Context): String {
    // The user-given name wins, and the address type's label is used only when the name is empty.
    return name.ifEmpty { type.name.addressTypeLabel(context) }
}

fun DarkStoreDto.toExpressAddress(): DarkStore {
    // Missing DTO fields become empty strings or false, and currencyCode and minimumCart are
    // always null.
    return DarkStore(
        id = id.orEmpty(),
        displayName = name.orEmpty(),
        deliveryTime = restaurantAvailabilityDto?.deliveryTime.orEmpty(),
        currencyCode = null,
        currencySymbol = currencySymbol.orEmpty(),
        isOpen = restaurantAvailabilityDto?.isOpen ?: false,
        acceptsScheduleOrders = restaurantAvailabilityDto?.acceptScheduleOrder ?: false,
        minimumCart = null
    )
}

fun Activity.openPlayStoreLink(link: String?) {
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(link)
            setPackage("com.android.vending")
        }
        // Without the store app nothing is started, and any error while building or starting the
        // intent is only logged.
        if (isPlayStoreInstalled()) {
            startActivity(intent)
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}

fun Context.showLocationSettingsDialog(onOpenSettings: () -> Unit) {
    val dialog = AlertDialog.Builder(this)
        .setMessage(this.resources.getString(StringResourceIds.enable_location_permission_msg))
        .setPositiveButton(
            this.resources.getString(StringResourceIds.confirm_enable_location_permission)
        ) { _: DialogInterface, _: Int ->
            onOpenSettings()
            // onOpenSettings runs before the settings screen is opened.
            this.openAppSettings()
        }

    dialog.show()
}

fun String.splitAtLastDelimiter(delimiter: String): Pair<String, String> {
    // The split uses every occurrence, and when the delimiter is absent the whole string is
    // returned with an empty second part.
    val parts = this.split(delimiter)

    return try {
        if (parts.size >= 2) {
            // The cut is made before the second-to-last part: "a.b.c" split on "." gives ("a",
            // "b.c"), and "x.y" gives ("", "x.y").
            val lastIndex = parts.size - 2
            val firstParts = parts.subList(0, lastIndex).joinToString(separator = delimiter)
            val lastPart = parts.subList(lastIndex, parts.size).joinToString(separator = delimiter)
            firstParts to lastPart
        } else {
            this to ""
        }
    } catch (e: Exception) {
        this to ""
    }
}

/**
 * Opens [url] with an ACTION_VIEW intent
 */
fun Context.openUrl(url: String) {
    // There is no resolve check or catch here, so a missing handler app throws to the caller.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Sends the user to the devices app settings
 */
fun Context.openAppSettings() {
    try {
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                "package", this.packageName, null
            )
        ).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            // NEW_TASK is required when this Context is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack
            // and out of the recents list.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            startActivity(this)
        }
    } catch (e: Exception) {
        // Failures are logged rather than thrown, so callers such as the location dialog are not
        // interrupted.
        Timber.log(0, e)
    }
}
