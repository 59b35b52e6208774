package com.zaltevo.engage.core

import android.content.Context
import com.zaltevo.engage.core.challenge.ChallengeListener
import com.zaltevo.engage.core.challenge.ChallengeResult
import com.zaltevo.engage.core.challenge.ChangeNumberListener
import com.zaltevo.engage.core.challenge.UnregisterListener
import com.zaltevo.engage.core.challenge.UnregisterResult
import com.zaltevo.engage.core.di.KoinStarter
import com.zaltevo.engage.core.util.AppUtils
import com.zaltevo.engage.core.util.exception.EngageIllegalOperationException
import com.zaltevo.engage.core.util.exception.EngageInitException
import com.zaltevo.engage.core.util.log.Logger
import org.koin.core.context.GlobalContext
import java.io.Serializable

/**
 * Singleton class of Engage application.
 *
 * The functionalities associated with the given phone numbers are requested through this class.
 */

class EngageApp {

    /**
     * Serializable value for pushed content. The image bytes are kept apart from the constructor
     * fields.
     */
    class PushedContent(
        val contactName: String?,
        val phoneNumbers: List<String>,
        val activationDate: Long,
        val expirationDate: Long
    ) : Serializable {
        /**
         * These arrays are set only through the setters. They are left out of equals, hashCode and
         * toString.
         */
        private var photoBytes: ByteArray? = null
        private var thumbnailBytes: ByteArray? = null
        private var iconBytes: ByteArray? = null

        fun setPhoto(photo: ByteArray?) {
            photoBytes = photo
        }

        fun setThumbnail(thumbnail: ByteArray?) {
            thumbnailBytes = thumbnail
        }

        fun setIcon(icon: ByteArray?) {
            iconBytes = icon
        }

        /**
         * Two instances with different photo, thumbnail or icon bytes still compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PushedContent) return false
            if (contactName != other.contactName) return false
            if (phoneNumbers != other.phoneNumbers) return false
            if (activationDate != other.activationDate) return false
            if (expirationDate != other.expirationDate) return false
            return true
        }

        override fun hashCode(): Int {
            var result = contactName?.hashCode() ?: 0
            result = 31 * result + phoneNumbers.hashCode()
            result = 31 * result + activationDate.hashCode()
            result = 31 * result + expirationDate.hashCode()
            return result
        }

        override fun toString(): String {
            return "EngagePushedContent(contactName=$contactName, phoneNumbers=$phoneNumbers, activationDate=$activationDate, expirationDate=$expirationDate)"
        }
    }

    class CallerInfo(
        val phoneNumber: String,
        val callerName: String?,
        val callTime: Long
    ) {
        private var imageBytes: ByteArray? = null

        fun setImage(image: ByteArray?) {
            imageBytes = image
        }

        override fun toString(): String {
            // When the image is null this prints "image is  null" with a double space. The bytes
            // themselves are never printed.
            val imageStatus = if (imageBytes == null) "" else "not"
            return "number: $phoneNumber - name: $callerName - callTime: $callTime - image is $imageStatus null"
        }
    }

    //region callbacks
    interface ContentPushedListener

    interface ContentDisplayedListener

    /**
     * Each instance method checks the restriction first. When restricted, it only logs a warning.
     * Otherwise coreService must already be set, or the !! throws NullPointerException.
     */
    fun setEnabled(enabled: Boolean) {
        when (isEngageRestricted) {
            false -> CoreServices.coreService!!.setEnabled(enabled)

            true -> Logger.warn(unavailableMessage("EngageApp.setEnabled"))
        }
    }

    //endregion

    /**
     * Processes inbound message.
     *
     * @param pushMessageData message to process.
     */
    fun handlePushMessage(pushMessageData: Map<String, String>) {
        when (isEngageRestricted) {
            false -> CoreServices.coreService!!.onMessageReceived(pushMessageData)
            true -> Logger.warn(unavailableMessage("EngageApp.handlePushMessage"))
        }
    }

    /**
     * Passes a refreshed custom token to Engage.
     *
     * @param token The new token.
     */
    fun onCustomTokenRefreshed(token: String) {
        when (isEngageRestricted) {
            false -> CoreServices.coreService!!.onCustomTokenRefreshed(token)
            true -> Logger.warn(unavailableMessage("EngageApp.onCustomTokenRefreshed"))
        }
    }

    /**
     * Notifies Engage that push messages have been deleted.
     */
    fun onDeletedMessages() {
        when (isEngageRestricted) {
            false -> CoreServices.coreService!!.checkForCommands()
            true -> Logger.warn(unavailableMessage("EngageApp.onDeletedMessages"))
        }
    }

    /**
     * Handles the changes in the permission list.
     */
    fun onPermissionChanged() {
        when (isEngageRestricted) {
            false -> CoreServices.coreService!!.refreshToken()
            true -> Logger.warn(unavailableMessage("EngageApp.onPermissionChanged"))
        }
    }

    /**
     * Changes the number that is registered with Engage.
     *
     * @param fromOldNumber the old phone number that is registered to be changed.
     * @param toNewNumber the new number that should be registered for Engage.
     * @param handler handler for getting status update on change number process.
     */
    @Throws(EngageIllegalOperationException::class)
    fun changeNumber(fromOldNumber: String, toNewNumber: String, handler: ChangeNumberListener) {
        when (isEngageRestricted) {
            false -> CoreServices.coreService!!.changeNumber(fromOldNumber, toNewNumber, handler)
            true -> Logger.warn(unavailableMessage("EngageApp.changeNumber"))
        }
    }

    /**
     * Requests registration for a phone number.
     *
     * @param number phone number without country code.
     * @param registrationHandler callback to get registration proccess.
     */
    fun register(number: String, registrationHandler: ChallengeListener) {
        when (isEngageRestricted) {
            false -> CoreServices.coreService!!.register(number, registrationHandler)

            // The listener still gets a RESTRICTED result, so a caller waiting on it always hears
            // back. The result is delivered before the warning is logged.
            true -> {
                registrationHandler.onChallengeResult(
                    challengeKey = number,
                    result = ChallengeResult.RESTRICTED
                )
                Logger.warn(unavailableMessage("EngageApp.register"))
            }
        }
    }

    /**
     * Unregisters a phone number.
     *
     * @param number phone number without country code.
     * @param handler callback to get unregister process.
     */
    @Throws(EngageIllegalOperationException::class)
    fun unregister(number: String, handler: UnregisterListener) {
        when (isEngageRestricted) {
            false -> CoreServices.coreService!!.unregister(number, handler)
            // Like register, the handler gets RESTRICTED before the warning is logged.
            true -> {
                handler.onChallengeResult(number, UnregisterResult.RESTRICTED)
                Logger.warn(unavailableMessage("EngageApp.unregister"))
            }
        }
    }

    companion object {
        /**
         * Created eagerly, so the instance is never null, even when the SDK is restricted or not
         * initialized.
         */
        private val INSTANCE = EngageApp()

        val instance: EngageApp
            /**
             * Gets the instance to make calls to Engage.
             *
             * @return Engage instance to make requests.
             */
            @JvmStatic
            get() {
                // These branches only log. The same instance is returned either way, and later
                // calls on it apply the restriction and initialization rules themselves.
                when (isEngageRestricted) {
                    true -> Logger.warn(unavailableMessage("EngageApp.getInstance"))
                    false -> if (!isInitialized) {
                        Logger.error(EngageInitException("Engage is not initialized."))
                    }
                }
                return INSTANCE
            }

        /**
         * Gets the version of the SDK.
         *
         * @return SDK version.
         */
        @JvmStatic
        fun getSdkVersion(): String {
            return when (isEngageRestricted) {
                false -> {
                    // Only called for its effect. Its result is discarded and the returned version
                    // is fixed. A restricted SDK returns an empty string.
                    CoreServices.sdkService.value.initialize()
                    "4.0.2"
                }

                true -> {
                    Logger.warn(unavailableMessage("EngageApp.getSdkVersion"))
                    ""
                }
            }
        }

        /**
         * The option to manually trigger the initialization of the Engage.
         *
         * @param context Context of the application.
         */
        @JvmStatic
        fun initializeEngage(context: Context) {
            // The order matters. A restricted SDK with Koin already running only warns. A
            // restricted SDK with no Koin yet falls through to KoinStarter, because isInitialized
            // is always false while restricted.
            when {
                isEngageRestricted && GlobalContext.getOrNull() != null ->
                    Logger.warn("EngageSdk is restricted.")
                isInitialized ->
                    Logger.warn("Engage SDK instance has been initialized before. Please check if you are initializing it twice")
                else -> KoinStarter(context)
            }
        }

        const val UNKNOWN_NUMBER = "UNKNOWN_REGISTERED_NUMBER"

        /**
         * Is Engage functionality enabled.
         *
         * @param context Context of the application.
         * @return Enabled status.
         */
        @JvmStatic
        fun isEnabled(context: Context): Boolean {
            // Unlike the other methods, this returns false without logging when restricted.
            return when (isEngageRestricted) {
                true -> false
                false -> CoreServices.sdkService.value.isEnabled(context)
            }
        }

        /**
         * Checks if the given message is an Engage Message or not.
         *
         * @param messageData to validate the event.
         */
        @JvmStatic
        fun isEngageMessage(messageData: Map<String, String>?): Boolean {
            // A null map returns false before the restriction check, so nothing is logged.
            if (messageData == null) return false
            return when (isEngageRestricted) {
                true -> {
                    Logger.warn(unavailableMessage("EngageApp.isEngageMessage"))
                    false
                }

                false -> CoreServices.sdkService.value.isEngageMessage(messageData)
            }
        }

        /**
         * Check if the given phone number is registered to Engage.
         *
         * @param number phone number without country code.
         * @param context Context of the application
         * @return registered status.
         */
        @JvmStatic
        fun isPhoneNumberRegistered(context: Context, number: String): Boolean {
            return when (isEngageRestricted) {
                true -> {
                    Logger.warn(unavailableMessage("EngageApp.isPhoneNumberRegistered"))
                    false
                }

                false -> CoreServices.sdkService.value.isRegistered(context, number)
            }
        }

        /**
         * Return the list of registered phone numbers.
         *
         * @param context Context of the application.
         * @return List of registered phone numbers.
         */
        @JvmStatic
        fun getRegisteredPhoneNumbers(context: Context): List<String> {
            return when (isEngageRestricted) {
                true -> {
                    Logger.warn(unavailableMessage("EngageApp.getRegisteredPhoneNumbers"))
                    // This return leaves the function directly with an empty list.
                    return emptyList()
                }

                false -> CoreServices.sdkService.value.getRegisteredNumbers(context)
            }
        }

        /**
         * Sets ContentPushedListener to be notified when a content is pushed by Engage.
         *
         * @param listener ContentPushedListener instance
         */
        @JvmStatic
        fun setContentPushedListener(listener: ContentPushedListener) {
            when (isEngageRestricted) {
                false -> CoreServices.listenerService.value.onContentAction(listener)
                true -> Logger.warn(unavailableMessage("EngageApp.setContentPushedListener"))
            }
        }

        /**
         * Sets ContentDisplayedListener to be notified when a content is shown in UI by Engage.
         *
         * @param listener ContentDisplayedListener instance
         */
        @JvmStatic
        fun setContentDisplayedListener(listener: ContentDisplayedListener) {
            when (isEngageRestricted) {
                false -> CoreServices.listenerService.value.onContentDismissed(listener)
                true -> Logger.warn(unavailableMessage("EngageApp.setContentDisplayedListener"))
            }
        }


        /**
         * Always false while restricted, even if coreService has been set.
         */
        val isInitialized: Boolean
            @JvmStatic
            get() = when (isEngageRestricted) {
                true -> false
                false -> CoreServices.coreService != null
            }

        /**
         * Any exception while reading the restriction level counts as restricted. Every public
         * call then falls back to its restricted branch.
         */
        val isEngageRestricted: Boolean
            @JvmStatic
            get() {
                return try {
                    restrictionLevel.isRestricted()
                } catch (e: Exception) {
                    Logger.warn("EngageSdk is restricted. $e")
                    true
                }
            }

        val restrictionLevel: AppUtils
            @JvmStatic
            get() = CoreServices.restrictionLevel

        /**
         * If deviceInfo cannot be read, the exception message is used instead, so building the
         * warning text never throws.
         */
        private fun unavailableMessage(methodName: String): String {
            val unavailableMessage = try {
                "Method: $methodName is unavailable. ${restrictionLevel.deviceInfo} All Engage functionality is switched off."
            } catch (e: Exception) {
                "Method: $methodName is unavailable. ${e.message} All Engage functionality is switched off."
            }
            return unavailableMessage
        }
    }
}
