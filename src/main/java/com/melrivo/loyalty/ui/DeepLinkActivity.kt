/*
 * Receives a deep link, shows its action, URI and last path segment in a text view, then starts
 * the app's own launch intent with that segment as the offer id under "fidelityOfferId".
 * embedOfferFragment can instead show the offer in place by putting a DetailsFragment into the
 * flDeepLink container.
 */
package com.melrivo.loyalty.ui

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.melrivo.loyalty.databinding.ActivityDeepLinkBinding
import com.melrivo.loyalty.ui.screens.offer.DetailsFragment

class DeepLinkActivity : AppCompatActivity() {

    internal lateinit var binding: ActivityDeepLinkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeepLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val action: String? = intent?.action
        val data: Uri? = intent?.data
        val lastSegment = data?.lastPathSegment
        binding.textView2.text =
            "action :" + action + "\nData :" + data + "\nlast segment : " + lastSegment + "package : " + packageName
        // With no data URI, toString() on the null segment yields the text "null", and that text
        // is what gets passed on.
        launch(data?.lastPathSegment.toString())
    }


    private fun launch(offerId: String) {
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        // This is the extra that NavHostActivity.setUpDeepLink reads.
        launchIntent?.putExtra("fidelityOfferId", offerId)
        startActivity(launchIntent)
    }

    fun embedOfferFragment(id: String) {
        try {
            val ft = supportFragmentManager.beginTransaction()
            val fragmentOfferDetails = DetailsFragment().apply {
                arguments = bundleOf("type" to "", "id" to id)
            }
            ft.replace(binding.flDeepLink.id, fragmentOfferDetails)
            ft.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
