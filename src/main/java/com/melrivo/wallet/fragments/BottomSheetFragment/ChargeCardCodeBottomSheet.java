/*
 * Bottom sheet that shows the amount from a scanned voucher code and, on a button tap, sends the
 * code to the server to charge it. The scanned text is split once on "/": the first part is shown
 * as the amount and the second is sent as the charging code. ChargingCode builds a VoucherParam
 * and queues the request with Retrofit. The callback then swaps the button for a message row that
 * shows one of three results: success with the card amount from the response, the server's
 * localized error text, or a generic retry message.
 */
package com.melrivo.wallet.fragments.BottomSheetFragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melrivo.wallet.R;
import com.melrivo.wallet.entities.Voucher;
import com.melrivo.wallet.entities.VoucherParam;
import com.melrivo.wallet.server.Api;
import com.melrivo.wallet.server.ApiInterface;
import com.melrivo.wallet.utils.Utils;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChargeCardCodeBottomSheet extends BottomSheetDialogFragment {

    private String codeCharge;
    private EditText edit_code_charge;
    private Button button_recharger_carte;
    private LinearLayout ln_message;
    private ImageView img_message;
    private TextView txt_montatn_qr, txt_Message;

    /**
     * codeCharge must be non-null, because onCreateView splits it right away.
     */
    public ChargeCardCodeBottomSheet(String codeCharge) {
        this.codeCharge = codeCharge;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.code_card_charge_bottomsheet, container, false);
        Utils.setNavigationBarColor(this);

        if (Build.VERSION.SDK_INT >= 27) {
            Utils.setWhiteNavigationBar(getDialog());
        }

        TextView title_toolbar_bottomsheet = view.findViewById(R.id.title_toolbar_bottomsheet);

        title_toolbar_bottomsheet.setText(R.string.voucher_valide);

        // Scanned code has the form "amount/chargingCode"
        String[] parts = codeCharge.split("/", 2);

        ln_message = view.findViewById(R.id.ln_message);
        img_message = view.findViewById(R.id.img_message);
        txt_Message = view.findViewById(R.id.txt_Message);

        txt_montatn_qr = view.findViewById(R.id.txt_montatn_qr);
        // Splitting with a limit of 2 keeps any further slashes in the code part: "500/AB/CD"
        // gives "500" and "AB/CD". Text with no slash yields a one-element array, so this label
        // then shows the whole text.
        txt_montatn_qr.setText(parts[0] + " DA");

        button_recharger_carte = view.findViewById(R.id.button_recharger_carte);

        button_recharger_carte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the scanned text has no slash, parts[1] does not exist; the resulting
                // exception is caught here and only logged, so no request is sent and the sheet
                // stays unchanged.
                try {
                    ChargingCode(parts[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("charging code ", " cant read qr code  ");
                }

            }
        });

        return view;
    }


    private void ChargingCode(String ChargingCode) {

        // A fresh ApiInterface proxy is created on each tap from Api's Retrofit client for this
        // context.
        ApiInterface apiInterface = Api.getRetrofitClient(getContext()).create(ApiInterface.class);

        VoucherParam voucherParam = new VoucherParam();
        voucherParam.setPaymentMethod("CHARGING_CODE");
        voucherParam.setChargingCode(ChargingCode);
        voucherParam.setCountryCode(Utils.CODE_COUNTRY);
        voucherParam.setPageView("mobile");

        // enqueue runs the request in the background, and on Android Retrofit delivers onResponse
        // and onFailure on the main thread, so the callbacks can update views directly.
        apiInterface.ChargingCode(voucherParam).enqueue(new Callback<Voucher>() {
            @Override
            public void onResponse(Call<Voucher> call, Response<Voucher> response) {
                // Any HTTP reply, success or error, hides the charge button and shows the message
                // row, so the code can be submitted once per sheet; onFailure changes only the
                // text and icon and leaves the button visible.
                button_recharger_carte.setVisibility(View.GONE);
                ln_message.setVisibility(View.VISIBLE);

                // Retrofit fills body() only for successful responses that it could convert; other
                // responses arrive through errorBody().
                if (response.body() != null) {
                    Voucher voucher = null;
                    try {
                        voucher = response.body();
                        Log.d("voucher", "amount ");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    txt_Message.setText(R.string.topup_succes);
                    img_message.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_circle_empty));
                    img_message.setImageTintList(ColorStateList.valueOf(Color.GREEN));
                    // The amount label is replaced with the server's cardAmount, so 500 gives "500
                    // DA"; a missing cardAmount concatenates as "null DA".
                    txt_montatn_qr.setText(voucher.getCardAmount() + " DA");

                } else if (response.errorBody() != null) {
                    response.errorBody();
                    ResponseBody errorBody = response.errorBody();
                    String errorMsg = "";
                    try {
                        // string() reads the raw error JSON in one pass; an IOException while
                        // reading leaves errorMsg empty.
                        errorMsg = Objects.isNull(errorBody) ? response.message() : errorBody.string();
                    } catch (IOException ignored) {
                    }
                    try {
                        // The error JSON is parsed into Voucher so that the getFr text of its err
                        // message can be shown, with the error icon and negative tint.
                        Voucher ResponseError = new Gson().fromJson(errorMsg, Voucher.class);
                        txt_Message.setText(ResponseError.getErr().getMessage().getFr());
                        img_message.setImageDrawable(getResources().getDrawable(R.drawable.ic_montant));
                        img_message.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.negative_500_p)));

                    } catch (JsonSyntaxException e) {
                        txt_Message.setText(R.string.error_ressayer);
                        img_message.setImageDrawable(getResources().getDrawable(R.drawable.ic_montant));
                        img_message.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.negative_500_p)));
                    }
                } else {
                    txt_Message.setText(R.string.error_ressayer);
                    img_message.setImageDrawable(getResources().getDrawable(R.drawable.ic_montant));
                    img_message.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.negative_500_p)));
                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                txt_Message.setText(R.string.error_ressayer);
                img_message.setImageDrawable(getResources().getDrawable(R.drawable.ic_montant));
                img_message.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.negative_500_p)));
            }
        });

    }

    @Override
    public int getTheme() {
        // Gives this sheet BottomSheetDialogTheme2, while CreditNonChargeBottomSheet and
        // DetailForfaitOffersBottomSheet use BottomSheetDialogTheme.
        return R.style.BottomSheetDialogTheme2;
    }
}
