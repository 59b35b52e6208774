/*
 * Runs the saved-card management screen. In onCreate it inflates the layout, locks portrait, sets
 * up the toolbar and then subscribes to EPayModeViewModel events. A card count toggles the
 * empty-state views, and selecting a card opens CardOptionsBottomSheet with the card serialized as
 * JSON. Errors and deletions show toasts. When the activity is finishing, MelrivoPay's listener is
 * told that management mode is done.
 */
package com.melrivo.payment.ui.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.melrivo.payment.DrawableResources
import com.melrivo.payment.StringResourceIds
import com.melrivo.payment.ViewIds
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.MelrivoPay.KoinAware
import com.melrivo.payment.databinding.CardManagementBinding
import com.melrivo.payment.ui.fragments.DirectListPaymentFragment
import com.melrivo.payment.ui.fragments.bottomsheets.CardOptionsBottomSheet
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardManagementActivity : AppCompatActivity(), KoinAware {
    private lateinit var binding: CardManagementBinding
    lateinit var backIcon: ImageView
    /**
     * Resolved lazily through Koin on first access, which here is inside observeViewModel.
     */
    private val viewModel: EPayModeViewModel by viewModel()

    private fun observeViewModel(){
        with(viewModel) {
            // A null count is treated the same as zero, so the empty-state hint shows.
            onGetCardsEvent.observe(this@CardManagementActivity, EventObserver { count ->
                // The empty-state hint is only shown when there is no saved card
                if (count != null && count > 0) {
                    binding.imageCards.setGone()
                    binding.txtAddCard.setGone()
                    binding.txtFacilitatePayment.setGone()
                } else {
                    binding.imageCards.setVisible()
                    binding.txtAddCard.setVisible()
                    binding.txtFacilitatePayment.setVisible()
                }

            })


            updateCardEvent.observe(this@CardManagementActivity, EventObserver { paymentMethodObject ->
                val cardOptionsBottomSheet = CardOptionsBottomSheet()
                val args = Bundle()
                // The card travels to the sheet as a Gson JSON string under "paymentMethodObject",
                // so the sheet must read that same key.
                args.putString("paymentMethodObject", Gson().toJson(paymentMethodObject))
                with(cardOptionsBottomSheet) {
                    isCancelable = true
                    arguments = args
                    show(supportFragmentManager, cardOptionsBottomSheet.tag)
                }
                // The cast assumes the view found under ViewIds.directPaymentFragment is a
                // DirectListPaymentFragment.
                val fragment = supportFragmentManager.findFragmentById(ViewIds.directPaymentFragment)

                (fragment as DirectListPaymentFragment).clearSelectedItem()
            })

            errors.observe(this@CardManagementActivity, EventObserver {
                // When getMessage returns an empty string, the generic error_message text is shown
                // instead.
                val errorMessage = if (it.getMessage(applicationContext) == "") {
                    getString(StringResourceIds.error_message)
                } else it.getMessage(applicationContext)
                Toast.makeText(this@CardManagementActivity, errorMessage, Toast.LENGTH_LONG).show()
            })

            // The event's payload is ignored; any emission shows the fixed post-deletion message.
            intentStateLive.observe(this@CardManagementActivity, EventObserver {
                Toast.makeText(
                        this@CardManagementActivity,
                        getString(StringResourceIds.card_management_delete_card_post_deleted_message),
                        Toast.LENGTH_LONG
                ).show()
            })

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        findViewById<TextView>(ViewIds.toolbarTitle).text = getString(StringResourceIds.card_management)

        backIcon = findViewById(ViewIds.toolbar_left_button_icn)
        backIcon.setImageResource(DrawableResources.navigation_icn_back)
        // finish() sets isFinishing, so leaving through this button triggers the listener callback
        // in onDestroy.
        backIcon.setOnClickListener { finish() }

        // Observers are attached only after binding is assigned, because their handlers touch the
        // lateinit binding.
        observeViewModel()
    }


    override fun onDestroy() {
        // This runs only when this activity is finishing, before super.onDestroy. The null-safe
        // call skips the notification when no listener is registered.
        if (isFinishing) {
            MelrivoPay.getInstance().listener?.onManagementModeCompleted()
        }
        super.onDestroy()
    }

}
