/*
 * Shows a list of transaction entities as RecyclerView rows. Each row gets a title in the
 * persisted language plus the other party, the amount with a currency symbol, the id, the time and
 * date, a type icon, and grey text once the item is read. onCreateViewHolder inflates the row, and
 * PayCardViewHolder caches its views and original text colors. onBindViewHolder fills those views,
 * after matching the receiver's phone suffix against the local Room contact table. The
 * adapter-level fields contacts and name_trans are rewritten on every bind, so they only ever
 * describe the row bound last.
 */
package com.melrivo.wallet.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrivo.wallet.R;
import com.melrivo.wallet.database.ContactsDataBase;
import com.melrivo.wallet.database.RoomService;
import com.melrivo.wallet.entities.Contact;
import com.melrivo.wallet.server.Api;
import com.melrivo.wallet.server.ApiInterface;
import com.melrivo.wallet.utils.OnItemClick;
import com.melrivo.wallet.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.PayCardViewHolder> implements OnItemClick {
    /**
     * Written with the entity's full name because java.util.List is imported and would otherwise
     * clash. The adapter keeps this list by reference and reads it in onBindViewHolder and
     * getItemCount.
     */
    private List<com.melrivo.wallet.entities.List> transactionModels;
    private Context context;
    /**
     * When non-empty, onBindViewHolder hides the date view of every row it binds.
     */
    private String today;
    private String type;
    /**
     * Shared by all rows: each bind whose receiver has at least 9 characters overwrites it with
     * the result of the phone lookup, which may be null.
     */
    private  Contact contacts;
    /**
     * Counterparty text appended to the title; it is reassigned in each matched language case of a
     * bind.
     */
    private  String name_trans;

    public TransactionAdapter(List<com.melrivo.wallet.entities.List> models,Context context,String today,String type) {
        this.transactionModels = models;
        this.context=context;
        this.today=today;
        this.type=type;
    }

    @Override
    public PayCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; PayCardViewHolder
        // then caches the row's children.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_activities, parent, false);
        return new PayCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PayCardViewHolder holder, final int position) {

        final com.melrivo.wallet.entities.List model = transactionModels.get(position);
        ContactsDataBase ContactsDataBase = RoomService.getInstance(context);
        // look up the contact by the last 9 digits of the receiver's number
        if(model.getMetaData().getReceiver() != null && model.getMetaData().getReceiver().length() > 8 ){
            // The length check keeps the start index length - 9 at 0 or more; for a 12-character
            // receiver the key is the characters at indexes 3 to 11. getContactByPhone matches
            // that key anywhere inside a stored phone and returns the first hit or null.
            contacts = ContactsDataBase.ContactsDao().getContactByPhone(model.getMetaData().getReceiver().substring(model.getMetaData().getReceiver().length() - 9, model.getMetaData().getReceiver().length()));

        }
        // The returned value picks the title language: "ar", "fr" and "en" each have a case, and
        // any other value matches none, so this bind sets neither the name text nor the icon here.
        String str = Utils.getPersistedData(context);

        switch (str){
            case "ar" :

                // Received items pair the title with the sender and a person icon, and every other
                // type uses the receiver and a send icon. A null party becomes "", so the text is
                // the title followed by a single space.
                if (model.getType().equals("received"))
                {

                    name_trans=model.getMetaData().getSender()!=null ? model.getMetaData().getSender() :"";

                    holder.txt_name_transaction.setText(model.getTitle().getAr() + " "+name_trans);

                    holder.img_transaction.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_person_silhouette));
                }else {
                    name_trans= model.getMetaData().getReceiver()!=null ? model.getMetaData().getReceiver() :"";

                    holder.txt_name_transaction.setText(model.getTitle().getAr() + " "+name_trans);

                    holder.img_transaction.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_send_outline));
                }

                break;
            // Same branch as the "ar" case, reading the title through getFr().
            case "fr" :

                if (model.getType().equals("received"))
                {
                    name_trans=model.getMetaData().getSender()!=null ? model.getMetaData().getSender() :"";
                    holder.txt_name_transaction.setText(model.getTitle().getFr() + " "+name_trans);

                    holder.img_transaction.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_person_silhouette));
                }else {
                    name_trans= model.getMetaData().getReceiver()!=null ? model.getMetaData().getReceiver() :"";
                    holder.txt_name_transaction.setText(model.getTitle().getFr() + " "+name_trans);
                    holder.img_transaction.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_send_outline));
                }
                break;
            // Same branch again, reading the title through getEn().
            case "en" :
                if (model.getType().equals("received"))
                {
                    name_trans=model.getMetaData().getSender()!=null ? model.getMetaData().getSender() :"";
                    holder.txt_name_transaction.setText(model.getTitle().getEn() + " "+name_trans);

                    holder.img_transaction.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_person_silhouette));
                }else {
                    name_trans= model.getMetaData().getReceiver()!=null ? model.getMetaData().getReceiver() :"";
                    holder.txt_name_transaction.setText(model.getTitle().getEn() + " "+name_trans);

                    holder.img_transaction.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_send_outline));
                }

                break;
        }

        if(!this.today.isEmpty()){
            holder.txt_date_transaction.setVisibility(View.GONE);
        }
        // Amount and symbol are joined with one space, so an amount of 150 gives "150 " followed
        // by Utils.SYMBOL_COUNTRY; String.valueOf returns the built string as it is.
        holder.txt_montant_transct.setText(String.valueOf(model.getAmount() +" "+Utils.SYMBOL_COUNTRY));


        // If getId returns a number, passing it straight to setText would select setText(int),
        // which treats the value as a string resource id, so it is converted to text first.
        holder.txt_id_transaction.setText(String.valueOf(model.getId()));

        // createdAt is turned into a string and parsed by Utils.FormatDatToDate; the same Date
        // feeds both the formatter and the Calendar below.
        Date c = Utils.FormatDatToDate(String.valueOf(model.getCreatedAt()));

        // The pattern always yields 19 characters: "HH:mm:ss" at 0-7, a space at 8 and
        // "dd/MM/yyyy" at 9-18. The substrings below rely on this layout. HH is a 24-hour clock,
        // so no AM/PM marker is needed.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss dd/MM/yyyy");
        String formattedDate = df.format(c);

        int Day,Month,Year,Hour,Miniut,amPm;

        Calendar calendar=Calendar.getInstance();
        calendar.setTime(c);

        Day=calendar.get(Calendar.DATE);
        Month=calendar.get(Calendar.MONTH);
        Year=calendar.get(Calendar.YEAR);
        Hour=calendar.get(Calendar.HOUR);
        Miniut=calendar.get(Calendar.MINUTE);
        amPm=calendar.get(Calendar.AM_PM);


        // "HH:mm:ss" is the first 8 characters, "dd/MM/yyyy" the last 10
        holder.txt_time_transaction.setText(formattedDate.substring(0, 8));
        holder.txt_date_transaction.setText(formattedDate.substring(9, 19));


        // Runs after the language switch, so for "topup" and "charge" it replaces the person or
        // send icon chosen there; other types keep that icon.
        if (model.getType().equals("topup"))
        {
            holder.img_transaction.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_money_payment_card));

        }else if (model.getType().equals("charge"))
        {
            holder.img_transaction.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_circle_yass));
            // Each side gets (int)(0.1 * density + 0.5): at density 2.0 that is (int)0.7 = 0 px,
            // and it only reaches 1 px once density is 5.0 or more.
            holder.img_transaction.setPadding((int) (0.1 * context.getResources().getDisplayMetrics().density + 0.5), (int) (0.1 * context.getResources().getDisplayMetrics().density + 0.5), (int) (0.1 * context.getResources().getDisplayMetrics().density + 0.5), (int) (0.1 * context.getResources().getDisplayMetrics().density + 0.5));
        }
        // Read items are greyed. The else branch restores the colors captured when the holder was
        // created; without it, a recycled holder last bound to a read item would stay grey.
        if(model.getRead())
        {
            holder.txt_montant_transct.setTextColor(context.getResources().getColor(R.color.greyscale_500));
            holder.txt_name_transaction.setTextColor(context.getResources().getColor(R.color.greyscale_500));
        } else {
            holder.txt_montant_transct.setTextColor(holder.default_montant_color);
            holder.txt_name_transaction.setTextColor(holder.default_name_color);
        }

    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so changes to that list must be followed by a notify
        // call before the RecyclerView shows them.
        return transactionModels.size();
    }

    /**
     * Builds a Retrofit client and queues ReadTransaction for the given id. The request runs
     * asynchronously, and neither its response body nor a failure changes the list or any row.
     */
    private void SetReadTransaction(String id_transaction) {
        ApiInterface apiInterface = Api.getRetrofitClient(context).create(ApiInterface.class);

        Call<ResponseBody> call = apiInterface.ReadTransaction(id_transaction);

        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.body() != null) {
                    ResponseBody data =(ResponseBody) response.body();
                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        });
    }

    /**
     * Required by OnItemClick; the body is empty, so clicks delivered here have no effect.
     */
    @Override
    public void onClick(String value) {

    }



    @Override
    public Filter getFilter() {
        return null;
    }

    /**
     * Holds one row's child views, looked up once per inflated row so that later binds can reuse
     * them.
     */
    public class PayCardViewHolder extends RecyclerView.ViewHolder {

        TextView txt_name_transaction, txt_id_transaction, txt_montant_transct, txt_date_transaction, txt_time_transaction;
        ImageView img_transaction;
        LinearLayout ln_item_trans;
        ColorStateList default_montant_color, default_name_color;

        public PayCardViewHolder(View itemView) {
            super(itemView);
            txt_name_transaction = itemView.findViewById(R.id.txt_name_transaction);
            txt_id_transaction = itemView.findViewById(R.id.txt_id_transaction);
            txt_montant_transct = itemView.findViewById(R.id.txt_montant_transct);
            txt_date_transaction = itemView.findViewById(R.id.txt_date_transaction);
            txt_time_transaction = itemView.findViewById(R.id.txt_time_transaction);
            img_transaction = itemView.findViewById(R.id.img_transaction);
            ln_item_trans=itemView.findViewById(R.id.ln_item_trans);
            // Read before any bind changes them, so these are the layout's own colors that
            // onBindViewHolder restores for unread items.
            default_montant_color = txt_montant_transct.getTextColors();
            default_name_color = txt_name_transaction.getTextColors();
        }
    }


}
