/*
 * Hosts a WebView payment flow and turns what the page does into activity results and status
 * checks. onCreate reads intent extras to choose what to start: a payment URL, an external link
 * opened at once, an immediate status check, or a locally built card form whose widget script
 * comes from an extra. initWebView then installs one of two WebViewClients depending on
 * PaymentState.isAnalyticsEnabled. Both clients compare http and https navigations against
 * homeHost, which may close the screen with RESULT_OK or start a status check, and they hand other
 * schemes to the system as deep links or intent URLs, with a store fallback. The view models
 * answer through LiveData observers that show or close bottom sheets, finish the screen, or open
 * SuccessPaymentActivity. Leaving for another app sets a redirect flag that onResume turns into
 * one status check, and the toolbar button, onBackPressed and the back key all go through
 * checkPaymentCompletion once the page history is used up.
 */
package com.melrivo.payment.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.payment.DrawableResources
import com.melrivo.payment.StringResourceIds
import com.melrivo.payment.ViewIds
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.MelrivoPay.KoinAware
import com.melrivo.payment.databinding.WebViewPaymentBinding
import com.melrivo.payment.enums.PaymentMode
import com.melrivo.payment.models.SuccessScreenData
import com.melrivo.payment.ui.fragments.bottomsheets.PaymentBottomSheetFragment
import com.melrivo.payment.ui.fragments.bottomsheets.PaymentResultBottomSheet
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.utils.NoOpActions
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.payment.viewmodels.WalletModeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.net.URISyntaxException
import java.net.URL

/**
 * The two view models below use Koin's lazy viewModel delegate, so each one is created on first
 * access, which here is the observer registration in onCreate.
 */
class WebViewPaymentActivity : AppCompatActivity(), KoinAware {

    companion object

    /**
     * Set when an outgoing non-http URL contains the lowercase word in this field's name (a
     * case-sensitive match). onResume reads it, runs one EPay status check and resets it, so
     * coming back from the other app triggers one check.
     */
    private var sobflousRedirect = false
    /**
     * Same role as sobflousRedirect for the word in this field's name. The when blocks test
     * sobflousRedirect's word first, so a URL that contains both words sets only the first flag.
     * onResume treats both flags alike, so this changes nothing.
     */
    private var waveRedirect = false
    /**
     * Origin (scheme plus host, no port or path) of the session's redirectionUrl, set once in
     * onCreate. It stays null when there is no session or no redirection URL; then every origin
     * compares unequal, and only the checkout marker can close the screen.
     */
    private var homeHost: String? = null
    /**
     * Inflated at the start of onCreate; onKeyDown, initWebView and the card-form loading read it,
     * so none of them may run before onCreate.
     */
    private lateinit var binding: WebViewPaymentBinding
    /**
     * Its flag and status LiveData are observed in onCreate. onResume always uses this model for
     * the check after an app redirect, whatever the session mode.
     */
    private val epayViewModel: EPayModeViewModel by viewModel()
    /**
     * Used for status checks when the session mode, or paymentMethodType for the launch_check
     * extra, is WALLET; its flag LiveData shows and dismisses statusSheet.
     */
    private val walletViewModel: WalletModeViewModel by viewModel()

    /**
     * Payment stuff
     */
    private var waitSheet: PaymentBottomSheetFragment? = null
    /**
     * showStatusBottomSheet replaces this with a new instance on each call, so only the latest
     * instance is dismissed when the wallet flag turns false.
     */
    private var statusSheet: PaymentResultBottomSheet? = null

    /**
     * Notifies the cancellation when needed and closes the screen in EPay mode
     */
    private fun checkPaymentCompletion() {
        // When the recaptcha extra is true, no cancellation is ever sent from here, but the EPAY
        // close below still applies.
        val isUploadingCardDetails = intent.getBooleanExtra("recaptcha", false)
        if (!isUploadingCardDetails) {
            // A cancellation is reported only when all three hold: the extra is false, no payment
            // is in progress and isDebugMode is false. Example: recaptcha false, paymentInProgress
            // false and card_management false lead to one notifyPaymentCanceled call.
            if (!MelrivoPay.instance.paymentInProgress) {
                if (!PaymentState.isDebugMode) {
                    MelrivoPay.instance.notifyPaymentCanceled()
                }
            }
        }
        // This runs whatever the cancel branch did. In EPAY mode with both flags false, the screen
        // closes with RESULT_OK, even right after a cancellation was reported. In WALLET mode, or
        // with either flag true, nothing closes here and the callers close the screen. With no
        // session and both flags false, neither this method nor its callers close anything.
        if (MelrivoPay.instance.paymentSession?.mode == PaymentMode.EPAY && !PaymentState.isDebugMode && !PaymentState.isLoggingEnabled) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Flags Payzone payment URLs and keeps the URL for the payment page
     */
    private fun handlePayzoneUrl(url: String) {
        // The match is case-insensitive and may be anywhere in the URL. It must run before
        // initWebView, because setting isAnalyticsEnabled makes initWebView pick loadPaymentPage,
        // which loads statusMessage, the URL stored on the next line.
        if (url.contains("PAYZONE", ignoreCase = true)) {
            PaymentState.isAnalyticsEnabled = true
            PaymentState.statusMessage = url
        }
    }

    private fun originOf(rawUrl: String): String {
        val u = URL(rawUrl)
        return "${u.protocol}://${u.host}"
    }

    private fun openDeepLink(url: String) {
        when {
            url.contains("sobflous",false) -> sobflousRedirect = true
            url.contains("wave",false) -> waveRedirect = true
        }
        val deepLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(deepLinkIntent)
    }

    /**
     * Only two exact scheme prefixes lead to a store page; for any other URL with no app to open
     * it, nothing happens. This uses startsWith, unlike the contains checks elsewhere, so a URL
     * with the word only in its path sets a flag in openDeepLink but opens no store.
     */
    private fun openStoreForScheme(url: String) {
        if (url.startsWith("sobflous://")) {
            sobflousRedirect = true
            openStoreApp(this, "tn.sobflous.com.sftechnologies")
        } else if (url.startsWith("wave://")) {
            waveRedirect = true
            openStoreApp(this, "com.wave.personal")
        }
    }

    private fun handleHttpUrl(view: WebView, url: String) {
        val currentHost = originOf(url)

        // contains is tested on the origin string, so a host such as checkout.example.net also
        // counts as home. When homeHost is null, the first comparison is always true.
        if (currentHost!= homeHost && !currentHost.contains("checkout.example", ignoreCase = true)) {
            if (url.startsWith("https://paiement.payzone.ma") && url.endsWith("result")) {
                handlePaymentResult()
            }
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // This runs in every branch, also after finish(), because finish() only schedules the
        // close and does not end this method.
        view.loadUrl(url)
    }

    private fun openIntentUrl(view: WebView?, url: String) {
        try {
            when {
                url.contains("sobflous",false) -> sobflousRedirect = true
                url.contains("wave",false) -> waveRedirect = true
            }
            val context = view!!.context
            // A malformed intent URL throws URISyntaxException here. The catch below only logs it,
            // and the redirect flag set above stays set.
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent?.let {
                it.addCategory(Intent.CATEGORY_BROWSABLE)
                it.component = null
                it.selector = null
                // Stops the WebView's current load before either handing off to the resolved app
                // or loading the fallback URL.
                view.stopLoading()
                val packageManager = context.packageManager
                // MATCH_DEFAULT_ONLY limits the check to activities that declare CATEGORY_DEFAULT,
                // which startActivity requires for implicit intents. If none match, the URL's
                // browser_fallback_url extra is loaded in this WebView; without that extra,
                // nothing happens.
                if (packageManager.resolveActivity(it, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    context.startActivity(it)
                } else {
                    // Fallback to browser if no app can handle the intent
                    it.getStringExtra("browser_fallback_url")?.let { fallbackUrl ->
                        view.loadUrl(fallbackUrl)
                    }
                }
            }
        } catch (e: URISyntaxException) {
            // Only logs. The method returns normally, so handleNonHttpUrl still reports the URL as
            // handled.
            e.printStackTrace()
        }
    }

    /**
     * Returns true on every path, so the WebView never tries to load a non-http URL itself. Any
     * exception from the two openers is swallowed. Only ActivityNotFoundException, which
     * openDeepLink's startActivity throws when no app handles the scheme, leads to a store lookup.
     * Exceptions raised inside openStoreForScheme are not caught here.
     */
    private fun handleNonHttpUrl(view: WebView?, url: String): Boolean {
        return try {
            if (url.startsWith("intent://")) {
                openIntentUrl(view, url)
            } else {
                openDeepLink(url)
            }
            true
        } catch (e: Exception) {
            if (e is ActivityNotFoundException) {
                openStoreForScheme(url)
            }
            true
        }
    }

    /**
     * Makes the same origin decision as handleHttpUrl but does not call loadUrl; the
     * WebResourceRequest override uses it and returns false, so the WebView loads the URL itself.
     */
    private fun handleRequestUrl(url: String) {
        val currentHost = originOf(url)
        if (currentHost!= homeHost && !currentHost.contains("checkout.example", ignoreCase = true)) {
            if (url.startsWith("https://paiement.payzone.ma") && url.endsWith("result")) {
                handlePaymentResult()

            }
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Starts a status check, passing 1000, on the view model that matches the current session
     * mode; with no session or another mode, nothing happens. The results arrive later through the
     * flag and status observers registered in onCreate.
     */
    private fun handlePaymentResult() {
        when (MelrivoPay.instance.paymentSession?.mode) {
            PaymentMode.WALLET -> walletViewModel.checkStatusIndirectTransaction(1000)
            PaymentMode.EPAY -> epayViewModel.checkStatusIndirectTransaction(1000)
            else -> {}
        }
    }

    /**
     * Configures the WebView to control how URLs are handled.
     * It specifically checks if the URL starts with "http://" or "https://"
     * and if it's from the same domain as the base URL of the web content,
     * and routes it accordingly.
     * @param view WebView to configure
     */
    private fun configureWebView(view: WebView) {
        // Renders in software; only this path sets the layer type, and loadPaymentPage leaves it
        // unchanged.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Only the string overload is overridden here. From API 24 on, the WebView calls the
        // WebResourceRequest overload, whose default implementation passes the URL string to this
        // one, so all API levels take this route.
        view.webViewClient = object : WebViewClient() {

            override fun onReceivedSslError(
                view: WebView?, handler: SslErrorHandler?, error: SslError?
            ) {
                Timber.e("onReceivedSslError : ${error?.primaryError}")
                // The default WebViewClient implementation cancels the load, so any certificate
                // error stops the page once it has been logged.
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView, url: String
            ): Boolean {
                Timber.d("url redirect $url")
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    handleHttpUrl(view, url)
                    return false
                } else {
                    return handleNonHttpUrl(view, url)
                }
            }
        }
        // A default chrome client; loadPaymentPage does not set one.
        view.webChromeClient = WebChromeClient()
        view.settings.run {
            // Lets scripts call window.open without a user gesture; only this setup path enables
            // it.
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            javaScriptEnabled = true
        }
    }

    /**
     * Loads the payment page in the WebView.
     * This function sets up a redirect client to handle URL redirections within the WebView,
     * enables JavaScript and DOM storage for full web content support,
     * and finally loads the URL specified in `statusMessage`.
     * @param view WebView to load the payment page into
     */

    private fun loadPaymentPage(view: WebView) {
        // The redirect client is installed before loadUrl, so the first redirects of the payment
        // page already go through it.
        view.setupRedirectClient()
        view.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // Within this class, only handlePayzoneUrl sets statusMessage, to the payment URL taken
        // from the intent.
        view.loadUrl(PaymentState.statusMessage)
        view.settings.javaScriptEnabled = true
    }

    /**
     * Configures a custom WebViewClient to handle redirections within the WebView.
     * Non-http URLs are handed to `handleNonHttpUrl`, which opens deep links and
     * intent URLs and catches the exceptions raised while starting them.
     * Http and https URLs are checked for the payment result and keep loading in the WebView.
     */
    private fun WebView.setupRedirectClient() {
        // Replaces any client set earlier. Unlike configureWebView, this overrides both overloads.
        // From API 24 on, the request overload below runs and calls handleRequestUrl, which does
        // not reload; the string overload below is used on older versions.
        this.webViewClient = object : WebViewClient() {

            override fun onReceivedSslError(
                view: WebView?, handler: SslErrorHandler?, error: SslError?
            ) {
                Timber.e("onReceivedSslError : ${error?.primaryError}")
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView, url: String
            ): Boolean {
                Timber.d("url redirect $url")
                // Below API 24 this overload handles navigation, so handleHttpUrl runs with its
                // explicit reload; from API 24 on, the overload below handles navigation instead.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    handleHttpUrl(view, url)
                    return false

                } else {
                    return handleNonHttpUrl(view, url)
                }
            }

            // The annotation only informs lint; the WebView starts calling this overload at API
            // 24.
            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                // With a null request, request?.url is null and toString() returns the text null.
                // That text fails both prefix checks and goes to handleNonHttpUrl, which returns
                // true.
                val url = request?.url.toString()
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    handleRequestUrl(url)
                    return false
                } else {
                    return handleNonHttpUrl(view, url)
                }
            }
        }
    }

    /**
     * When isAnalyticsEnabled is true (set by handlePayzoneUrl in onCreate), this installs the
     * redirect client and loads statusMessage, replacing whatever onCreate loaded. Otherwise
     * configureWebView only configures the view and leaves the current page in place.
     */
    private fun initWebView() {
        val webView: WebView = binding.myWebView
        when (PaymentState.isAnalyticsEnabled) {
            true -> loadPaymentPage(webView)
            else -> configureWebView(webView)
        }
    }

    /**
     * Wait bottom sheet for EPay mode operations
     */
    private fun showWaitBottomSheet() {
        // Creates a new sheet on every call; the previous instance is not dismissed here, only the
        // reference is replaced.
        waitSheet = PaymentBottomSheetFragment()
        val args = Bundle()
        args.putString("bottomSheetTitle", getString(StringResourceIds.wait))
        waitSheet?.arguments = args
        // The user cannot dismiss it; it goes away with the activity when the EPay flag turns
        // false.
        waitSheet?.isCancelable = false
        waitSheet?.show(supportFragmentManager, waitSheet?.tag)
    }

    /**
     * Status bottom sheet for wallet transactions
     */
    private fun showStatusBottomSheet() {
        statusSheet = PaymentResultBottomSheet()
        val args = Bundle()
        // The status sheet gets the same wait string as its title as the EPay sheet.
        args.putString("bottomSheetTitle", getString(StringResourceIds.wait))
        statusSheet?.arguments = args
        statusSheet?.isCancelable = false
        statusSheet?.show(supportFragmentManager, statusSheet?.tag)
    }

    private fun openStoreApp(context: Context, packageName: String) {
        val uri: Uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)

        val pm = context.packageManager
        var marketFound = false
        for (resolveInfo in pm.queryIntentActivities(goToMarket, 0)) {
            if (resolveInfo.activityInfo.applicationInfo.packageName == "com.android.vending") {
                val componentInfo = resolveInfo.activityInfo
                val componentName = ComponentName(componentInfo.applicationInfo.packageName, componentInfo.name)
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                goToMarket.component = componentName
                context.startActivity(goToMarket)
                marketFound = true
                // Stops at the first matching entry, so the store is launched at most once.
                break
            }
        }

        if (!marketFound) {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            context.startActivity(webIntent)
        }
    }

    /**
     * Listens to the result of the SuccessPaymentActivity. Once it returns, the current activity
     * is closed with the result code 1111.
     *
     * @param requestCode 2222, code which indicates the request to open SuccessPaymentActivity.
     * @param resultCode the code returned from the launched activity.
     * @param data the data returned from the SuccessPayment activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode and data are not read: any return from the success screen, a cancel included,
        // closes this activity with 1111.
        if (requestCode == 2222) {

            setResult(1111)
            finish()
        }
    }

    /**
     * Applies the same close rule as the toolbar button. Example: in EPAY mode with
     * card_management true, checkPaymentCompletion sends no cancel notice and does not close, then
     * super closes the screen.
     */
    override fun onBackPressed() {
        checkPaymentCompletion()
        if (MelrivoPay.instance.paymentSession?.mode == PaymentMode.WALLET || PaymentState.isDebugMode || PaymentState.isLoggingEnabled) {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with NoOpActions.onPrimaryAction in onDestroy.
        NoOpActions.onSecondaryAction()
        // homeHost is computed before any URL loads, because both WebViewClients compare origins
        // against it. A redirectionUrl that java.net.URL cannot parse throws here, out of
        // onCreate.
        MelrivoPay.instance.paymentSession?.redirectionUrl?.let {
            homeHost = originOf(it)
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val toolbarTitle: TextView = findViewById(ViewIds.toolbarTitle)
        toolbarTitle.text = MelrivoPay.instance.paymentCardBy
        val backButton: ImageView = findViewById(ViewIds.toolbar_left_button_icn)
        backButton.setImageResource(DrawableResources.navigation_icn_back)
        // Handle back button click
        backButton.setOnClickListener {
            // Uses the same close rule as onBackPressed, but calls finish() directly instead of
            // the default back handling.
            checkPaymentCompletion()
            if (MelrivoPay.instance.paymentSession?.mode == PaymentMode.WALLET || PaymentState.isDebugMode || PaymentState.isLoggingEnabled) {
                finish()
            }
        }
        /**
         * Observer for Epay mode view model
         */
        epayViewModel.flag.observe(this, EventObserver {
            // true shows the wait sheet unless one is currently visible; a sheet that exists but
            // is not visible is replaced by a new one.
            if (it) {
                if (waitSheet != null) {
                    if (waitSheet!!.isVisible.not()) {
                        /**
                         * Sheet's not visible
                         */
                        showWaitBottomSheet()
                    }
                } else {
                    /**
                     * sheet has not opened yet
                     */
                    showWaitBottomSheet()
                }
            } else {
                // On false, recaptcha starts on the current sheet, if there is one, and the screen
                // finishes right after; with no sheet yet, only finish runs.
                waitSheet?.startReCaptcha()
                finish()
            }
        })

        /**
         * Observer for wallet mode view model
         */
        walletViewModel.flag.observe(this, EventObserver {
            // true shows the status sheet unless one is visible; false dismisses the current
            // sheet, if any, and finishes the screen.
            if (it) {
                if (statusSheet != null) {
                    if (statusSheet!!.isVisible.not()) {
                        /**
                         * Sheet's not visible
                         */
                        showStatusBottomSheet()
                    }
                } else {
                    /**
                     * sheet has not opened yet
                     */
                    showStatusBottomSheet()
                }
            } else {
                statusSheet?.dismissSheet()
                finish()
            }
        })

        epayViewModel.status.observe(this, EventObserver {
            // Any code other than 2, a null code included, gives no intent, so this screen stays
            // open and waits for further events.
            val intent = when (it.remoteStatusCode?.toInt()) {
                // Status code 2 opens the success screen
                2 -> {
                    // Collects the fields for the success screen; currency code, phone and logo
                    // can be null because they are read through safe calls.
                    val data = SuccessScreenData(
                        it.amount,
                        it.currency?.code,
                        it.paymentOrderId,
                        it.approvalCode,
                        it.microServiceTransactionId,
                        it.lastUpdate,
                        it.infos?.phone,
                        it.infos?.logo
                    )
                    Intent(this, SuccessPaymentActivity::class.java).apply {
                        this.putExtra("status_response_key", data)
                    }
                }

                else -> null
            }
            if (intent != null) {
                // onActivityResult matches request code 2222 and finishes this screen with 1111.
                startActivityForResult(intent, 2222)
            }
        })

        // These two flags are written after the observers are registered but before any URL is
        // handled. checkPaymentCompletion, the back handlers and onKeyDown read them. Each launch
        // overwrites them, with false when the extra is missing.
        PaymentState.isDebugMode = intent.getBooleanExtra("card_management", false)
        PaymentState.isLoggingEnabled = intent.getBooleanExtra("back_before_payment", false)
        val paymentUrl = intent.getStringExtra("payment_url")
        if (paymentUrl != null) {
            // Runs before loadUrl and before initWebView, so isAnalyticsEnabled is already set
            // when initWebView picks the client setup.
            handlePayzoneUrl(paymentUrl)
            // Starts loading before initWebView installs a WebViewClient at the end of onCreate;
            // when the URL matched the marker, loadPaymentPage loads it again.
            binding.myWebView.loadUrl(paymentUrl)
        }

        val waveUrl = intent.getStringExtra("wave_url")
        if (waveUrl != null) {
            // Opens the URL in another app at once without setting waveRedirect, so coming back
            // from it does not trigger the onResume status check.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(waveUrl)))
        }

        val shouldLaunchCheck = intent.getBooleanExtra("launch_check", false)
        if (shouldLaunchCheck) {
            // Reads paymentMethodType rather than paymentSession?.mode, which the other checks
            // use; anything other than WALLET, null included, goes to the EPay model.
            val paymentMode = MelrivoPay.instance.paymentMethodType
            when (paymentMode) {
                PaymentMode.WALLET -> {
                    walletViewModel.checkStatusIndirectTransaction(1000L)
                }
                else -> {
                    epayViewModel.checkStatusIndirectTransaction(1000L)
                }
            }
        }

        // In the raw string below, Kotlin substitutes only $cardUrl. The jQuery calls written as
        // $( are not templates, and the JavaScript template literals contain no ${...}, so apart
        // from that URL the page reaches the WebView as written.
        val cardUrl = intent.getStringExtra("peach_checkout_id_url")
        if (cardUrl != null) {
            // The session is cleared before the card form loads; from then on, the mode checks in
            // the back handlers and handlePaymentResult see whatever state clearPaymentSession
            // leaves.
            MelrivoPay.instance.clearPaymentSession()
            binding.myWebView.loadDataWithBaseURL(null, """<html><head>
            <link rel="stylesheet" href="https://fonts.googleapis.com/css?family=Inter" />
    <link href="https://fonts.googleapis.com/css2?family=Inter:wght@700&display=swap" rel="stylesheet">
    <meta name="viewport" content="width=device-width, initial-scale=1.0" />
    <link rel="stylesheet" href="file:///android_asset/test.css" />
    <script src="https://code.jquery.com/jquery.js" type="text/javascript"></script>
                <script>
            const validateHolder = (e) => {
            var holder = $('.wpwl-control-cardHolder').val();
            if (holder.trim().length < 2) {
                $('.wpwl-control-cardHolder').addClass('wpwl-has-error').after('<div class="wpwl-hint wpwl-hint-cardHolderError">Invalid card holder</div>');
                return false;
            }
            return true;
        }
        var wpwlOptions = {
            style: "plain",
            registrations: {
                requireCvv: false,
                hideInitialPaymentForms: true
            },
            spinner: {
                color: "#FF7D00",
                fadeColor: 'transparent',
                lines: 100,
                length: 1,
                width: 1,
                scale: 2,
            },
            showCVVHint: false,
            brandDetection: true,
            brandDetection: true,
            brandDetectionType: "binlist",
            onBeforeSubmitCard: function (e) {
                return validateHolder(e);
            },
            onDetectBrand: function (brands, activeBrand, cardClassParameter) {
                const masterCardSvg = `
                <svg class="left" width="24" height="24" viewBox="0 0 24 24" fill="none" xmlns="http://www.w3.org/2000/svg">
                    <path fill-rule="evenodd" clip-rule="evenodd" d="M9.63941 12C9.63941 10.0862 10.5625 8.38144 12 7.28285C10.9488 6.47947 9.62211 6 8.18032 6C4.76695 6 2 8.68624 2 12C2 15.3138 4.76695 18 8.18032 18C9.62211 18 10.9488 17.5205 12 16.7172C10.5625 15.6185 9.63941 13.9138 9.63941 12Z" fill="#EB001B"/>
                    <path fill-rule="evenodd" clip-rule="evenodd" d="M22 12C22 15.3138 19.2332 18 15.82 18C14.3782 18 13.0515 17.5205 12 16.7172C13.4378 15.6185 14.3609 13.9138 14.3609 12C14.3609 10.0862 13.4378 8.38144 12 7.28285C13.0515 6.47947 14.3782 6 15.82 6C19.2332 6 22 8.68624 22 12Z" fill="#F79E1B"/>
                    <path fill-rule="evenodd" clip-rule="evenodd" d="M12.0003 16.7067C13.4223 15.7045 14.3623 13.97 14.3623 11.9983C14.3623 10.0266 13.4223 8.29216 12.0004 7.28998C10.5784 8.29216 9.63843 10.0266 9.63843 11.9983C9.63843 13.9701 10.5784 15.7045 12.0003 16.7067Z" fill="#FF5F00"/>
                </svg>`

                const visaSvg = `
                <svg class="left" width="24" height="24" viewBox="0 0 24 24" fill="none" xmlns="http://www.w3.org/2000/svg">
                    <path fill-rule="evenodd" clip-rule="evenodd" d="M15.9519 9.57384C15.6716 9.47068 15.2324 9.35999 14.6839 9.35999C13.2859 9.35999 12.3011 10.0506 12.2927 11.0403C12.2849 11.772 12.9958 12.1801 13.5324 12.4237C14.0832 12.6732 14.2683 12.8324 14.2656 13.0553C14.2622 13.3966 13.8258 13.5525 13.4192 13.5525C12.8529 13.5525 12.5521 13.4753 12.0874 13.2852L11.9051 13.2043L11.7065 14.3441C12.037 14.4862 12.6481 14.6094 13.2826 14.6158C14.7698 14.6158 15.7352 13.9331 15.7462 12.8762C15.7515 12.2969 15.3746 11.8562 14.5584 11.4928C14.0638 11.2572 13.761 11.1 13.7642 10.8615C13.7642 10.6499 14.0205 10.4236 14.5744 10.4236C15.0371 10.4165 15.3722 10.5155 15.6333 10.6187L15.7601 10.6774L15.9519 9.57384Z" fill="#265697"/>
                    <path fill-rule="evenodd" clip-rule="evenodd" d="M19.5798 9.45337H18.4866C18.1479 9.45337 17.8945 9.54404 17.7457 9.87561L15.6445 14.5419H17.1302C17.1302 14.5419 17.3731 13.9145 17.428 13.7767C17.5904 13.7767 19.0337 13.7789 19.24 13.7789C19.2823 13.9571 19.4121 14.5419 19.4121 14.5419H20.7249L19.5798 9.45337ZM17.8352 12.7352C17.9522 12.4419 18.3989 11.3119 18.3989 11.3119C18.3905 11.3254 18.515 11.0171 18.5865 10.8259L18.6821 11.2649C18.6821 11.2649 18.953 12.4803 19.0096 12.7352L17.8352 12.7352Z" fill="#265697"/>
                    <path fill-rule="evenodd" clip-rule="evenodd" d="M9.40625 14.5402L10.2908 9.44849H11.7056L10.8205 14.5402H9.40625Z" fill="#265697"/>
                    <path fill-rule="evenodd" clip-rule="evenodd" d="M8.21972 9.45221L6.83457 12.9244L6.68698 12.2188C6.42912 11.4054 5.62571 10.5241 4.72754 10.0829L5.99409 14.5358L7.491 14.5342L9.71838 9.45221H8.21972Z" fill="#265697"/>
                    <path fill-rule="evenodd" clip-rule="evenodd" d="M5.54945 9.4491H3.26806L3.25 9.55503C5.0249 9.9765 6.19933 10.995 6.68684 12.2188L6.19077 9.87896C6.10512 9.55654 5.85673 9.46033 5.54945 9.4491Z" fill="#D97B16"/>
                    <path d="M2 7C2 6.44772 2.44772 6 3 6H21C21.5523 6 22 6.44772 22 7V8H2V7Z" fill="#265697"/>
                    <path d="M2 16H22V17C22 17.5523 21.5523 18 21 18H3C2.44772 18 2 17.5523 2 17V16Z" fill="#D97B16"/>
                </svg>`

                var creditCardSvg =
                    `<svg class="left" width="24" height="24" viewBox="0 0 24 24" fill="none" xmlns="http://www.w3.org/2000/svg"><path fill-rule="evenodd" clip-rule="evenodd"d="M19 4H5C3.34315 4 2 5.34315 2 7V17C2 18.6569 3.34315 20 5 20H19C20.6569 20 22 18.6569 22 17V7C22 5.34315 20.6569 4 19 4ZM5 6H19C19.5523 6 20 6.44772 20 7V8H4V7C4 6.44772 4.44772 6 5 6ZM4 11V17C4 17.5523 4.44772 18 5 18H19C19.5523 18 20 17.5523 20 17V11H4Z"fill="black" /></svg>`;
                if (cardClassParameter === undefined) {
                    $("form.wpwl-form-card")
                        .find(".wpwl-wrapper-cardNumber > .left").remove()
                    $("form.wpwl-form-card")
                        .find(".wpwl-control-cardNumber")
                        .before(creditCardSvg);
                }
                for (var index = 0; index < brands.length; index++) {
                    if (brands[index] === 'VISA') {
                        $("form.wpwl-form-card")
                            .find(".wpwl-wrapper-cardNumber > .left").remove()
                        $("form.wpwl-form-card")
                            .find(".wpwl-control-cardNumber")
                            .before(visaSvg);
                    } else if (brands[index] === 'MASTER') {
                        $("form.wpwl-form-card")
                            .find(".wpwl-wrapper-cardNumber > .left").remove()
                        $("form.wpwl-form-card")
                            .find(".wpwl-control-cardNumber")
                            .before(masterCardSvg);
                    }
                    else {
                        $("form.wpwl-form-card")
                            .find(".wpwl-wrapper-cardNumber > .left").remove()
                        $("form.wpwl-form-card")
                            .find(".wpwl-control-cardNumber")
                            .before(creditCardSvg);
                    }
                }
            },
            onReady: function () {

                // remove brand select
                $(".wpwl-form.wpwl-form-card").find(".wpwl-brand").remove();

                if ($('.wpwl-brand').hasClass('wpwl-brand-VISA')) {
                    const visaSvg = `
                        <svg width="24" height="24" viewBox="0 0 24 24" fill="none" xmlns="http://www.w3.org/2000/svg">
                            <path fill-rule="evenodd" clip-rule="evenodd" d="M15.9519 9.57384C15.6716 9.47068 15.2324 9.35999 14.6839 9.35999C13.2859 9.35999 12.3011 10.0506 12.2927 11.0403C12.2849 11.772 12.9958 12.1801 13.5324 12.4237C14.0832 12.6732 14.2683 12.8324 14.2656 13.0553C14.2622 13.3966 13.8258 13.5525 13.4192 13.5525C12.8529 13.5525 12.5521 13.4753 12.0874 13.2852L11.9051 13.2043L11.7065 14.3441C12.037 14.4862 12.6481 14.6094 13.2826 14.6158C14.7698 14.6158 15.7352 13.9331 15.7462 12.8762C15.7515 12.2969 15.3746 11.8562 14.5584 11.4928C14.0638 11.2572 13.761 11.1 13.7642 10.8615C13.7642 10.6499 14.0205 10.4236 14.5744 10.4236C15.0371 10.4165 15.3722 10.5155 15.6333 10.6187L15.7601 10.6774L15.9519 9.57384Z" fill="#265697"/>
                            <path fill-rule="evenodd" clip-rule="evenodd" d="M19.5798 9.45337H18.4866C18.1479 9.45337 17.8945 9.54404 17.7457 9.87561L15.6445 14.5419H17.1302C17.1302 14.5419 17.3731 13.9145 17.428 13.7767C17.5904 13.7767 19.0337 13.7789 19.24 13.7789C19.2823 13.9571 19.4121 14.5419 19.4121 14.5419H20.7249L19.5798 9.45337ZM17.8352 12.7352C17.9522 12.4419 18.3989 11.3119 18.3989 11.3119C18.3905 11.3254 18.515 11.0171 18.5865 10.8259L18.6821 11.2649C18.6821 11.2649 18.953 12.4803 19.0096 12.7352L17.8352 12.7352Z" fill="#265697"/>
                            <path fill-rule="evenodd" clip-rule="evenodd" d="M9.40625 14.5402L10.2908 9.44849H11.7056L10.8205 14.5402H9.40625Z" fill="#265697"/>
                            <path fill-rule="evenodd" clip-rule="evenodd" d="M8.21972 9.45221L6.83457 12.9244L6.68698 12.2188C6.42912 11.4054 5.62571 10.5241 4.72754 10.0829L5.99409 14.5358L7.491 14.5342L9.71838 9.45221H8.21972Z" fill="#265697"/>
                            <path fill-rule="evenodd" clip-rule="evenodd" d="M5.54945 9.4491H3.26806L3.25 9.55503C5.0249 9.9765 6.19933 10.995 6.68684 12.2188L6.19077 9.87896C6.10512 9.55654 5.85673 9.46033 5.54945 9.4491Z" fill="#D97B16"/>
                            <path d="M2 7C2 6.44772 2.44772 6 3 6H21C21.5523 6 22 6.44772 22 7V8H2V7Z" fill="#265697"/>
                            <path d="M2 16H22V17C22 17.5523 21.5523 18 21 18H3C2.44772 18 2 17.5523 2 17V16Z" fill="#D97B16"/>
                        </svg>`
                    
                    $(".wpwl-brand:first").after(visaSvg);
                    
                } else if ($('.wpwl-brand').hasClass('wpwl-brand-MASTER')) {
                    const masterCardSvg = `
                        <svg width="24" height="24" viewBox="0 0 24 24" fill="none" xmlns="http://www.w3.org/2000/svg">
                            <path fill-rule="evenodd" clip-rule="evenodd" d="M9.63941 12C9.63941 10.0862 10.5625 8.38144 12 7.28285C10.9488 6.47947 9.62211 6 8.18032 6C4.76695 6 2 8.68624 2 12C2 15.3138 4.76695 18 8.18032 18C9.62211 18 10.9488 17.5205 12 16.7172C10.5625 15.6185 9.63941 13.9138 9.63941 12Z" fill="#EB001B"/>
                            <path fill-rule="evenodd" clip-rule="evenodd" d="M22 12C22 15.3138 19.2332 18 15.82 18C14.3782 18 13.0515 17.5205 12 16.7172C13.4378 15.6185 14.3609 13.9138 14.3609 12C14.3609 10.0862 13.4378 8.38144 12 7.28285C13.0515 6.47947 14.3782 6 15.82 6C19.2332 6 22 8.68624 22 12Z" fill="#F79E1B"/>
                            <path fill-rule="evenodd" clip-rule="evenodd" d="M12.0003 16.7067C13.4223 15.7045 14.3623 13.97 14.3623 11.9983C14.3623 10.0266 13.4223 8.29216 12.0004 7.28998C10.5784 8.29216 9.63843 10.0266 9.63843 11.9983C9.63843 13.9701 10.5784 15.7045 12.0003 16.7067Z" fill="#FF5F00"/>
                        </svg>`
                    $(".wpwl-brand:first").after(masterCardSvg);
                } else {
                    var creditCardSvg =
                        `<svg width="24" height="24" viewBox="0 0 24 24" fill="none" xmlns="http://www.w3.org/2000/svg"><path fill-rule="evenodd" clip-rule="evenodd"d="M19 4H5C3.34315 4 2 5.34315 2 7V17C2 18.6569 3.34315 20 5 20H19C20.6569 20 22 18.6569 22 17V7C22 5.34315 20.6569 4 19 4ZM5 6H19C19.5523 6 20 6.44772 20 7V8H4V7C4 6.44772 4.44772 6 5 6ZM4 11V17C4 17.5523 4.44772 18 5 18H19C19.5523 18 20 17.5523 20 17V11H4Z"fill="black" /></svg>`;
                    $(".wpwl-brand:first").after(creditCardSvg);
                }  

                // change default labels
                $(".wpwl-label-cardNumber").html("Enter the card number");
                $(".wpwl-label-expiry").html("Date");
                $(".wpwl-label-cvv").html("CVV Code");
                $(".wpwl-group-expiry, .wpwl-group-cvv").wrapAll(
                    '<div class="cc-exp-csc wpwl-group" />'
                );


                $(".wpwl-wrapper-registration-number, .wpwl-wrapper-registration-expiry").wrapAll(
                    '<div class="cc-exp-number" />'
                );

                if (creditCardSvg === undefined) {
                    creditCardSvg =
                        `<svg width="24" height="24" viewBox="0 0 24 24" fill="none" xmlns="http://www.w3.org/2000/svg"><path fill-rule="evenodd" clip-rule="evenodd"d="M19 4H5C3.34315 4 2 5.34315 2 7V17C2 18.6569 3.34315 20 5 20H19C20.6569 20 22 18.6569 22 17V7C22 5.34315 20.6569 4 19 4ZM5 6H19C19.5523 6 20 6.44772 20 7V8H4V7C4 6.44772 4.44772 6 5 6ZM4 11V17C4 17.5523 4.44772 18 5 18H19C19.5523 18 20 17.5523 20 17V11H4Z"fill="black" /></svg>`;
                }
                $(".wpwl-registrations").find(".wpwl-wrapper-registration.wpwl-wrapper-registration-brand").append(creditCardSvg)


                $(".wpwl-form").find(".wpwl-control-cardNumber").attr("placeholder", "0000 0000 0000 0000");

                // add icons to the inputs
                var creditCardSvg =
                    `<svg class="left" width="24" height="24" viewBox="0 0 24 24" fill="none" xmlns="http://www.w3.org/2000/svg"><path fill-rule="evenodd" clip-rule="evenodd"d="M19 4H5C3.34315 4 2 5.34315 2 7V17C2 18.6569 3.34315 20 5 20H19C20.6569 20 22 18.6569 22 17V7C22 5.34315 20.6569 4 19 4ZM5 6H19C19.5523 6 20 6.44772 20 7V8H4V7C4 6.44772 4.44772 6 5 6ZM4 11V17C4 17.5523 4.44772 18 5 18H19C19.5523 18 20 17.5523 20 17V11H4Z"fill="black" /></svg>`;
                $("form.wpwl-form-card")
                    .find(".wpwl-control-cardNumber")
                    .before(creditCardSvg);

                $(".wpwl-group-cardNumber").addClass("left-and-right-inner-addon");

                var calendarSvg =
                    `<svg class="right" width="24" height="24" viewBox="0 0 24 24" fill="none" xmlns="http://www.w3.org/2000/svg"><path fill-rule="evenodd" clip-rule="evenodd"d="M19 9H5V8C5 7.44772 5.44772 7 6 7H18C18.5523 7 19 7.44772 19 8V9ZM5 18V11H19V18C19 18.5523 18.5523 19 18 19H6C5.44772 19 5 18.5523 5 18ZM18 5H17V4C17 3.44772 16.5523 3 16 3C15.4477 3 15 3.44772 15 4V5H9V4C9 3.44772 8.55228 3 8 3C7.44772 3 7 3.44772 7 4V5H6C4.34315 5 3 6.34315 3 8V18C3 19.6569 4.34315 21 6 21H18C19.6569 21 21 19.6569 21 18V8C21 6.34315 19.6569 5 18 5ZM8 16C8.55228 16 9 15.5523 9 15C9 14.4477 8.55228 14 8 14C7.44772 14 7 14.4477 7 15C7 15.5523 7.44772 16 8 16ZM13 15C13 15.5523 12.5523 16 12 16C11.4477 16 11 15.5523 11 15C11 14.4477 11.4477 14 12 14C12.5523 14 13 14.4477 13 15ZM16 16C16.5523 16 17 15.5523 17 15C17 14.4477 16.5523 14 16 14C15.4477 14 15 14.4477 15 15C15 15.5523 15.4477 16 16 16Z"fill="black" /></svg>`;
                $("form.wpwl-form-card")
                    .find(".wpwl-control-expiry")
                    .before(calendarSvg);

                $(".wpwl-group-expiry").addClass("left-and-right-inner-addon");

                var infoSvg =
                    `<svg class="info-svg right" width="24" height="24" viewBox="0 0 24 24" fill="none" xmlns="http://www.w3.org/2000/svg"><path fill-rule="evenodd" clip-rule="evenodd" d="M12 21C7.02944 21 3 16.9706 3 12C3 7.02944 7.02944 3 12 3C16.9706 3 21 7.02944 21 12C21 16.9706 16.9706 21 12 21ZM12 19C15.866 19 19 15.866 19 12C19 8.13401 15.866 5 12 5C8.13401 5 5 8.13401 5 12C5 15.866 8.13401 19 12 19ZM12 9C11.4477 9 11 8.55228 11 8C11 7.44772 11.4477 7 12 7C12.5523 7 13 7.44772 13 8C13 8.55228 12.5523 9 12 9ZM12 17C11.4477 17 11 16.5523 11 16V12C11 11.4477 11.4477 11 12 11C12.5523 11 13 11.4477 13 12V16C13 16.5523 12.5523 17 12 17Z" fill="black" /></svg>
                    <div class="wpwl-popover wpwl-top" role="tooltip" style="top: auto; bottom: 60px;">
                        <div class="wpwl-img wpwl-brand-whereIsMyCVV"></div>
                        <div class="wpwl-popover-content">The 3 digits on the back of your card.</div>
                        <div class="wpwl-arrow" style="left: 828px;"></div>
                    </div>
                    `;
                $("form.wpwl-form-card").find(".wpwl-control-cvv").before(infoSvg);
                $(".wpwl-group-cvv").addClass("left-and-right-inner-addon");
                $(".info-svg").hover(() => $(".wpwl-popover.wpwl-top").toggle());
                $(".info-svg").click(() => $(".wpwl-popover.wpwl-top").toggle());

                const securityInformations = `
                    <div class="security-informations">
                        <svg width="24" height="24" viewBox="0 0 24 24" fill="none" xmlns="http://www.w3.org/2000/svg">
                            <rect width="24" height="24" rx="12" fill="#E5E5E5" />
                            <path fill-rule="evenodd" clip-rule="evenodd" d="M8.66663 10.6667V9.33333C8.66663 7.49238 10.159 6 12 6C13.8409 6 15.3333 7.49238 15.3333 9.33333V10.6667C16.4379 10.6667 17.3333 11.5621 17.3333 12.6667V16.6667C17.3333 17.7712 16.4379 18.6667 15.3333 18.6667H8.66663C7.56206 18.6667 6.66663 17.7712 6.66663 16.6667V12.6667C6.66663 11.5621 7.56206 10.6667 8.66663 10.6667ZM14 9.33333V10.6667H9.99996V9.33333C9.99996 8.22876 10.8954 7.33333 12 7.33333C13.1045 7.33333 14 8.22876 14 9.33333ZM7.99996 12.6667C7.99996 12.2985 8.29844 12 8.66663 12H15.3333C15.7015 12 16 12.2985 16 12.6667V16.6667C16 17.0349 15.7015 17.3333 15.3333 17.3333H8.66663C8.29844 17.3333 7.99996 17.0349 7.99996 16.6667V12.6667ZM12.6666 14C12.6666 13.6318 12.3681 13.3333 12 13.3333C11.6318 13.3333 11.3333 13.6318 11.3333 14V15.3333C11.3333 15.7015 11.6318 16 12 16C12.3681 16 12.6666 15.7015 12.6666 15.3333V14Z" fill="#4C4C4C" />
                        </svg>
                        <div>
                            <p>Your information are stored securely</p>
                        </div>
                    </div>`;

                $("form.wpwl-form-card").find(".wpwl-group-submit").before(securityInformations);

                if ($('.wpwl-group.wpwl-group-registration').hasClass('wpwl-selected')) {
                    const checkSvg = `
                    <svg class="checkSvg" width="24" height="24" viewBox="0 0 24 24" fill="none" xmlns="http://www.w3.org/2000/svg">
                        <path fill-rule="evenodd" clip-rule="evenodd" d="M18.2929 7.29289C18.6834 6.90237 19.3166 6.90237 19.7071 7.29289C20.0676 7.65338 20.0953 8.22061 19.7903 8.6129L19.7071 8.70711L10.7071 17.7071C10.3166 18.0976 9.68342 18.0976 9.29289 17.7071L5.29289 13.7071C4.90237 13.3166 4.90237 12.6834 5.29289 12.2929C5.65338 11.9324 6.22061 11.9047 6.6129 12.2097L6.70711 12.2929L10 15.585L18.2929 7.29289Z" fill="#191919"/>
                    </svg>`
                    $('.wpwl-wrapper-registration-holder').after(checkSvg)
                }


$('.wpwl-wrapper-registration-expiry').html('Expire ' + $('.wpwl-wrapper-registration-expiry').html());                
                $('.wpwl-form-card').find('.wpwl-button-pay').on('click', function (e) {
                    validateHolder(e);
                });
            },
        };
                </script>
                <script src="$cardUrl"></script>
                </head>
                <body>
    <form action="https://checkout.example" class="paymentWidgets" data-brands="VISA MASTER AMEX"></form>
                </body></html>""", "text/html", "utf-8", null)
        }
        // Runs last, after every extra has been handled, so the client choice sees
        // isAnalyticsEnabled as handlePayzoneUrl left it. In the card-form flow with the marker
        // set, loadPaymentPage replaces the local form with statusMessage.
        initWebView()
    }

    override fun onDestroy() {
        // Counterpart of the onSecondaryAction call at the start of onCreate; it runs before the
        // activity's own teardown.
        NoOpActions.onPrimaryAction()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back key presses are consumed here. The WebView history is walked back first, and only
        // when it is empty does the same close rule as onBackPressed apply. These events are not
        // passed to super.
        if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (binding.myWebView.canGoBack()) {
                binding.myWebView.goBack()
            } else {
                checkPaymentCompletion()
                if (MelrivoPay.instance.paymentSession?.mode == PaymentMode.WALLET || PaymentState.isDebugMode || PaymentState.isLoggingEnabled) {
                    finish()
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, when both flags are still
        // false. It always uses the EPay view model, whatever the session mode. Both flags are
        // reset right after, so one return from the other app leads to one check.
        if (sobflousRedirect || waveRedirect) {
            epayViewModel.checkStatusIndirectTransaction(1000)
        }
        sobflousRedirect = false
        waveRedirect = false
    }
}
