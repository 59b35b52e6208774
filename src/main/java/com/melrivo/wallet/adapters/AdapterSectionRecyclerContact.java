/*
 * Shows contacts in a sectioned list, with a header row for each SectionHeader and one row for
 * each Contact under it. Each contact row shows the name and the phone, hiding whichever is empty,
 * plus an action button. For types "melrivo" and "recent" the button hands the contact to the
 * OnItemClickContact listener; for other types it opens an SMS invitation. The edit button opens a
 * bottom sheet filled in with the contact's name and phone. filterList swaps the contents of the
 * contact list shared with the caller and redraws, and CustomFilter matches names against that
 * same list, ignoring case.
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
import android.widget.Filter;
import android.widget.Filterable;

import androidx.fragment.app.FragmentActivity;

import com.intrusoft.sectionedrecyclerview.SectionRecyclerViewAdapter;
import com.melrivo.wallet.R;
import com.melrivo.wallet.entities.Contact;
import com.melrivo.wallet.fragments.BottomSheetFragment.EditSendAmountPhoneTranseftFisrtBottomSheet;
import com.melrivo.wallet.utils.MycallbackPhone;
import com.melrivo.wallet.utils.OnItemClickContact;

import java.util.ArrayList;
import java.util.List;

public class AdapterSectionRecyclerContact extends SectionRecyclerViewAdapter<SectionHeader, Contact, SectionViewHolder, ChildViewHolder> implements Filterable {
    public CustomFilter filter;
    Context context;
    ArrayList<String> filterList ;
    ArrayList<String> contactArrayListFitred ;
    /**
     * Held by reference, because the constructor stores the caller's list itself. filterList's
     * clear and addAll therefore change the caller's list too, and CustomFilter searches whatever
     * the list holds at that moment.
     */
    ArrayList<Contact> contactArrayList ;
    private OnItemClickContact mCallback;


    public AdapterSectionRecyclerContact(Context context, List<SectionHeader> sectionItemList, OnItemClickContact listener, ArrayList<Contact> contactArrayList) {
        // The section list goes to the superclass, which supplies the header and the Contact
        // passed to each bind call below.
        super(context, sectionItemList);
        this.context = context;
        mCallback = listener;
        filterList = contactArrayListFitred;
        this.contactArrayList = contactArrayList ;
    }

    @Override
    public SectionViewHolder onCreateSectionViewHolder(ViewGroup sectionViewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself. Passing
        // the parent still lets the layout's own size attributes apply.
        View view = LayoutInflater.from(context).inflate(R.layout.headersectionlayout_contact, sectionViewGroup, false);

        return new SectionViewHolder(view);

    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_contact, childViewGroup, false);

        return new ChildViewHolder(view);
    }

    @Override
    public void onBindSectionViewHolder(SectionViewHolder sectionViewHolder, int sectionPosition, SectionHeader section) {
        sectionViewHolder.name.setText(section.sectionText);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int sectionPosition, int childPosition, Contact contact) {
        childViewHolder.txt_name_contact.setText(contact.getFullname());
        childViewHolder.txt_phone_contact.setText(contact.getPhone());

        // The else branch is needed because holders are recycled. A row hidden for a contact with
        // no name would otherwise stay hidden when it is reused for a contact that has one. The
        // phone check below works the same way.
        if(contact.getFullname()==null || contact.getFullname().isEmpty())
        {
            childViewHolder.txt_name_contact.setVisibility(View.GONE);
        }
        else
        {
            childViewHolder.txt_name_contact.setVisibility(View.VISIBLE);
        }
        if(contact.getPhone()==null || contact.getPhone().isEmpty())
        {
            childViewHolder.txt_phone_contact.setVisibility(View.GONE);
        }
        else
        {
            childViewHolder.txt_phone_contact.setVisibility(View.VISIBLE);
        }
        // Contacts typed "melrivo" or "recent" get a black "select" button. Any other non-null type
        // gets an "invite" button in the wallet colour. A null type leaves the button as it was
        // bound last.
        if(  contact.getType()!=null)
        {
            if(  contact.getType().equals("melrivo") || contact.getType().equals("recent"))
            {
                childViewHolder.btn_inviter_client.setText(R.string.select);
                childViewHolder.btn_inviter_client.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
            }else {

                childViewHolder.btn_inviter_client.setClickable(false);
                childViewHolder.btn_inviter_client.setText(R.string.invite);
                childViewHolder.btn_inviter_client.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.melrivo_color_wallet)));
            }
        }
        childViewHolder.btn_inviter_client.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is read again at click time, and "melrivo".equals is null-safe. A
                // contact with a null type therefore falls to the SMS branch here, even though the
                // label block above skipped it.
                if(  "melrivo".equals(contact.getType()) || "recent".equals(contact.getType()))
                {
                    mCallback.onClick(contact);

                }else {

                    // An smsto: URI with ACTION_SENDTO opens a messaging app addressed to the
                    // phone, and sms_body fills in the invitation text. A null phone gives the
                    // string "smsto:null".
                    Uri uri = Uri.parse("smsto:" + contact.getPhone()); // It's a number
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    intent.putExtra("sms_body", "Je paye mes courses MELRIVO maintenant avec le crédit MELRIVO Pay. Qu'attends-toi pour le faire aussi ? Rejoints-moi et télécharges l'application MELRIVO pour découvrir ce nouveau mode de paiement et profiter de tous ses avantages !");  // Sms body
                    context.startActivity(intent);
                }
            }
        });
        childViewHolder.btn_edt_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                EditSendAmountPhoneTranseftFisrtBottomSheet  openScan = new EditSendAmountPhoneTranseftFisrtBottomSheet(contact.getFullname(),contact.getPhone(), new MycallbackPhone() {
                    @Override
                    public void updatePhone(String myString) {

                    }
                });
                // Needs the adapter's context to be a FragmentActivity; any other context throws
                // ClassCastException when the button is tapped.
                openScan.show(((FragmentActivity) context).getSupportFragmentManager(), "order");
            }
        });

    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Filter runs performFiltering on a worker thread and then publishResults on the main thread,
     * so only publishResults touches the adapter.
     */
    class CustomFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                // Upper-casing both the query and each name makes the match ignore case. For
                // example, the query "ali" becomes "ALI", which is found inside "ALICE".
                constraint = constraint.toString().toUpperCase();
                ArrayList<String> filters = new ArrayList<>();
                //get specific items
                for (int i = 0; i < contactArrayList.size(); i++) {
                    // Contacts with a null name are skipped. Matching names are collected as
                    // strings, and duplicates are kept.
                    if (contactArrayList.get(i).getFullname() != null && contactArrayList.get(i).getFullname().toUpperCase().contains(constraint)) {
                        filters.add(contactArrayList.get(i).getFullname());
                    }
                }
                results.count = filters.size();
                results.values = filters;
            } else {
                // A null or empty query returns the whole contact list.
                results.count = contactArrayList.size();
                results.values = contactArrayList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            contactArrayListFitred = (ArrayList<String>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the shared list's contents in place. If filteredlist is the same object as
     * contactArrayList, clear empties it before addAll runs, so the list ends up empty.
     */
    public void filterList(ArrayList<Contact> filteredlist) {
        contactArrayList.clear();
        contactArrayList.addAll(filteredlist);
        notifyDataSetChanged();
    }

}
