/*
 * Shows the account's transaction history in two sections, entries created today and all others,
 * with a horizontal bar of type filters above them. onCreate binds the views and builds the filter
 * bar, then GetTransaction fetches the list from the server. An unfiltered response is also kept
 * in List_all_transactions, and GetFitredTransaction filters that list by type without a network
 * call. Both builders sort by creation time, move same-day entries into a Today section, list the
 * rest newest first, and install a new section adapter. The adapter's read-all callback goes
 * through SetALLReadTransaction, which marks everything read and then reloads through
 * GetTransaction with the filter stored in readReloadFilter.
 */
package com.melrivo.wallet.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melrivo.wallet.R;
import com.melrivo.wallet.adapters.AdapterSectionRecyclerActivities;
import com.melrivo.wallet.adapters.FilterTransactionAdapter;
import com.melrivo.wallet.adapters.SectionHeaderActivities;
import com.melrivo.wallet.entities.Activities;
import com.melrivo.wallet.entities.Country;
import com.melrivo.wallet.entities.TransactionFilter;
import com.melrivo.wallet.server.Api;
import com.melrivo.wallet.server.ApiInterface;
import com.melrivo.wallet.utils.FilterTransactionClickListenr;
import com.melrivo.wallet.utils.OnClickReadTransact;
import com.melrivo.wallet.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ActivitiesActivity extends AppCompatActivity {


    private Activity activity = this;

    private ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Loading placeholder that wraps the shimmer. It is shown when a server load starts and hidden
     * once a response with a body or a failure arrives.
     */
    private View inc_layout_shimer;
    private RecyclerView recyclerview_transactions_filter;
    private RecyclerView recyclerview_transaction;
    /**
     * Empty-state layout, shown only when both the Today and the Other section would be empty.
     */
    private LinearLayout inc_layout_empty;
    /**
     * A new adapter is built on every rebuild and replaces this one rather than being updated in
     * place.
     */
    private AdapterSectionRecyclerActivities adapterRecycler;
    private SwipeRefreshLayout ySwipeRefreshLayout;
    private LinearLayout linearLayout_transactions_filter;

    /**
     * Index and label of the last chosen chip. They are static, so they belong to the class and
     * outlive a single activity instance.
     */
    private static int position;
    private static String filter;
    /**
     * Toggled opposite to the empty state: hidden when there is nothing to list and shown
     * otherwise.
     */
    private LinearLayout linearLayout_today;
    /**
     * Unsorted copy of the last unfiltered server response; the type filters work on this list
     * locally instead of asking the server again.
     */
    private List<com.melrivo.wallet.entities.List> List_all_transactions;
    /**
     * Latest server response. After a rebuild it holds only the entries not created today, newest
     * first.
     */
    private List<com.melrivo.wallet.entities.List> transactions;
    /** Type filter used for the reload that follows the mark-all-read request. */
    private String readReloadFilter = "";

    @Override
    public void onBackPressed() {
        try {
            // Finishes after a 5 ms post instead of calling super, and sets the fade pair as the
            // exit animation once finish has been requested.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    finish();
                    overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
                }
            }, 5);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
        Utils.setLightStatusBar(activity);

        inc_layout_shimer = findViewById(R.id.inc_layoutshimer);
        shimmerFrameLayout = findViewById(R.id.shimmerFrameLayout);
        inc_layout_empty = findViewById(R.id.inc_layouemty);
        linearLayout_transactions_filter = findViewById(R.id.linearLayout_transactions_filter);
        recyclerview_transactions_filter = findViewById(R.id.recyclerview_transactions_filter);
        recyclerview_transaction = findViewById(R.id.recyclerview_transaction);
        linearLayout_today = findViewById(R.id.linearLayout_today);
        ySwipeRefreshLayout = findViewById(R.id.swiperefresh);


        ImageButton btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            finish();
                            overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
                        }
                    }, 5);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // The shimmer starts before the first request so the placeholder animates while
        // GetTransaction waits.
        shimmerFrameLayout.startShimmer();

        // Pull-to-refresh always reloads the unfiltered list, whatever chip is currently chosen.
        ySwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                shimmerFrameLayout.startShimmer();
                GetTransaction("");
            }
        });
        GetTransaction("");

        // Labels in display order. Cases "1" to "4" below scroll to positions 1 to 4, so each case
        // lines up with the label at that index, and "All" sits at 0.
        List<String> IntitText = new ArrayList<String>();
        IntitText.add(getString(R.string.all));
        IntitText.add(getString(R.string.recharge_btn));
        IntitText.add(getString(R.string.debit));
        IntitText.add(getString(R.string.reception));
        IntitText.add(getString(R.string.envoi));

        List<TransactionFilter> transactionFilters = new ArrayList<>();

        for (int i = 0; i < IntitText.size(); i++) {

            TransactionFilter transactionFilter = new TransactionFilter();
            transactionFilter.setName(IntitText.get(i));
            // Every chip starts unselected.
            transactionFilter.setSelected(false);

            transactionFilters.add(transactionFilter);
        }

        FilterTransactionAdapter adapter = new FilterTransactionAdapter(transactionFilters, new FilterTransactionClickListenr() {
            @Override
            public void onItemClick(String s) {


                // A value from "1" to "4" filters the cached full list locally. Any other string,
                // "0" included, takes the default branch and reloads everything from the server.
                // For example, "3" sets position 3, keeps only entries of type "received", and
                // scrolls the bar to the third type chip.
                switch (s) {
                    case "1":
                        position = 1;
                        GetFitredTransaction("topup");
                        recyclerview_transactions_filter.smoothScrollToPosition(1);
                        filter = getString(R.string.topup);
                        break;

                    case "2":
                        position = 2;
                        GetFitredTransaction("charge");
                        recyclerview_transactions_filter.smoothScrollToPosition(2);
                        filter = getString(R.string.charge);
                        break;

                    case "3":
                        position = 3;
                        GetFitredTransaction("received");
                        recyclerview_transactions_filter.smoothScrollToPosition(3);
                        filter = getString(R.string.received);
                        break;

                    case "4":
                        position = 4;
                        GetFitredTransaction("sent");
                        recyclerview_transactions_filter.smoothScrollToPosition(4);
                        filter = getString(R.string.sent);
                        break;

                    default:

                        position = 0;
                        GetTransaction("");
                        recyclerview_transactions_filter.smoothScrollToPosition(0);
                        filter = "";
                        break;
                }

            }
        });
        // Horizontal and not reversed, so chip 0 is at the start of the bar.
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(ActivitiesActivity.this, RecyclerView.HORIZONTAL, false);
        recyclerview_transactions_filter.setLayoutManager(linearLayoutManagers);
        recyclerview_transactions_filter.setHasFixedSize(true);
        recyclerview_transactions_filter.setAdapter(adapter);

    }

    /**
     * Sends the mark-all-read request. On any response, whatever its status, it reloads through
     * GetTransaction with readReloadFilter, so callers must set that field first.
     */
    private void SetALLReadTransaction() {

        ApiInterface api = Api.getRetrofitClient(getApplicationContext()).create(ApiInterface.class);

        //calling the api
        api.ReadAllTransactions().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // The confirmation toast only appears when the response carries a body. The reload
                // below runs either way.
                if (response.body() != null) {
                    ResponseBody profileModelterbResponse = response.body();
                    if (profileModelterbResponse != null) {

                        Toast.makeText(ActivitiesActivity.this, R.string.all_activities_as_read, Toast.LENGTH_LONG).show();

                    }


                }

                GetTransaction(readReloadFilter);

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On failure only a toast is shown. No reload happens, so the list keeps its
                // current contents.
                Toast.makeText(ActivitiesActivity.this, String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * Fetches transactions for the given server-side type, where the empty string means all types,
     * and rebuilds the sections on the main thread when Retrofit delivers the response. Only an
     * empty filter refreshes List_all_transactions, which the local type filters depend on.
     */
    private void GetTransaction(String filter) {


        Retrofit retrofit = Api.getRetrofitClient(getApplicationContext());

        shimmerFrameLayout.startShimmer();
        inc_layout_shimer.setVisibility(View.VISIBLE);
        // The filter bar stays hidden until a response with a body has been shown, or until the
        // request fails while earlier data is loaded.
        linearLayout_transactions_filter.setVisibility(View.GONE);


        //creating the api interface
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);

        // The request body carries the country code from Utils and the type filter.
        Country country = new Country();
        country.setCountryCode(Utils.CODE_COUNTRY);
        country.setType(filter);


        apiInterface.GetAccountTransactions(country).enqueue(new Callback<Activities>() {

            @Override
            public void onResponse(Call<Activities> call, Response<com.melrivo.wallet.entities.Activities> response) {


                // When the body is null nothing below runs, so the loading state set before the
                // request stays as it is.
                if (response.body() != null) {

                    Activities activities = response.body();

                    if (filter.isEmpty()) {
                        List_all_transactions = new ArrayList<>();
                    }
                    transactions = new ArrayList<>();
                    List<com.melrivo.wallet.entities.List> test_ = new ArrayList<>();

                    transactions.addAll(activities.getList());
                    if (filter.isEmpty()) {
                        List_all_transactions.addAll(transactions);
                    }

                    // Plain string order. For timestamps in the same fixed-width, year-first form
                    // this is oldest first.
                    Collections.sort(transactions, new Comparator<com.melrivo.wallet.entities.List>() {
                        @Override
                        public int compare(com.melrivo.wallet.entities.List List, com.melrivo.wallet.entities.List List2) {
                            return List.getCreatedAt().compareTo(List2.getCreatedAt());
                        }
                    });

                    // The current time is written with a 'T' separator and then read back with a
                    // date-only pattern. SimpleDateFormat.parse stops after the pattern and
                    // ignores the rest, so d1 is midnight today in the default time zone.
                    java.time.format.DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                    LocalDateTime currentTime = LocalDateTime.now();
                    String date1 = dtf.format(currentTime);

                    Date d1 = null;
                    try {
                        d1 = sdf1.parse(date1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // split off the transactions created today
                    for (com.melrivo.wallet.entities.List List_ : transactions) {

                        Date d2 = null;
                        try {
                            // Only the leading year-month-day part of createdAt is read, so d2 is
                            // midnight of the entry's own day.
                            d2 = sdf1.parse(List_.getCreatedAt());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Two midnights are equal exactly when both fall on the same calendar day.
                        // Those entries go to the Today group.
                        if (d1.equals(d2)) {

                            test_.add(List_);
                        }

                    }

                    // Removes those same objects, so each entry ends up in exactly one section.
                    transactions.removeAll(test_);

                    LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(ActivitiesActivity.this);
                    recyclerview_transaction.setLayoutManager(verticalLayoutManager);
                    recyclerview_transaction.setHasFixedSize(true);


                    List<SectionHeaderActivities> sections = new ArrayList<>();
                    sections = new ArrayList<>();

                    // Turns the oldest-first order into newest first, but only for the Other
                    // section. Today's entries keep the ascending order they were collected in.
                    Collections.reverse(transactions);
                    if (!test_.isEmpty()) {
                        List<com.melrivo.wallet.entities.List> List_today = new ArrayList<>();
                        List_today.addAll(test_);
                        // Today is added before Other, so it appears first whenever both sections
                        // exist.
                        sections.add(new SectionHeaderActivities(List_today, getString(R.string.today)));
                    }

                    if (!transactions.isEmpty()) {
                        List<com.melrivo.wallet.entities.List> List_today = new ArrayList<>();
                        List_today.addAll(transactions);
                        sections.add(new SectionHeaderActivities(List_today, getString(R.string.other)));
                    }

                    // With no entries at all, the empty layout replaces the list container and the
                    // shimmer stops.
                    if (transactions.isEmpty() && test_.isEmpty()) {
                        inc_layout_empty.setVisibility(View.VISIBLE);
                        linearLayout_today.setVisibility(View.GONE);
                        inc_layout_shimer.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                    } else {
                        inc_layout_empty.setVisibility(View.GONE);
                        linearLayout_today.setVisibility(View.VISIBLE);
                        inc_layout_shimer.setVisibility(View.INVISIBLE);
                    }

                    // The adapter receives the server filter string, which is empty for the full
                    // list.
                    adapterRecycler = new AdapterSectionRecyclerActivities(ActivitiesActivity.this,
                            sections, filter, "", new OnClickReadTransact() {
                        @Override
                        public void onClick(String newValue) {

                            // The reload is enqueued once the mark-as-read call has answered;
                            // stopShimmer runs before either response arrives.
                            readReloadFilter = filter;
                            SetALLReadTransaction();

                            shimmerFrameLayout.startShimmer();
                            shimmerFrameLayout.stopShimmer();

                        }
                    });
                    recyclerview_transaction.setAdapter(adapterRecycler);

                    inc_layout_shimer.setVisibility(View.GONE);
                    linearLayout_transactions_filter.setVisibility(View.VISIBLE);
                    shimmerFrameLayout.stopShimmer();
                    ySwipeRefreshLayout.setRefreshing(false);
                }


            }

            @Override
            public void onFailure(Call<com.melrivo.wallet.entities.Activities> call, Throwable t) {
                t.getMessage();
                inc_layout_shimer.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                ySwipeRefreshLayout.setRefreshing(false);
                // The filter bar only comes back if an unfiltered load has succeeded before, since
                // the local filters read the cached full list.
                if (List_all_transactions != null) {
                    linearLayout_transactions_filter.setVisibility(View.VISIBLE);
                }
                Toast.makeText(ActivitiesActivity.this, String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show();

            }
        });


    }

    /**
     * Builds the sections from List_all_transactions alone, keeping entries whose type equals the
     * given key. It expects that list to have been filled by an earlier unfiltered GetTransaction
     * response.
     */
    public void GetFitredTransaction(String filteredTransaction) {

        ArrayList<com.melrivo.wallet.entities.List> filteredList = new ArrayList<>();
        for (com.melrivo.wallet.entities.List result : List_all_transactions) {
            // An exact, case-sensitive match against the server type strings used in onCreate's
            // switch.
            if (result.getType().equals(filteredTransaction)) {
                filteredList.add(result);
            }
        }
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(ActivitiesActivity.this);
        recyclerview_transaction.setLayoutManager(verticalLayoutManager);
        recyclerview_transaction.setHasFixedSize(true);

        List<SectionHeaderActivities> sections2 = new ArrayList<>();


        List<com.melrivo.wallet.entities.List> test_ = new ArrayList<>();

        // Same oldest-first string order as in GetTransaction, so the today split and the reversal
        // behave the same way.
        Collections.sort(filteredList, new Comparator<com.melrivo.wallet.entities.List>() {
            @Override
            public int compare(com.melrivo.wallet.entities.List List, com.melrivo.wallet.entities.List List2) {
                return List.getCreatedAt().compareTo(List2.getCreatedAt());
            }
        });

        java.time.format.DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        LocalDateTime currentTime = LocalDateTime.now();
        String date1 = dtf.format(currentTime);

        Date d1 = null;
        try {
            d1 = sdf1.parse(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // split off the transactions created today
        for (com.melrivo.wallet.entities.List List_ : filteredList) {

            Date d2 = null;
            try {
                d2 = sdf1.parse(List_.getCreatedAt());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (d1.equals(d2)) {

                test_.add(List_);
            }

        }

        // Leaves only entries from earlier days, which are then reversed to newest first. Today's
        // group stays oldest first.
        filteredList.removeAll(test_);

        Collections.reverse(filteredList);

        if (!test_.isEmpty()) {
            List<com.melrivo.wallet.entities.List> List_today = new ArrayList<>();
            List_today.addAll(test_);
            sections2.add(new SectionHeaderActivities(List_today, getString(R.string.today)));
        }

        if (!filteredList.isEmpty()) {
            List<com.melrivo.wallet.entities.List> List_today = new ArrayList<>();
            List_today.addAll(filteredList);
            sections2.add(new SectionHeaderActivities(List_today, getString(R.string.other)));
        }

        // If no cached entry has this type, the empty state is shown even though the full list is
        // not empty.
        if (filteredList.isEmpty() && test_.isEmpty()) {
            inc_layout_empty.setVisibility(View.VISIBLE);
            linearLayout_today.setVisibility(View.GONE);
            inc_layout_shimer.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
        } else {
            inc_layout_empty.setVisibility(View.GONE);
            linearLayout_today.setVisibility(View.VISIBLE);
            inc_layout_shimer.setVisibility(View.INVISIBLE);

        }

        // The adapter receives the local type key as its filter, the same string GetTransaction
        // would send to the server.
        adapterRecycler = new AdapterSectionRecyclerActivities(ActivitiesActivity.this,
                sections2, filteredTransaction, "", new OnClickReadTransact() {
            @Override
            public void onClick(String view) {


                // Because this type is non-empty, the reload after marking read leaves
                // List_all_transactions unchanged.
                readReloadFilter = filteredTransaction;
                SetALLReadTransaction();

                shimmerFrameLayout.startShimmer();
                // Once marked read, the list reloads from the server with this type as a
                // server-side filter; the result is then shown through GetTransaction's response
                // handling.
                shimmerFrameLayout.stopShimmer();

            }
        });
        recyclerview_transaction.setAdapter(adapterRecycler);

        // No request is in flight here, so the placeholder is hidden and any refresh indicator is
        // cleared straight away.
        inc_layout_shimer.setVisibility(View.GONE);
        linearLayout_transactions_filter.setVisibility(View.VISIBLE);
        ySwipeRefreshLayout.setRefreshing(false);


    }

}
