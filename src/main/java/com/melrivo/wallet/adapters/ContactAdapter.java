/*
 * Shows contacts in a RecyclerView, each row with a name, a phone number, an action button and an
 * edit button, and narrows the rows by name through a Filter. The action button passes a contact
 * whose type is "melrivo" or "recent" to the OnItemClickContact callback, and opens an SMS
 * invitation for any other contact. The edit button opens a bottom sheet with the contact's name
 * and phone. Filtering runs performFiltering and then publishResults. The first publishResults
 * keeps a full copy of the list in allContacts, and each call then rewrites the shown list in
 * place through filterList.
 */
package com.melrivo.wallet.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivo.wallet.R;
import com.melrivo.wallet.entities.Contact;
import com.melrivo.wallet.fragments.BottomSheetFragment.EditSendAmountPhoneTranseftFisrtBottomSheet;
import com.melrivo.wallet.utils.MycallbackPhone;
import com.melrivo.wallet.utils.OnItemClick;
import com.melrivo.wallet.utils.OnItemClickContact;

import java.util.ArrayList;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.PayCardViewHolder> implements OnItemClick, Filterable {

    Context c;
    ArrayList<String> contacts;
    public CustomFilter filter;
    /**
     * The list given to the constructor. It is both shown and cleared and refilled in place by
     * filterList, so the caller's list object changes with every filter.
     */
    private ArrayList<Contact> contactArrayList;
    /**
     * Null until the first publishResults. From then on it holds the unfiltered contacts, and
     * every later search runs against it.
     */
    private ArrayList<Contact> allContacts;
    Context context;
    private OnItemClickContact mCallback;
    ArrayList<String> filterList;

    /**
     * Keeps the given list itself, not a copy. mCallback receives the contact whose action button
     * is tapped.
     */
    public ContactAdapter(ArrayList<Contact> contactArrayList, Context context, OnItemClickContact mCallback) {
        this.contactArrayList = contactArrayList;
        this.context = context;
        this.mCallback = mCallback;
        this.filterList = contacts;
    }


    @NonNull
    @Override
    public PayCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_contact, parent, false);
        com.melrivo.wallet.adapters.ContactAdapter.PayCardViewHolder payCardViewHolder = new PayCardViewHolder(view);
        return payCardViewHolder;
    }


    @Override
    public void onBindViewHolder(final PayCardViewHolder holder, final int position) {
        Contact contact = contactArrayList.get(position);

        // Hide the separator on the last row
        if (holder.getAdapterPosition() == contactArrayList.size() - 1) {
            holder.id_view.setVisibility(View.INVISIBLE);
        } else {
            // Set back to visible on every other row because a recycled holder may come from the
            // former last row.
            holder.id_view.setVisibility(View.VISIBLE);
        }


        holder.txt_name_contact.setText(contact.getFullname());
        holder.txt_phone_contact.setText(contact.getPhone());

        // A null or empty name or phone collapses its TextView with GONE so the row shows no blank
        // line. The other branch sets VISIBLE again for recycled holders.
        if (contact.getFullname() == null || contact.getFullname().isEmpty())
            holder.txt_name_contact.setVisibility(View.GONE);
        else
            holder.txt_name_contact.setVisibility(View.VISIBLE);
        if (contact.getPhone() == null || contact.getPhone().isEmpty())
            holder.txt_phone_contact.setVisibility(View.GONE);
        else
            holder.txt_phone_contact.setVisibility(View.VISIBLE);
        // Only the "melrivo" and "recent" types get the black tint. Any other non-null type is
        // treated as a contact who is not yet a user.
        if (contact.getType() != null) {
            if (contact.getType().equals("melrivo") || contact.getType().equals("recent")) {
                holder.btn_inviter_client.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
            } else {
                holder.btn_inviter_client.setClickable(false);
            }
        }


        holder.btn_inviter_client.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Putting the constant first lets a null type fall through to the SMS branch
                // instead of throwing.
                if ("melrivo".equals(contact.getType()) || "recent".equals(contact.getType())) {
                    mCallback.onClick(contact);
                } else {
                    // Contact is not a user yet: send an SMS invitation
                    String smsto = "smsto:" + contact.getPhone();
                    String smsVerb = Intent.ACTION_SENDTO;
                    Uri smstoUri = Uri.parse(smsto);
                    // ACTION_SENDTO with an smsto: URI addresses the contact's number, and the
                    // sms_body extra prefills the message text.
                    Intent intent = new Intent(smsVerb, smstoUri);
                    intent.putExtra("sms_body", "Je paye mes courses MELRIVO maintenant avec le crédit MELRIVO Pay. Qu'attends-toi pour le faire aussi ? Rejoints-moi et télécharges l'application MELRIVO pour découvrir ce nouveau mode de paiement et profiter de tous ses avantages !");
                    context.startActivity(intent);
                }

            }
        });
        holder.btn_edt_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MycallbackPhone mycallbackPhone = new MycallbackPhone() {
                    @Override
                    public void updatePhone(String data) {
                    }

                };
                EditSendAmountPhoneTranseftFisrtBottomSheet mBottomSheetDialogFragment = new EditSendAmountPhoneTranseftFisrtBottomSheet(contact.getFullname(), contact.getPhone(), mycallbackPhone);
                // The cast requires context to be a FragmentActivity; any other Context throws
                // ClassCastException here. The callback given to the sheet does nothing with the
                // returned phone.
                mBottomSheetDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "order");
            }
        });

    }

    @Override
    public int getItemCount() {

        return contactArrayList.size();
    }

    /**
     * Implements OnItemClick with an empty body.
     */
    @Override
    public void onClick(String value) {

    }


    /**
     * Looks up each row view once, so binding only sets text, visibility and listeners.
     */
    public class PayCardViewHolder extends RecyclerView.ViewHolder {

        TextView txt_name_contact, txt_phone_contact;
        Button btn_inviter_client;
        ImageButton btn_edt_contact;
        LinearLayout ln_contact_send;
        View id_view;


        public PayCardViewHolder(View itemView) {
            super(itemView);
            id_view =itemView.findViewById(R.id.id_view);
            txt_name_contact = (TextView) itemView.findViewById(R.id.txt_name_contact);
            txt_phone_contact = (TextView) itemView.findViewById(R.id.txt_phone_contact);
            btn_inviter_client = itemView.findViewById(R.id.btn_inviter_client);
            btn_edt_contact = itemView.findViewById(R.id.btn_edt_contact);
            ln_contact_send = (LinearLayout) itemView.findViewById(R.id.ln_contact_send);


        }
    }

    @Override
    public Filter getFilter() {

        return filter;
    }

    class CustomFilter extends Filter {
        /**
         * Runs off the UI thread, as Filter does. It searches allContacts once that exists, and
         * otherwise the shown list. A non-empty keyword is upper-cased and matched as a substring
         * of each upper-cased full name, skipping null names, so "ami" matches "Amina". A null or
         * empty keyword returns the whole source list.
         */
        @Override
        protected FilterResults performFiltering(CharSequence keyword) {
            FilterResults filterResults = new FilterResults();
            ArrayList<Contact> contactArrayList = allContacts != null ? allContacts : ContactAdapter.this.contactArrayList;
            if (keyword != null && keyword.length() > 0) {
                keyword = keyword.toString().toUpperCase();
                ArrayList<Contact> filterItems = new ArrayList<>();
                for (int i = 0; i < contactArrayList.size(); i++) {
                    if (contactArrayList.get(i).getFullname() != null && contactArrayList.get(i).getFullname().toUpperCase().contains(keyword)) {
                        filterItems.add(contactArrayList.get(i));
                    }
                }
                filterResults.count = filterItems.size();
                filterResults.values = filterItems;
            } else {
                filterResults.count = contactArrayList.size();
                filterResults.values = contactArrayList;
            }
            return filterResults;
        }

        /**
         * Runs on the UI thread. The first call copies the still unfiltered shown list into
         * allContacts before it is overwritten. The result is copied again because, with no
         * keyword and no snapshot yet, values is the shown list itself, which filterList would
         * clear before adding.
         */
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            if (allContacts == null) allContacts = new ArrayList<>(contactArrayList);
            filterList(new ArrayList<>((ArrayList<Contact>) filterResults.values));
            notifyDataSetChanged();

        }
    }

    /**
     * Replaces the rows in place with clear then addAll, then redraws every row.
     */
    public void filterList(ArrayList<Contact> filteredlist) {
        this.contactArrayList.clear();
        this.contactArrayList.addAll(filteredlist);
        notifyDataSetChanged();
    }
}
