/*
 * Has two buttons, and each closes the sheet once it has started its path. One builds a
 * PaymentSession and hands it to MelrivoPay's startWalletSession with the activity's fragment
 * manager; the other opens VoucherActivity.
 */
package com.melrivo.wallet.fragments.BottomSheetFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrivo.payment.MelrivoPay;
import com.melrivo.payment.models.PaymentSession;
import com.melrivo.wallet.R;
import com.melrivo.wallet.ui.activities.VoucherActivity;
import com.melrivo.wallet.utils.Utils;

/**
 * The two ways to top up when both are on in the country's settings: a payment method (the
 * payment SDK's top-up sheet, for the country's currency) or a voucher code.
 */
public class ListCardChargeBottomSheet extends BottomSheetDialogFragment {

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.list_card_charge_bottomsheet, container, false);
        Utils.setNavigationBarColor(this);
        Button btn_charge_payment = v.findViewById(R.id.btn_charge_payment);
        btn_charge_payment.setOnClickListener(view -> {
            // A new session on each tap, carrying only a redirection URL and
            // Utils.CURRENCY_COUNTRY. No amount is set here, whereas InputAmountActivity sets
            // setTopUpAmount before it calls showWalletSheet.
            PaymentSession paymentSession = new PaymentSession();
            paymentSession.setRedirectionUrl("http://wallet.example");
            paymentSession.setWalletBalanceCurrency(Utils.CURRENCY_COUNTRY);
            // The activity's fragment manager is used rather than this sheet's, because this sheet
            // is dismissed right after and the payment sheet has to outlive it.
            MelrivoPay.Companion.getInstance().startWalletSession(requireActivity().getSupportFragmentManager(), paymentSession);
            dismiss();
        });
        Button btn_charge_voucher = v.findViewById(R.id.btn_charge_voucher);
        btn_charge_voucher.setOnClickListener(view -> {
            startActivity(new Intent(requireContext(), VoucherActivity.class));
            dismiss();
        });
        return v;
    }
}
