/*
 * Handles a content push message from start to finish on a background executor. It logs receipt,
 * runs a general cleanup, checks the message fields and version, downloads the bundle, parses it
 * into EngageContent, saves it and reports a status code to the server. Control enters through
 * doInBackground, which returns early on any failed check and flushes analytics each time, then
 * hands off to processContent. A failed first download either reruns doInBackground at once with
 * isFirstTry false or, with no network, stores the message and schedules a later retry. When every
 * step ends with code 200 and the listener accepts it, a PushedContent is built, with thumbnail
 * and icon images rendered through a TemplateParser loaded by reflection.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import com.zaltevo.engage.core.ContentListener
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.domain.model.ChallengeException
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.EngageContentMetadata
import com.zaltevo.engage.core.domain.model.PushMessage
import com.zaltevo.engage.core.domain.repo.ContentRepository
import com.zaltevo.engage.core.domain.repo.PushMessageRepository
import com.zaltevo.engage.core.repo.TaskScheduler
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent.Failure
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent.Push
import com.zaltevo.engage.core.service.analytics.AnalyticsEventType
import com.zaltevo.engage.core.service.analytics.AnalyticsRecord
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.util.AppExecutors
import com.zaltevo.engage.core.util.PhoneNumberHelper
import com.zaltevo.engage.core.util.DeviceState
import com.zaltevo.engage.core.util.exception.EngageContentException
import com.zaltevo.engage.core.util.exception.ExceptionFormatter
import com.zaltevo.engage.core.util.log.Logger
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import java.io.ByteArrayOutputStream
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Locale
import java.util.UUID

/**
 * Use case that handles all logic required to appropriately handle a PushMessage.
 *
 * This use case provides all the necessary actions based on the push message content
 * parameter [PushParams]. This includes downloading and post/pre-processing the bundle,
 * notifying the server, saving content to device storage, and passing the pushed
 * content to the content listener.
 *
 * [PushParams.deliveryMethod] details the method of payload delivery.
 *
 * @property [contentRepo] Dependency which provides access to server networking actions.
 * @property [cleanContentUseCase] Dependency which provides access to local data persistence.
 * @property [saveContentUseCase] Dependency which provides access to local data persistence.
 * @property [analytics] The device's user analytics logging module.
 * @property [retryContentDownloadRepo] An internal repository that stores and handles retries.
 * @property [taskScheduler] Internal logic which schedules download retries.
 * @property [contentListener] Internal hook used to notify external callers of push delivery details.
 *
 * @see [CleanContentUseCase]
 * @see [SaveContentUseCase]
 */
class PushContentUseCase(
  private val contentRepo: ContentRepository,
  private val cleanContentUseCase: CleanContentUseCase,
  private val saveContentUseCase: SaveContentUseCase,
  private val analytics: AnalyticsTracker,
  val retryContentDownloadRepo: PushMessageRepository,
  private val taskScheduler: TaskScheduler,
  private val contentListener: ContentListener,
) : BaseExecutorUseCase<PushContentUseCase.PushParams, Unit>(AppExecutors.executor), KoinComponent {
  /**
   * Carries one push through the flow. isFirstTry is false only on the immediate rerun made after
   * a failed download, and deliveryMethod is used only in the first receipt record.
   */
  data class PushParams(val context: Context, val pushMessage: PushMessage.ContentMessage, val isFirstTry: Boolean = true, val deliveryMethod: String = "Firebase")
  /**
   * Mutable holder for the status code later sent to notifyDone as text. It starts at 200 and
   * drops to 500 when saving or notifying fails, which also skips the listener delivery.
   */
  internal data class DownloadGetCode(var code: Int = 200)

  /**
   * The checks run in a fixed order, so the first missing field decides which analytics event is
   * logged, and each early exit flushes analytics before returning. A retry rerun repeats the
   * receipt log, the cleanup and every check.
   */
  override fun doInBackground(params: PushParams) {
    analytics.logEvent(
      AnalyticsRecord(
        params.pushMessage.ctaLabel,
        params.pushMessage.deepLink,
        Push.PushContentReceived(),
        params.deliveryMethod),
    )

    try {
      // Cleanup runs with no cvid and no event type. Any exception is only logged, so a cleanup
      // failure never blocks the push.
      cleanContentUseCase.doInBackground(CleanContentUseCase.CleanParams(params.context, null, null))
    } catch (e: Exception) {
      Logger.error("Encountered exception while cleaning data", e)
    }

    Logger.debug("Parsing content push")

    /**
     * Expiry is tested before any field check, so even a message with no tid is rejected as
     * expired first.
     */
    if (isExpired(params)) {
      analytics.flush(params.context)
      return
    }

    val validUUID = params.pushMessage.ctaLabel
    /**
     * A null or malformed ctaLabel makes UUID.fromString throw, and catching Throwable turns both
     * cases into null. For example, "abc" gives null, while a 36-character hyphenated hex value
     * parses.
     */
    val tid: UUID? = try { UUID.fromString(validUUID) } catch (e: Throwable) { null }

    if (tid == null) {
      Logger.error("Tid missing from push message.")
      // No usable tid exists, so a fresh random UUID serves as the record's identifier.
      analytics.logEvent(AnalyticsRecord(UUID.randomUUID().toString(), null, Push.MissingTid()))
      analytics.flush(params.context)
      return
    }

    if (params.pushMessage.contentTitle == null) {
      Logger.error("Jwt missing from push message.")
      analytics.logEvent(AnalyticsRecord(params.pushMessage.ctaLabel, params.pushMessage.deepLink, Push.MissingJwt()))
      analytics.flush(params.context)
      return
    }

    if (params.pushMessage.contentBody == null) {
      Logger.error("Get url missing from push message.")
      analytics.logEvent(AnalyticsRecord(params.pushMessage.ctaLabel, params.pushMessage.deepLink, Push.MissingGetUrl()))
      analytics.flush(params.context)
      return
    }

    if (params.pushMessage.imageUrl == null) {
      Logger.error("Done url missing from push message.")
      analytics.logEvent(AnalyticsRecord(params.pushMessage.ctaLabel, params.pushMessage.deepLink, Push.MissingDoneUrl()))
      analytics.flush(params.context)
      return
    }

    /**
     * Version 1 needs the calling number in actionUrl for parseContent. This runs before the range
     * check, so priority 1 with an empty actionUrl exits without the unsupported-version log.
     */
    if (params.pushMessage.priority == 1 && params.pushMessage.actionUrl.isNullOrEmpty()) {
      Logger.error("Version 1 expects the incoming number from the push token. Can't continue")
      analytics.flush(params.context)
      return
    }

    /**
     * Priorities 0, 1 and 2 pass. parseContent has no branch for 0, so such a push gets past this
     * check but stops later when parsing returns null.
     */
    if (isUnsupportedVersion(params)) {
      analytics.flush(params.context)
      return
    }

    processContent(params)
  }

  /**
   * Runs only after doInBackground's checks, so tid, jwt, getUrl and doneUrl are known to be
   * non-null here.
   */
  private fun processContent(params: PushParams) {
    val tid = params.pushMessage.ctaLabel
    val ctid = params.pushMessage.deepLink
    val jwt = params.pushMessage.contentTitle
    val getUrl = params.pushMessage.contentBody
    val doneUrl = params.pushMessage.imageUrl

    val variables = params.pushMessage.variables
    val silent = params.pushMessage.silent

    val callingNumber = params.pushMessage.actionUrl
    // sentAt and expiresAt are scaled by 1000, matching the millisecond comparison in isExpired.
    // For example, expiresAt 1_700 becomes 1_700_000.
    val activationDate = params.pushMessage.sentAt * 1000
    val expirationDate = params.pushMessage.expiresAt * 1000
    val cvid = params.pushMessage.iconUrl ?: ""
    val channelId = params.pushMessage.channelId ?: ""
    val version = params.pushMessage.priority
    val downloadGetCode = DownloadGetCode(200)

    var contentStr: String?

    Logger.debug("Downloading bundle.")

    try {
      analytics.logEvent(AnalyticsRecord(tid, ctid, Push.DownloadStarted()))
      // The non-null assertions rely on the early returns in doInBackground for a null contentBody
      // or contentTitle. Only ChallengeException is caught here; any other exception leaves this
      // method.
      contentStr = contentRepo.downloadContent(getUrl!!, jwt!!, DeviceState.getScreenDensityDpi(params.context))
    } catch (e: ChallengeException) {
      reportDownloadFailure(e, params.context, tid ?: "", ctid ?: "", cvid)
      downloadGetCode.code = e.code
      contentStr = null
    }

    // Built before the null check so the retry and failure analytics below can use its tid and
    // ctid.
    val metadata = EngageContentMetadata(tid ?: "", ctid ?: "", cvid, channelId, expirationDate, silent, activationDate)

    if (contentStr == null) {
      // Retries the download right away with the same push message
      val retry: (PushParams) -> Unit = { retryParams -> doInBackground(retryParams) }
      // Only the first try retries. On the second try a null bundle just records ContentNull, so
      // at most one immediate rerun happens per message.
      if (params.isFirstTry) {
        if (DeviceState.isNetworkAvailable(params.context)) {
          retry(PushParams(params.context, params.pushMessage, false, params.deliveryMethod))
        } else {
          // Without network, the message is persisted and a retry is scheduled instead of
          // rerunning now.
          retryContentDownloadRepo.savePushMessage(params.pushMessage)
          taskScheduler.scheduleRetry(params.context)
        }
      } else {
        analytics.recordEvent(AnalyticsRecord(metadata.tid, metadata.ctid, Push.ContentNull()))
      }
      Logger.error("Content is null. Aborting current try.")
      analytics.flush(params.context)
      return
    } else {
      // Reaching here on a retry means the rerun succeeded, so the stored retry messages are
      // cleared.
      if (!params.isFirstTry) {
        retryContentDownloadRepo.clear()
        analytics.recordEvent(AnalyticsRecord(metadata.tid, metadata.ctid, Push.ContentRetried()))
      }
    }

    // Returns null for an unformattable version 1 number or bad JSON, for any version 2 parse
    // failure, and for any version other than 1 or 2.
    val content = parseContent(version, callingNumber, params, contentStr, metadata, variables)

    if (content == null) {
      Logger.error("After parsing the content, content became null. Aborting")
      analytics.flush(params.context)
      return
    }

    try {
      // A save failure does not stop the flow: the server is still notified, but with code 500.
      saveContentUseCase.doInBackground(SaveContentUseCase.SaveContentParams(params.context, content))
      analytics.logEvent(AnalyticsRecord(metadata.tid, metadata.ctid, Push.ContentSaved()))
    } catch (t: Throwable) {
      downloadGetCode.code = 500
      Logger.error("Failed to save content.", t)
      analytics.logEvent(AnalyticsRecord(metadata.tid, metadata.ctid, Failure.Exception(), ExceptionFormatter.formatStackTrace(t)))
    }

    try {
      analytics.logEvent(AnalyticsRecord(tid, ctid, Push.ServerNotified()))
      // Sends the current code as text: "200" after a successful save, "500" after a failed one. A
      // failed notify also sets 500, which skips the listener block below.
      contentRepo.notifyDone(params.context, doneUrl!!, jwt!!, downloadGetCode.code.toString())
      Logger.info("Notified server successfully.")
    } catch (notifyExc: ChallengeException) {
      downloadGetCode.code = 500
      reportNotifyError(notifyExc, params.context, tid ?: "", ctid ?: "", cvid)
    }

    if (downloadGetCode.code == 200) {
      analytics.logEvent(AnalyticsRecord(metadata.tid, metadata.ctid, Push.ContentPushed()))

      // The pushed-content object is built and delivered only when onContentBack returns true.
      if (contentListener.onContentBack()) {
        Logger.debug("Engage content pushed listener is set")
        Logger.verbose("Preparing EngagePushedContent")

        val engagePushedContent = EngageApp.PushedContent(
          content.contact?.givenName,
          content.aNumbers.filterNotNull(),
          content.metadata.nbf,
          content.metadata.exp,
        )

        val initialClass = "com.zaltevo.engage.overlay.TemplateParser"
        val methodName = "create"

        // Decodes the contact's Base64 imageData. With no contact, the photo is null.
        val photo : ByteArray? = content.contact?.run {
          val str = imageData
          Base64.decode(
            str.toByteArray(Charsets.UTF_8),
            Base64.DEFAULT)
        }
        engagePushedContent.setPhoto(photo)

        var templateParserInstance: Any? = null
        var method: Method? = null

        try {
          // Retrieve TemplateParser instance
          val classType = Class.forName(initialClass)
          // Reads the static INSTANCE field that a Kotlin object exposes, so get(null) returns the
          // singleton without a receiver.
          val templateParserField: Field = classType.getDeclaredField("INSTANCE")
          templateParserField.isAccessible = true
          templateParserInstance = templateParserField.get(null)

          // Retrieve TemplateParser instance method
          val paramsType = arrayOf(JSONObject::class.java, Context::class.java, DisplayMetrics::class.java, Map::class.java, Map::class.java, Boolean::class.java)
          // The parameter types must match create's declared signature exactly, or
          // getDeclaredMethod throws NoSuchMethodException and both images fall back to null.
          method = templateParserInstance.javaClass.getDeclaredMethod(methodName, *paramsType)
          method.isAccessible = true

          with(engagePushedContent) {
            // Renders twice from the same variables: first with thumbnail true for the thumbnail,
            // then with false for the icon.
            setThumbnail(renderTemplateToJpeg(method!!, templateParserInstance!!, content.variables, params.context, true))
            setIcon(renderTemplateToJpeg(method, templateParserInstance, content.variables, params.context, false))
          }

          // Runs only when both renders return without throwing.
          method.isAccessible = false

        } catch (e: Exception) {
          // Any failure here clears both images: loading the class, finding the field or method,
          // or rendering. The listener still receives the content without them.
          e.printStackTrace()
          engagePushedContent.setIcon(null)
          engagePushedContent.setThumbnail(null)
        }

        // Delivered whether or not the images were rendered.
        contentListener.onContentPushedEvent(engagePushedContent)
      } else {
        Logger.debug("Engage content pushed listener is NOT set. Skipping EngagePushedContent creation")
      }
    }

    analytics.flush(params.context)
  }

  /**
   * Maps a notify failure to analytics. Timeouts log a stack trace. HTTP errors log the code and
   * message and also clean stored content for this cvid with NetworkError. Any other
   * ChallengeException logs its message. A cleanup failure is only logged.
   */
  private fun reportNotifyError(e: ChallengeException, context: Context, tid: String, ctid: String, cvid: String) {
    if (e is ChallengeException.EngageTimeoutException) {
      Logger.error("Timeout while notifying server of push status.", e)
      analytics.logEvent(AnalyticsRecord(tid, ctid, Push.NotifyTimeout(), ExceptionFormatter.formatStackTrace(e)))
    } else if (e is ChallengeException.EngageHttpException) {
      Logger.error("Failed to notify server of pull status. Server code: " + e.code + ".")
      analytics.logEvent(AnalyticsRecord(tid, ctid, Push.NotifyHttpError(), "code: " + e.code + ", message: " + e.message))

      try {
        cleanContentUseCase.doInBackground(CleanContentUseCase.CleanParams(context, cvid, AnalyticsEventType.NetworkError))
      } catch (t: Throwable) {
        Logger.exception(t)
      }
    } else {
      Logger.error("Failed to notify server of pull status.", e)
      analytics.logEvent(AnalyticsRecord(tid, ctid, Failure.NotifyException(), e.message))
    }
  }

  /**
   * Uses the same three-way mapping as reportNotifyError, but with download events. The HTTP
   * branch also cleans the cvid's content and swallows cleanup errors.
   */
  private fun reportDownloadFailure(e: ChallengeException, context: Context, tid: String, ctid: String, cvid: String) {
    if (e is ChallengeException.EngageTimeoutException) {
      Logger.error("Timeout while downloading bundle.", e)
      analytics.logEvent(AnalyticsRecord(tid, ctid, Push.DownloadTimeout(), ExceptionFormatter.formatStackTrace(e)))
    } else if (e is ChallengeException.EngageHttpException) {
      Logger.error(String.format("Failed to download bundle. Server code: %d.", e.code))
      // Locale.US keeps the number formatting in the analytics text fixed, whatever the device
      // locale.
      val messageHttp = String.format(Locale.US, "code: %d, message: %s", e.code, e.message)
      analytics.logEvent(AnalyticsRecord(tid, ctid, Push.DownloadHttpError(), messageHttp))

      try {
        cleanContentUseCase.doInBackground(CleanContentUseCase.CleanParams(context, cvid, AnalyticsEventType.NetworkError))
      } catch (throwable: Throwable) {
        Logger.exception(throwable)
      }
    } else {
      analytics.logEvent(AnalyticsRecord(tid, ctid, Failure.Exception(), e.message))
    }
  }

  /**
   * expiresAt is in seconds and is scaled to milliseconds before it is compared with the clock. A
   * value equal to now is not expired, since the test is strictly less than.
   */
  private fun isExpired(params: PushParams): Boolean {
    val now = System.currentTimeMillis()
    val expirationDate = params.pushMessage.expiresAt * 1000

    if (expirationDate < now) {
      Logger.warn("Content Push received but it is already expired. Update your system date and time settings")
      analytics.logEvent(AnalyticsRecord(params.pushMessage.ctaLabel, params.pushMessage.deepLink, Push.Expired(), "Content push received but it is already expired for cvid: ${params.pushMessage.iconUrl} - (exp: $expirationDate - now: $now)"))
      return true
    }

    return false
  }

  private fun isUnsupportedVersion(params: PushParams): Boolean {
    // Accepts only 0 through 2; for example, 3 or -1 returns true.
    if (params.pushMessage.priority > 2 || params.pushMessage.priority < 0) {
      Logger.error("Unsupported content version: ${params.pushMessage.priority}. Can't continue")
      return true
    }

    return false
  }

  companion object {

    /**
     * Version 1 uses the bundle as the content JSON plus the single E.164-formatted calling
     * number. Version 2 parses a wrapper object. Every failure returns null rather than throwing.
     */
    private fun parseContent(version: Int, callingNumber: String?, params: PushParams, rawContent: String, metadata: EngageContentMetadata, variables: JSONObject): EngageContent? {
      if (version == 1) {
        val formattedNumber = PhoneNumberHelper.formatE164(callingNumber, params.context)

        // A null or empty result from formatE164 aborts version 1 parsing.
        if (formattedNumber == null || formattedNumber.isEmpty()) {
          Logger.error("Calling number could not be parsed. May be in wrong format or empty. Is empty?: " + formattedNumber?.isEmpty())
          return null
        }

        val content = try {
          JSONObject(rawContent)
        } catch (jsonExc: JSONException) {
          Logger.error("Can't parse response for version 1. Can't continue")
          return null
        }
        val phoneNumbers = listOf(formattedNumber)

        return EngageContent(metadata, content, variables, phoneNumbers)
      } else if (version == 2) {
        return try {
          // The string is turned into UTF-8 bytes, which parseVersion2Content decodes back with
          // AppExecutors.utf8Charset.
          parseVersion2Content(metadata, rawContent.toByteArray(Charsets.UTF_8), variables, params.context)
        } catch (throwable: Throwable) {
          Logger.error("Can't parse response for version 2. Can't continue")
          throwable.printStackTrace()
          null
        }
      }

      return null
    }

    @Throws(EngageContentException::class)
    private fun parseVersion2Content(metadata: EngageContentMetadata, contentBytes: ByteArray, variables: JSONObject, context: Context): EngageContent {
      return try {
        // Expects an object with an int "version" equal to 2, a "content" object and an "aNumbers"
        // array whose entries are read as strings. Any missing key or wrong type raises
        // JSONException, which is rethrown as EngageContentException.
        val jsonObject = JSONObject(String(contentBytes, AppExecutors.utf8Charset))
        val version = jsonObject.getInt("version")
        if (version != 2) {
          throw EngageContentException("Content is of a version not supported: $version")
        }
        val content = jsonObject.getJSONObject("content")
        val aNumbers = jsonObject.getJSONArray("aNumbers")
        val aNumberList = mutableListOf<String?>()
        for (i in 0 until aNumbers.length()) {
          val aNumber: String = aNumbers.getString(i)
          // Entries that formatE164 cannot format are kept as null, so the list length matches the
          // array.
          aNumberList.add(PhoneNumberHelper.formatE164(aNumber, context))
        }
        EngageContent(metadata, content, variables, aNumberList.toList())
      } catch (jsonExc: JSONException) {
        throw EngageContentException("Json from the server was bad.", jsonExc)
      }
    }

    /**
     * Calls create with an empty DisplayMetrics and two empty maps, then reads the private "view"
     * field of the result and finds the ImageView tagged "overlay_image". Its bitmap is compressed
     * to JPEG at quality 100. A missing field, a null view lookup or a drawable that is not a
     * BitmapDrawable throws, and the caller catches it.
     */
    private fun renderTemplateToJpeg(createMethod: Method, templateParser: Any, contentJson: JSONObject, context: Context, thumbnail: Boolean) : ByteArray {
      val displayMetrics : DisplayMetrics = DisplayMetrics()
      val overlay = createMethod.invoke(templateParser, contentJson, context, displayMetrics, HashMap<Any,Any>(), HashMap<Any,Any>(), thumbnail)
      val declaredField = overlay.javaClass.getDeclaredField("view")
      declaredField.isAccessible = true
      val overlayImageView = (declaredField.get(overlay) as View).findViewWithTag<ImageView>("overlay_image")
      declaredField.isAccessible = false

      val bitmap = (overlayImageView.drawable as BitmapDrawable).bitmap
      val outputStream = ByteArrayOutputStream()
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
      return outputStream.toByteArray()
    }
  }
}
