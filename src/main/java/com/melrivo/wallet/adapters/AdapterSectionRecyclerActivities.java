/*
 * Shows a sectioned transaction history using the sectionedrecyclerview library. Each section
 * header shows its text; only the first section also shows a button, which calls the
 * OnClickReadTransact callback with an empty string. Each child row shows a title in the persisted
 * language plus the counterparty, the amount with the currency symbol, the id, the time and date,
 * an icon chosen by type, and grey styling once read. The first child holder created records the
 * layout's default name colour and icon tint, so recycled rows can be reset before read styling is
 * applied. Several fields are shared across binds and overwritten by whichever row was bound last.
 */
package com.melrivo.wallet.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.intrusoft.sectionedrecyclerview.SectionRecyclerViewAdapter;
import com.melrivo.wallet.R;
import com.melrivo.wallet.database.ContactsDataBase;
import com.melrivo.wallet.database.RoomService;
import com.melrivo.wallet.entities.Contact;
import com.melrivo.wallet.entities.List;
import com.melrivo.wallet.server.Api;
import com.melrivo.wallet.server.ApiInterface;
import com.melrivo.wallet.utils.OnClickReadTransact;
import com.melrivo.wallet.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The child item type List is the wallet entity imported above, not java.util.List. That is why
 * the collection fields spell out java.util.List.
 */
public class AdapterSectionRecyclerActivities extends SectionRecyclerViewAdapter<SectionHeaderActivities, List, SectionViewHolderActivities, ChildViewHolderActivities> {

    private Context context;

    /**
     * Holds the contact found by the most recent phone lookup during binding, and is overwritten
     * on each matching bind.
     */
    private Contact contacts;
    private java.util.List<List> transactionModels;
  private   String name_trans,type;
    private OnClickReadTransact mCallback;

    /**
     * The most recently bound child holder; SetALLReadTransaction greys this single row when its
     * request succeeds.
     */
    ChildViewHolderActivities childViewHolderActivities;
    java.util.List<SectionHeaderActivities> sectionItemList;
    private String today;
    /**
     * Captured from the first inflated row and reused to undo the grey read styling on recycled
     * rows.
     */
    private ColorStateList defaultNameColors;
    private ColorStateList defaultImageTint;

    public AdapterSectionRecyclerActivities(Context context, java.util.List<SectionHeaderActivities> sectionItemList, String type, String today, OnClickReadTransact mCallback) {
        super(context, sectionItemList);
        this.context = context;
        this.type = type;
        this.today = today;
        this.mCallback = mCallback;
        this.sectionItemList = sectionItemList;
    }

    @Override
    public SectionViewHolderActivities onCreateSectionViewHolder(ViewGroup sectionViewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.headersectionlayout_activities, sectionViewGroup, false);
        return new SectionViewHolderActivities(view);
    }

    @Override
    public ChildViewHolderActivities onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_activities, childViewGroup, false);
        ChildViewHolderActivities holder = new ChildViewHolderActivities(view);
        // Only the first created holder sets these defaults, so later holders reuse them rather
        // than reading a view that may already be greyed.
        if (defaultNameColors == null) {
            defaultNameColors = holder.txt_name_transaction.getTextColors();
            defaultImageTint = holder.img_transaction.getImageTintList();
        }
        return holder;

    }

    @Override
    public void onBindSectionViewHolder(SectionViewHolderActivities sectionViewHolder, int sectionPosition, SectionHeaderActivities sectionHeader) {


        sectionViewHolder.name.setText(sectionHeader.sectionText);
        // Only the first section shows the mark-all-read button, and the visibility is set both
        // ways because headers are recycled.
        if (sectionPosition>0){
            sectionViewHolder.btn_marrk_lus_autre.setVisibility(View.GONE);
        } else {
            sectionViewHolder.btn_marrk_lus_autre.setVisibility(View.VISIBLE);
        }
        sectionViewHolder.btn_marrk_lus_autre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback receives an empty string; the header does not tell it which section
                // was tapped.
                mCallback.onClick("");
            }
        });

    }

    @Override
    public void onBindChildViewHolder(final ChildViewHolderActivities childViewHolder, final int sectionPosition, final int childPosition, final List transactionModel) {

        ContactsDataBase db = RoomService.getInstance(context);
        childViewHolderActivities=childViewHolder;
        String persistedData = Utils.getPersistedData(context);
        // With more than one section, rows in the first section hide their date. The today check
        // further down can hide it for every row.
        if (sectionItemList.size()>1 && sectionPosition==0){
            childViewHolder.txt_date_transaction.setVisibility(View.GONE);
        } else {
            childViewHolder.txt_date_transaction.setVisibility(View.VISIBLE);
        }
        // Codes are matched in lower case ("ar", "en", "fr"). There is no default branch, so any
        // other value leaves the title text and icon unset here.
        switch (persistedData){
            case "ar":
                // A receiver longer than 8 characters is reduced to its last 9 for the contact
                // lookup. For example, a 12-character receiver gives substring(3, 12).
                if (transactionModel.getMetaData().getReceiver() != null && transactionModel.getMetaData().getReceiver().length() > 8) {
                    contacts = db.ContactsDao().getContactByPhone(transactionModel.getMetaData().getReceiver().substring(transactionModel.getMetaData().getReceiver().length() - 9, transactionModel.getMetaData().getReceiver().length()));
                }
                // "received" rows show the sender with a person icon. Every other type shows the
                // receiver with a send icon, which topup and charge later replace.
                if (transactionModel.getType().equals("received")) {

                    // A null sender becomes "", so the title ends in a trailing space.
                    name_trans = (transactionModel.getMetaData().getSender() != null) ? transactionModel.getMetaData().getSender() : "";
                    childViewHolder.txt_name_transaction.setText(transactionModel.getTitle().getAr() + " " + name_trans);
                    childViewHolder.img_transaction.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_person_silhouette));

                } else {


                    name_trans = (transactionModel.getMetaData().getReceiver() != null) ? transactionModel.getMetaData().getReceiver() : "";


                    childViewHolder.txt_name_transaction.setText(transactionModel.getTitle().getAr() + " " + name_trans);
                    childViewHolder.img_transaction.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_send_outline));
                }
                break;
            case "en":
                if (transactionModel.getMetaData().getReceiver() != null && transactionModel.getMetaData().getReceiver().length() > 8) {
                    contacts = db.ContactsDao().getContactByPhone(transactionModel.getMetaData().getReceiver().substring(transactionModel.getMetaData().getReceiver().length() - 9, transactionModel.getMetaData().getReceiver().length()));
                }
                if (transactionModel.getType().equals("received")) {

                    name_trans = (transactionModel.getMetaData().getSender() != null) ? transactionModel.getMetaData().getSender() : "";
                    childViewHolder.txt_name_transaction.setText(transactionModel.getTitle().getEn() + " " + name_trans);
                    childViewHolder.img_transaction.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_person_silhouette));

                } else {


                    name_trans = (transactionModel.getMetaData().getReceiver() != null) ? transactionModel.getMetaData().getReceiver() : "";


                    childViewHolder.txt_name_transaction.setText(transactionModel.getTitle().getEn() + " " + name_trans);
                    childViewHolder.img_transaction.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_send_outline));
                }
                break;
            case "fr":
                if (transactionModel.getMetaData().getReceiver() != null && transactionModel.getMetaData().getReceiver().length() > 8) {
                    contacts = db.ContactsDao().getContactByPhone(transactionModel.getMetaData().getReceiver().substring(transactionModel.getMetaData().getReceiver().length() - 9, transactionModel.getMetaData().getReceiver().length()));
                }
                if (transactionModel.getType().equals("received")) {

                    name_trans = (transactionModel.getMetaData().getSender() != null) ? transactionModel.getMetaData().getSender() : "";
                    childViewHolder.txt_name_transaction.setText(transactionModel.getTitle().getFr() + " " + name_trans);
                    childViewHolder.img_transaction.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_person_silhouette));

                } else {


                    name_trans = (transactionModel.getMetaData().getReceiver() != null) ? transactionModel.getMetaData().getReceiver() : "";


                    childViewHolder.txt_name_transaction.setText(transactionModel.getTitle().getFr() + " " + name_trans);
                    childViewHolder.img_transaction.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_send_outline));
                }
                break;

        }


        // A non-empty today hides the date on every row, whatever the section.
        if (!today.isEmpty()) {
            childViewHolder.txt_date_transaction.setVisibility(View.GONE);
        }


        childViewHolder.txt_montant_transct.setText(String.valueOf(transactionModel.getAmount() + " " + Utils.SYMBOL_COUNTRY));
        childViewHolder.txt_id_transaction.setText(String.valueOf(transactionModel.getId()));
        Date date = Utils.FormatDatToDate(String.valueOf(transactionModel.getCreatedAt()));
        // The formatted text is 16 characters: "HH:mm" at 0–4 and "dd/MM/yyyy" at 6–15. The
        // substrings below rely on this. HH is a 24-hour clock, so no AM/PM marker is needed.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm dd/MM/yyyy");
        String stringTime = simpleDateFormat.format(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        // HOUR is the 12-hour field (0–11) and AM_PM gives the half of the day. The displayed time
        // comes from stringTime instead.
        int hour = calendar.get(Calendar.HOUR);
        int minutes = calendar.get(Calendar.MINUTE);
        int am_pm = calendar.get(Calendar.AM_PM);


        // Takes "HH:mm" from positions 0–4 and the date from 6–15, as the fixed pattern above
        // allows. For example, 9:05 in the morning shows as "09:05".
        childViewHolder.txt_time_transaction.setText(stringTime.substring(0, 5));
        childViewHolder.txt_date_transaction.setText(stringTime.substring(6, 16));


        // The topup and charge icons override the received or sent icon chosen in the language
        // branch.
        if (transactionModel.getType().equals("topup")) {//transaction  method of pay
            childViewHolder.img_transaction.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_money_payment_card));
        } else if (transactionModel.getType().equals("charge")) {

            childViewHolder.img_transaction.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_logo_go));

        }

        // Resets the colours first because holders are recycled; without this, grey from a read
        // row would stay on an unread row bound into the same holder.
        childViewHolder.txt_name_transaction.setTextColor(defaultNameColors);
        childViewHolder.img_transaction.setImageTintList(defaultImageTint);
        if (transactionModel.getRead()) {
            childViewHolder.txt_name_transaction.setTextColor(context.getResources().getColor(R.color.greyscale_500));
            // Charge rows keep their icon's own colours, so only the name turns grey for them.
            if (!transactionModel.getType().equals("charge")){
                childViewHolder.img_transaction.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.greyscale_500)));

            }
        }

    }





    /**
     * Asks the server to mark all transactions read. When the response has a body, only the last
     * bound row's name is greyed. Nothing happens on failure.
     */
    private void SetALLReadTransaction() {

        ApiInterface apiInterface = Api.getRetrofitClient(context).create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.ReadAllTransactions();
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.body() != null && (ResponseBody) response.body() != null) {

                    childViewHolderActivities.txt_name_transaction.setTextColor(context.getResources().getColor(R.color.greyscale_500));


                    }

            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        });
    }


}
