package com.melrivo.wallet.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melrivo.payment.MelrivoPay;
import com.melrivo.payment.models.PaymentSession;
import com.melrivo.wallet.R;
import com.melrivo.wallet.utils.Utils;

/**
 * The amount step of the legacy wallet. For a transfer ("istransfert", or a contact's
 * "number_phone" without a payment session) the amount goes on to the confirmation screen with the
 * contact; for a top-up the amount is put on the given payment session and the payment SDK's
 * top-up sheet opens. SendConfirmation3Activity closes this screen through inputAmountActivity once
 * a transfer went through.
 */
public class InputAmountActivity extends AppCompatActivity {
    public static Activity inputAmountActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_amount);
        inputAmountActivity = this;
        String name = getIntent().getStringExtra("name_contact");
        String phone = getIntent().getStringExtra("number_phone");
        PaymentSession paymentSession = getIntent().getParcelableExtra("paymentSession");
        boolean transfer = getIntent().getBooleanExtra("istransfert", false) || (paymentSession == null && phone != null);

        TextView txt_name_contact = findViewById(R.id.txt_name_contact);
        txt_name_contact.setText(name);
        TextView txt_title = findViewById(R.id.txt_title);
        txt_title.setText(transfer ? R.string.send_amount : R.string.recharger);
        findViewById(R.id.button_back).setOnClickListener(v -> finish());
        EditText edt_amount = findViewById(R.id.edt_amount);
        Button btn_continue = findViewById(R.id.btn_continue);
        btn_continue.setOnClickListener(v -> {
            String amount = edt_amount.getText().toString().trim();
            double value;
            try {
                value = amount.isEmpty() ? 0 : Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                value = 0;
            }
            if (value <= 0) {
                edt_amount.setError(getString(R.string.saisissez_le_montant));
                return;
            }
            if (transfer) {
                Intent confirm = new Intent(this, SendConfirmation3Activity.class);
                confirm.putExtra("amount", amount);
                confirm.putExtra("phone_number", phone);
                confirm.putExtra("contact_name", name);
                startActivity(confirm);
            } else if (paymentSession != null) {
                paymentSession.setTopUpAmount(Float.parseFloat(amount));
                paymentSession.setWalletBalanceCurrency(Utils.CURRENCY_COUNTRY);
                MelrivoPay.Companion.getInstance().showWalletSheet(getSupportFragmentManager(), paymentSession);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (inputAmountActivity == this) inputAmountActivity = null;
        super.onDestroy();
    }
}
