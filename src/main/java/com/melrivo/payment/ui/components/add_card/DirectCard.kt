/*
 * A compound view that inflates a Stripe card form and an email field. It lets callers prefill the
 * form's inner card number, CVC and expiry fields, and turns what was entered into Stripe
 * PaymentMethodCreateParams. The prefill setters find fields inside cardFormView by Stripe's own
 * view IDs, and the billing email comes from the email input.
 */
package com.melrivo.payment.ui.components.add_card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.stripe.android.model.DelicateCardDetailsApi
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.melrivo.payment.databinding.DirectCardBinding

internal class DirectCard(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    /**
     * attachToParent is true, so the inflated layout's views become children of this
     * ConstraintLayout and need no further addView call.
     */
    private var binding: DirectCardBinding = DirectCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )


    fun getCardFormView() = binding.cardFormView

    fun getEmailEditText() = binding.emailInput.editText

    /** Shows a saved card's masked number, CVV mask and expiry in the form's own fields. */
    fun setCardNumber(number: String) = formField(com.stripe.android.R.id.et_card_number)?.setText(number)

    fun setCvv(cvv: String) = formField(com.stripe.android.R.id.et_cvc)?.setText(cvv)

    fun setExpiryDate(date: String) = formField(com.stripe.android.R.id.et_expiry)?.setText(date)

    fun setDefaultEndIcon(icon: Drawable?) {
        binding.emailInput.endIconDrawable = icon
    }

    /**
     * findViewById returns null when the ID is absent from the form, and the setters' safe calls
     * then do nothing.
     */
    private fun formField(id: Int): EditText? = binding.cardFormView.findViewById(id)


    /**
     * Each read builds new params from the form's current cardParams and the email text. When
     * cardParams is null, every card value is passed to the builder as null.
     */
    @OptIn(DelicateCardDetailsApi::class)
    val paymentMethodCreateParams: PaymentMethodCreateParams
        get() = PaymentMethodCreateParams.create(
            PaymentMethodCreateParams.Card.Builder()
                .setNumber(binding.cardFormView.cardParams?.number)
                .setExpiryMonth(binding.cardFormView.cardParams?.expMonth)
                .setExpiryYear(binding.cardFormView.cardParams?.expYear)
                .setCvc(binding.cardFormView.cardParams?.cvc)
                .build(),
            PaymentMethod.BillingDetails.Builder()
                .setEmail(binding.emailInput.editText?.text.toString())
                .build(),
        )
}
