/*
 * Bottom sheet showing one offer's name in its own colour, its expiry text, a header background
 * tinted with a faint version of that colour, and a list of ProgressConsumption items. The
 * constructor supplies the list, name, expiry text and colour string. onCreateView binds them and
 * hands the list to ForfatiDetailsAdapter inside a vertical RecyclerView. An exit icon dismisses
 * the sheet.
 */
package com.melrivo.wallet.fragments.BottomSheetFragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrivo.wallet.R;
import com.melrivo.wallet.adapters.ForfatiDetailsAdapter;
import com.melrivo.wallet.entities.Button;
import com.melrivo.wallet.entities.ProgressConsumption;
import com.melrivo.wallet.utils.Utils;

import java.util.List;

public class DetailForfaitOffersBottomSheet extends BottomSheetDialogFragment {
    private Button btn_achetter_offer;
    List<ProgressConsumption> offersRS;
    /**
     * color must be a string that Color.parseColor accepts, such as "#RRGGBB"; otherwise
     * parseColor throws IllegalArgumentException while the view is being built.
     */
    String name, date_expi, color;
    DetailForfaitOffersBottomSheet activity;


    public DetailForfaitOffersBottomSheet(List<ProgressConsumption> offersRS, String name, String date_expi, String color) {
        this.offersRS = offersRS;
        this.name = name;
        this.date_expi = date_expi;
        this.color = color;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.detail_forfait_botttomsheet, container, false);
        Utils.setNavigationBarColor(this);
        if (Build.VERSION.SDK_INT >= 27) {
            Utils.setWhiteNavigationBar(getDialog());
        }

        TextView title_toolbar_bottomsheet = view.findViewById(R.id.title_toolbar_bottomsheet);
        title_toolbar_bottomsheet.setText(R.string.forfait_actif);

        // Keeps a reference to this fragment so the anonymous click listener below can call
        // dismiss through it.
        activity = this;
        ImageView img_exit = view.findViewById(R.id.img_exit);

        img_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.dismiss();
            }
        });

        RecyclerView recyclerView_avantages_purshased = view.findViewById(R.id.recyclerview_avantages_purshased);
        RelativeLayout rv_forfait = view.findViewById(R.id.rv_forfait);
        TextView txt_name_offer = view.findViewById(R.id.txt_name_offer);
        TextView txt_date_exp_card = view.findViewById(R.id.txt_date_exp_card);
        txt_name_offer.setText(name);
        // The name text uses the colour exactly as given, before it is changed below.
        txt_name_offer.setTextColor(Color.parseColor(color));
        txt_date_exp_card.setText(date_expi);
        // Inserting 1A after the # adds an alpha byte: "#3366FF" becomes "#1A3366FF", the same
        // colour at about 10% opacity (0x1A is 26 of 255), used for the header background. The
        // field is overwritten, so the plain colour is no longer kept afterwards.
        color = color.replace("#", "#1A");
        rv_forfait.setBackgroundColor(Color.parseColor(color));
        ForfatiDetailsAdapter forfatiDetailsAdapter = new ForfatiDetailsAdapter(offersRS);

        recyclerView_avantages_purshased.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells the RecyclerView that adapter changes do not alter its own size, which lets it
        // skip re-measuring itself.
        recyclerView_avantages_purshased.setHasFixedSize(true);
        recyclerView_avantages_purshased.setAdapter(forfatiDetailsAdapter);

        return view;
    }

}
