/*
 * onCreate loads the "recent" contacts from the Room contacts table and reads the device's numbers
 * when READ_CONTACTS is already granted. It draws both lists, then sends the phone numbers to
 * CheckContactss. When that reply arrives, matching phone contacts are retyped in place and the
 * adapter is rebuilt, so the list is drawn twice. The static contactActivity2 holds the live
 * instance from onCreate until onDestroy.
 */
package com.melrivo.wallet.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivo.wallet.R;
import com.melrivo.wallet.adapters.AdapterSectionRecyclerContact;
import com.melrivo.wallet.adapters.SectionHeader;
import com.melrivo.wallet.database.RoomService;
import com.melrivo.wallet.entities.ContacPhone;
import com.melrivo.wallet.entities.Contact;
import com.melrivo.wallet.entities.ContactR;
import com.melrivo.wallet.entities.Contacts;
import com.melrivo.wallet.entities.Datum;
import com.melrivo.wallet.server.Api;
import com.melrivo.wallet.server.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Picks the recipient of a transfer once the contacts permission is granted: the recent
 * recipients (saved by the confirmation screen), then the phone's contacts, those that have a
 * wallet (as the contacts check answers) marked "melrivo" and selectable, the others invited.
 * A selected contact goes on to the amount step. SendConfirmation3Activity closes this screen
 * through contactActivity2 once a transfer went through.
 */
public class ContactActivity2 extends AppCompatActivity {
    public static Activity contactActivity2;

    private final ArrayList<Contact> recents = new ArrayList<>();
    /**
     * Filled once by readPhoneContacts. The check reply changes the type of these same objects, so
     * showContacts only has to rebuild from this list.
     */
    private final ArrayList<Contact> phoneContacts = new ArrayList<>();
    private RecyclerView recyclerview_contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact2);
        contactActivity2 = this;
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        recyclerview_contact = findViewById(R.id.recyclerview_contact);
        recyclerview_contact.setLayoutManager(new LinearLayoutManager(this));
        // Recents are read before the permission check, so they show even without access to
        // contacts.
        recents.addAll(RoomService.getInstance(this).ContactsDao().getContactByTypes("recent"));
        // No permission request is made here: without READ_CONTACTS only the recents show, and
        // checkWalletUsers returns at once on the empty list.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            readPhoneContacts();
        }
        showContacts();
        checkWalletUsers();
    }

    private void readPhoneContacts() {
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // Each phone row is one entry, so a contact with two numbers appears twice; rows are
        // sorted by display name, and try-with-resources closes the cursor.
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                Contact contact = new Contact();
                contact.setFullname(cursor.getString(0));
                // Only spaces are removed, so "06 12 34" becomes "061234"; dashes or brackets
                // stay.
                contact.setPhone(cursor.getString(1).replace(" ", ""));
                contact.setType("phone");
                phoneContacts.add(contact);
            }
        }
    }

    /** Asks which of the phone's numbers have a wallet, and marks those "melrivo". */
    private void checkWalletUsers() {
        // No request is sent when there are no phone contacts, as when the permission is missing.
        if (phoneContacts.isEmpty()) return;
        List<ContacPhone> phones = new ArrayList<>();
        for (int i = 0; i < phoneContacts.size(); i++) {
            // The id sent is the list index as text, such as "0" or "1"; the reply is matched by
            // phone, not by this id.
            phones.add(new ContacPhone(String.valueOf(i), phoneContacts.get(i).getFullname(), phoneContacts.get(i).getPhone()));
        }
        Contacts body = new Contacts();
        body.setContacts(phones);
        ApiInterface api = Api.getRetrofitClient(getApplicationContext()).create(ApiInterface.class);
        api.CheckContactss(body).enqueue(new Callback<ContactR>() {
            @Override
            public void onResponse(Call<ContactR> call, Response<ContactR> response) {
                // A non-2xx status gives a null body, and every contact stays "phone"; the failure
                // callback also leaves the list as it is.
                if (response.body() == null) return;
                for (Datum datum : response.body().getData()) {
                    for (Contact contact : phoneContacts) {
                        // Exact string match after the space removal: every phone contact with
                        // that same number is marked, and a number written another way is not.
                        if (contact.getPhone() != null && contact.getPhone().equals(datum.getPhone())) {
                            contact.setType("melrivo");
                        }
                    }
                }
                showContacts();
            }

            @Override
            public void onFailure(Call<ContactR> call, Throwable t) {
            }
        });
    }

    private void showContacts() {
        List<SectionHeader> sections = new ArrayList<>();
        // The recent section is left out when empty; the contacts section is always added, even
        // with no entries.
        if (!recents.isEmpty()) sections.add(new SectionHeader(recents, getString(R.string.recent_contacts)));
        sections.add(new SectionHeader(phoneContacts, getString(R.string.contacts)));
        // Besides the sections, the adapter gets one flat list with the recents first, then the
        // phone contacts.
        ArrayList<Contact> all = new ArrayList<>(recents);
        all.addAll(phoneContacts);
        recyclerview_contact.setAdapter(new AdapterSectionRecyclerContact(this, sections, contact -> {
            // The chosen contact goes to InputAmountActivity with "istransfert" set, so that
            // screen treats it as a transfer even without a payment session.
            Intent amount = new Intent(this, InputAmountActivity.class);
            amount.putExtra("name_contact", contact.getFullname());
            amount.putExtra("number_phone", contact.getPhone());
            amount.putExtra("istransfert", true);
            startActivity(amount);
        }, all));
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points to this instance, so an older instance being destroyed
        // does not wipe a newer one's reference.
        if (contactActivity2 == this) contactActivity2 = null;
        super.onDestroy();
    }
}
