/*
 * Connects a screen fragment to contact permissions and to EngageApp phone registration. The
 * contact sheet appears only when the permission is neither granted nor denied. Dismissing the
 * sheet, or the legacy fragment's request event, triggers the system request. Its result passes
 * through onRequestPermissionsResult to EasyPermissions and then to the permission callbacks. Once
 * the request resolves, EngageApp is told about the change and the user's phone is registered if
 * EngageApp does not know it yet, with the outcome arriving in the challenge callbacks. Two
 * fragment classes are served, each with its own phone source and sheet.
 */
package com.melrivo.vtcservice.handlers

import android.Manifest
import androidx.lifecycle.lifecycleScope
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.challenge.ChallengeError
import com.zaltevo.engage.core.challenge.ChallengeListener
import com.zaltevo.engage.core.challenge.ChallengeResult
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.core.util.EventObserver
import com.melrivo.vtcservice.ui.common.MainFragment
import com.melrivo.vtcservice.ui.contactPermission.ContactPermissionSheet
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import androidx.fragment.app.Fragment
import com.melrivo.vtcservice.model.TripStatus
import com.melrivo.vtcservice.ui.fragments.ContactPermissionBottomSheet
import com.melrivo.vtcservice.ui.fragments.MainFragment as LegacyMainFragment

internal class EngageHandler(
    private val mainFragment: Fragment
) : ChallengeListener, EasyPermissions.PermissionCallbacks {
    private val contactPermissions = arrayOf(
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS
    )
    /**
     * Runs for both constructors; when the fragment is the newer MainFragment, dismissing its
     * contact sheet leads straight to the system permission request.
     */
    init {
        (mainFragment as? MainFragment)?.contactPermissionViewModel?.dismissEvent?.observe(mainFragment, EventObserver {
            requestContactsPermission()
        })
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (PERMISSION_CONTACT_REQUEST_CODE != requestCode)
            return
        (mainFragment as? MainFragment)?.onScreenResumed()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // No-op
    }

    override fun onChallengeStart(challengeKey: String) {
        println("onInitializationSuccess")
    }

    override fun onChallengeResult(challengeKey: String, result: ChallengeResult) {
        if (result is ChallengeError) println("onRegistrationFailure $result")
        else println("onRegistrationSuccess")
    }

    override fun onChallengeEnd(challengeKey: String) = Unit

    fun requestContactsPermission(){
        // onPermissionsGranted reports the screen shown again once the contact request is granted.
        EasyPermissions.requestPermissions(mainFragment,
            mainFragment.getString(StringResources.contact_ask_permission),
            PERMISSION_CONTACT_REQUEST_CODE,
            *contactPermissions)
    }

    fun requestContactsPermissionIfNeeded(){
        // For example, neither denied nor granted shows the sheet; already granted does nothing;
        // any contact permission denied also does nothing, so the sheet is not offered again.
        if (!isPermissionPermanentlyDenied() && !hasContactsPermission()){
            showContactPermissionSheet()
        }
    }

    fun hasContactsPermission():Boolean = EasyPermissions.hasPermissions(mainFragment.requireActivity(), *contactPermissions)
    private fun isPermissionPermanentlyDenied():Boolean = EasyPermissions.somePermissionDenied(mainFragment.requireActivity(), *contactPermissions)
    fun isPhoneNumberRegistered(phoneNumber: String):Boolean = EngageApp.isPhoneNumberRegistered(mainFragment.requireContext(), phoneNumber)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // EngageApp is updated and registration started for every result of the contact request,
        // granted or not, before EasyPermissions dispatches onPermissionsGranted or
        // onPermissionsDenied; results for other codes are only forwarded.
        if (PERMISSION_CONTACT_REQUEST_CODE== requestCode){
            EngageApp.instance.onPermissionChanged()
            registerPhoneNumberIfNotRegistered()
        }
        EasyPermissions.onRequestPermissionsResult( requestCode, permissions, grantResults,this)
    }

    fun registerPhoneNumberIfNotRegistered(){
        Timber.i("registerPhoneNUmberIfNotRegistered")
        // Runs in the fragment's lifecycleScope, so the work is cancelled once the fragment's
        // lifecycle is destroyed; the phone comes from the newer fragment's view model, else from
        // the legacy fragment's stored credentials, and a null phone skips registration.
        mainFragment.lifecycleScope.launch {
            val phone = (mainFragment as? MainFragment)?.mainViewModel?.getUserPhone() ?: legacyUserPhone()
            if(phone != null && !isPhoneNumberRegistered(phone)){
                registerWithEngage(phone)
            }
        }
    }

    /**
     * Falls back to the legacy sheet when the fragment is not the newer MainFragment or the call
     * yields null.
     */
    private fun showContactPermissionSheet() = (mainFragment as? MainFragment)?.showBottomSheet(
        "ContactPermissionBottomSheet") { ContactPermissionSheet() } ?: showLegacyContactPermissionSheet()

    fun registerWithEngage(phoneNumber: String) {
        // Passes this handler as the listener, so the outcome reaches onChallengeResult.
        EngageApp.instance.register(phoneNumber, this)
    }


    // ── The old ride shell (ui.fragments.MainFragment): its contact sheet and trip statuses ──

    constructor(mainFragment: LegacyMainFragment) : this(mainFragment as Fragment) {
        // Runs after the primary constructor's init, adding the legacy fragment's request event as
        // a second trigger for the system request.
        mainFragment.contactPermissionBottomSheetViewModel.openRequestUserContactPermission.observe(
            mainFragment, com.melrivo.core.util.EventObserver { requestContactsPermission() })
    }

    /** Once a driver has taken the trip, the rider is asked for contacts (the driver may call) and registered. */
    fun handleTripStatus(status: TripStatus) {
        if (status != TripStatus.ACCEPTED) return
        // With contacts already granted it goes straight to registration; otherwise the sheet may
        // be shown, and registration follows the permission result.
        if (hasContactsPermission()) registerPhoneNumberIfNotRegistered() else requestContactsPermissionIfNeeded()
    }

    private fun showLegacyContactPermissionSheet() =
        ContactPermissionBottomSheet().show(mainFragment.childFragmentManager, "ContactPermissionBottomSheet")

    private fun legacyUserPhone(): String? =
        (mainFragment as? LegacyMainFragment)?.authenticationDataHandler?.userCredentialsSync?.phoneNumber

    companion object {
        /**
         * The same code tags the request and filters both result paths.
         */
        private const val PERMISSION_CONTACT_REQUEST_CODE = 1234
    }
}
