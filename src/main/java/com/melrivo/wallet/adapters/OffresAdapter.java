/*
 * Shows purchasable offers as cards in a RecyclerView, one OffersR per row. onBindViewHolder reads
 * the saved language code and fills the card's texts in that language, using French for any code
 * it does not recognise. It then styles the buy button from the offer's button status. When the
 * status is true, tapping the button opens a DetailOffersBottomSheet for that offer. Whenever that
 * sheet's callback fires, the adapter forwards "init" to the callback passed to the constructor.
 * setTransaction swaps the whole list and redraws every row.
 */
package com.melrivo.wallet.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.melrivo.wallet.R;
import com.melrivo.wallet.entities.OffersR;
import com.melrivo.wallet.fragments.BottomSheetFragment.DetailOffersBottomSheet;
import com.melrivo.wallet.utils.MycallbackBalance;
import com.melrivo.wallet.utils.Utils;

import java.util.List;

public class  OffresAdapter extends RecyclerView.Adapter<OffresAdapter.PayCardViewHolder>

{
    /**
     * Backing data for getItemCount and every bind. setTransaction replaces it by reference, so
     * the adapter reads the caller's list object directly.
     */
    private List<OffersR> offersRList;
    /**
     * Used for strings, drawables and Glide. It is also cast to FragmentActivity when the bottom
     * sheet is shown, so a tap on an active offer needs an activity of that kind here.
     */
    private Context context;
    /**
     * Receives "init" each time a bottom sheet opened from this adapter calls back, whatever
     * string the sheet itself passed.
     */
    private MycallbackBalance mycallbackPhone;

    public OffresAdapter(List<OffersR> offersRList, Context context, MycallbackBalance myCallbackPhone) {
        this.offersRList = offersRList;
        this.context = context;
        this.mycallbackPhone = myCallbackPhone;
    }


    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row is rebound against
     * the new data and getItemCount reflects the new size.
     */
    public void setTransaction(List<OffersR> data) {
        this.offersRList = data;

        notifyDataSetChanged();

    }
    @Override
    public PayCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_offres, parent, false);

        return new PayCardViewHolder(view);
    }

    private int getWindowHeight() {
        // Window height in pixels
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        return height;
    }
    @Override
    public void onBindViewHolder(PayCardViewHolder holder, final int position) {
        OffersR card = offersRList.get(position);

        // The switch below matches only "en", "ar" and "fr" exactly. Any other value, such as
        // "de", takes the default branch and shows French text.
        String language = Utils.getPersistedData(context);
        // A fresh nested adapter is built for each bind from the whole offer, so the advantages
        // always match the card being shown.
        final AvantagesOffreAdapter mAdapterAvantageOffer =new AvantagesOffreAdapter(card, context);

        // The flexbox manager lays the advantage items left to right, wrapping to new lines as
        // needed and aligning them to the start.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
       layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.FLEX_START);

        GridLayoutManager horizontalLayoutManager = new GridLayoutManager(context , 3);
        horizontalLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        holder.recyclerview_avantages_offer.setLayoutManager(layoutManager);

        // Only the size of the French advantages list decides whether the nested adapter is
        // attached. If getDisplayAdvantages() or its French list is null, this line throws.
        // Setting a null adapter clears advantages left over from a recycled row.
        if(card.getDisplayAdvantages().getFr().size() != 0){

            holder.recyclerview_avantages_offer.setAdapter(mAdapterAvantageOffer);
        }else {
            holder.recyclerview_avantages_offer.setAdapter(null);
        }

        String valabilite = context.getString(R.string.available);
        String valabilite_days = context.getString(R.string.days);

        // The validity text joins three parts: the "available" string, the duration, then a space
        // and the "days" string. No space is added between the first string and the number. For
        // example, a duration of 30 gives "<available>30 <days>".
        holder.txt_date_exp_card.setText(valabilite+""+card.getDuration()+" "+valabilite_days);
        // These three lines undo a disabled look a recycled holder may still carry. They restore
        // the background captured when the holder was created, re-enable the buy area and show the
        // message again. The inactive branch below then hides or removes them again.
        holder.btn_acheter_offer.setBackground(holder.btn_acheter_background);
        holder.ln_acheter_offer.setEnabled(true);
        holder.txt_fedility_msg.setVisibility(View.VISIBLE);

        switch (language) {
            case "en":

                // An exception on any of these three lines skips the rest of them. It is only
                // logged, so the affected views keep whatever text they showed before.
                try {
                    holder.txt_name_offer.setText(card.getName().getEn());
                    holder.txt_fedility_msg.setText(card.getButton().getBtnMessage().getEn());
                    holder.txt_desc_offer.setText(card.getSubtitle().getEn());

                }catch (Exception e){
                    e.printStackTrace();
                }

                // A false button status gives the disabled look. The badge image is shown, the
                // back area gets a grey rounded background, the buy backgrounds are removed,
                // clicks are turned off and the message is hidden.
                if(!card.getButton().getBtnStatus()) {
                    holder.badge_btn_offer.setVisibility(View.VISIBLE);
                    holder.btn_acheter_offer.setClickable(false);
                    holder.ln_back_button.setBackground(context.getDrawable(R.drawable.rounded_back_corner));
                    holder.ln_back_button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E5E5E5")));
                    holder.ln_acheter_offer.setBackground(null);
                    holder.btn_acheter_offer.setBackground(null);
                    holder.ln_acheter_offer.setClickable(false);
                    holder.ln_acheter_offer.setEnabled(false);
                    holder.txt_fedility_msg.setVisibility(View.GONE);

                }else {
                    // A true status hides the badge, makes the button clickable and paints the buy
                    // area as an orange-tinted solid circle.
                    holder.badge_btn_offer.setVisibility(View.GONE);
                    holder.btn_acheter_offer.setClickable(true);

                    holder.ln_acheter_offer.setBackgroundResource(R.drawable.rounded_circle_solid);

                    holder.ln_acheter_offer.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF7D00")));

                    // The listener captures the bound position. On click it reads offersRList at
                    // that index, so it uses the list as it stands at tap time.
                    holder.btn_acheter_offer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The sheet's callback ignores its argument and always forwards "init"
                            // to the adapter's own callback.
                            DetailOffersBottomSheet detailOffersBottomSheet = new DetailOffersBottomSheet(offersRList.get(position),context, new MycallbackBalance() {
                                @Override
                                public void updateBalance(String myString) {

                                    mycallbackPhone.updateBalance("init");
                                }
                            });
                            // The cast needs the context to be a FragmentActivity. The sheet is
                            // shown under the tag "avantages".
                            detailOffersBottomSheet.show(((FragmentActivity)context).getSupportFragmentManager(), "avantages");

                        }
                    });
                }
                // The badge image loads whatever the status is, but it is only visible when the
                // status is false.
                Glide.with(context).load(card.getButton().getBtnImage()).into(holder.badge_btn_offer);
                // intValue drops any fraction before the currency is appended. For example, a
                // price of 12.75 with currency "MAD" shows "12 MAD".
                holder.txt_montant.setText(Integer.toString(card.getPrice().intValue()) +" "+ card.getCurrency());
                holder.btn_offer.setText(card.getButton().getBtnValue().getEn());


                // Styling runs after the status branch because it needs the same status flag to
                // choose the button text colour.
                setStyleCard(holder, card,card.getButton().getBtnStatus());
                break;

            // The Arabic branch repeats the English steps, reading the getAr() values.
            case "ar":
                try {
                    holder.txt_name_offer.setText(card.getName().getAr());
                    holder.txt_fedility_msg.setText(card.getButton().getBtnMessage().getAr());
                    holder.txt_desc_offer.setText(card.getSubtitle().getAr());

                }catch (Exception e){
                    e.printStackTrace();
                }
                if(!card.getButton().getBtnStatus()) {
                    holder.badge_btn_offer.setVisibility(View.VISIBLE);
                    holder.btn_acheter_offer.setClickable(false);
                    holder.ln_back_button.setBackground(context.getDrawable(R.drawable.rounded_back_corner));
                    holder.ln_back_button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E5E5E5")));
                    holder.ln_acheter_offer.setBackground(null);
                    holder.btn_acheter_offer.setBackground(null);
                    holder.ln_acheter_offer.setClickable(false);
                    holder.ln_acheter_offer.setEnabled(false);
                    holder.txt_fedility_msg.setVisibility(View.GONE);

                }else {

                    holder.badge_btn_offer.setVisibility(View.GONE);
                    holder.btn_acheter_offer.setClickable(true);
                    holder.ln_acheter_offer.setBackgroundResource(R.drawable.rounded_circle_solid);
                    holder.ln_acheter_offer.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF7D00")));
                    holder.btn_acheter_offer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            DetailOffersBottomSheet detailOffersBottomSheet = new DetailOffersBottomSheet(offersRList.get(position),context, new MycallbackBalance() {
                                @Override
                                public void updateBalance(String myString) {

                                    mycallbackPhone.updateBalance("init");
                                }
                            });
                            detailOffersBottomSheet.show(((FragmentActivity)context).getSupportFragmentManager(), "avantages");

                        }
                    });

                }
                Glide.with(context).load(card.getButton().getBtnImage()).into(holder.badge_btn_offer);
                holder.txt_montant.setText(Integer.toString(card.getPrice().intValue()) +" "+ card.getCurrency());
                holder.btn_offer.setText(card.getButton().getBtnValue().getAr());


                setStyleCard(holder, card,card.getButton().getBtnStatus());
                break;
            // The French branch repeats the same steps with the getFr() values.
            case "fr":
                try {
                    holder.txt_name_offer.setText(card.getName().getFr());
                    holder.txt_fedility_msg.setText(card.getButton().getBtnMessage().getFr());
                    holder.txt_desc_offer.setText(card.getSubtitle().getFr());

                }catch (Exception e){
                    e.printStackTrace();
                }

                if(!card.getButton().getBtnStatus()) {
                    holder.badge_btn_offer.setVisibility(View.VISIBLE);
                    holder.btn_acheter_offer.setClickable(false);
                    holder.ln_back_button.setBackground(context.getDrawable(R.drawable.rounded_back_corner));
                    holder.ln_back_button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E5E5E5")));

                    holder.ln_acheter_offer.setBackground(null);
                    holder.btn_acheter_offer.setBackground(null);
                    holder.ln_acheter_offer.setClickable(false);
                    holder.ln_acheter_offer.setEnabled(false);
                    holder.txt_fedility_msg.setVisibility(View.GONE);

                }else {

                    holder.badge_btn_offer.setVisibility(View.GONE);
                    holder.btn_acheter_offer.setClickable(true);
                    holder.ln_acheter_offer.setBackgroundResource(R.drawable.rounded_circle_solid);
                    holder.ln_acheter_offer.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF7D00")));

                    holder.btn_acheter_offer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            DetailOffersBottomSheet detailOffersBottomSheet = new DetailOffersBottomSheet(offersRList.get(position),context, new MycallbackBalance() {
                                @Override
                                public void updateBalance(String myString) {

                                    mycallbackPhone.updateBalance("init");
                                }
                            });
                            detailOffersBottomSheet.show(((FragmentActivity)context).getSupportFragmentManager(), "avantages");

                        }
                    });
                }

                Glide.with(context).load(card.getButton().getBtnImage()).into(holder.badge_btn_offer);
                holder.txt_montant.setText(Integer.toString(card.getPrice().intValue()) +" "+ card.getCurrency());
                holder.btn_offer.setText(card.getButton().getBtnValue().getFr());


                setStyleCard(holder, card,card.getButton().getBtnStatus());

                break;
            // Unrecognised language codes land here and show French text, exactly as the "fr" case
            // does.
            default:

                try {
                    holder.txt_name_offer.setText(card.getName().getFr());
                    holder.txt_fedility_msg.setText(card.getButton().getBtnMessage().getFr());
                    holder.txt_desc_offer.setText(card.getSubtitle().getFr());

                }catch (Exception e){
                    e.printStackTrace();
                }
                if(!card.getButton().getBtnStatus()) {
                    holder.badge_btn_offer.setVisibility(View.VISIBLE);
                    holder.btn_acheter_offer.setClickable(false);
                    holder.ln_back_button.setBackground(context.getDrawable(R.drawable.rounded_back_corner));
                    holder.ln_back_button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E5E5E5")));
                    holder.ln_acheter_offer.setBackground(null);
                    holder.btn_acheter_offer.setBackground(null);
                    holder.ln_acheter_offer.setClickable(false);
                    holder.ln_acheter_offer.setEnabled(false);
                    holder.txt_fedility_msg.setVisibility(View.GONE);

                }else {

                    holder.badge_btn_offer.setVisibility(View.GONE);
                    holder.btn_acheter_offer.setClickable(true);
                    holder.ln_acheter_offer.setBackgroundResource(R.drawable.rounded_circle_solid);
                    holder.ln_acheter_offer.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF7D00")));

                    holder.btn_acheter_offer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            DetailOffersBottomSheet detailOffersBottomSheet = new DetailOffersBottomSheet(offersRList.get(position),context, new MycallbackBalance() {
                                @Override
                                public void updateBalance(String myString) {

                                    mycallbackPhone.updateBalance("init");
                                }
                            });
                            detailOffersBottomSheet.show(((FragmentActivity)context).getSupportFragmentManager(), "avantages");

                        }
                    });
                }

                Glide.with(context).load(card.getButton().getBtnImage()).into(holder.badge_btn_offer);
                holder.txt_montant.setText(Integer.toString(card.getPrice().intValue()) +" "+ card.getCurrency());
                holder.btn_offer.setText(card.getButton().getBtnValue().getFr());


                setStyleCard(holder, card,card.getButton().getBtnStatus());

                break;
        }

    }

    @Override
    public int getItemCount() {
        return offersRList.size();
    }

    /**
     * Looks up every view of a row once. It also records the buy button's original background and
     * the label's original text colours, so later binds can restore them after showing an inactive
     * offer.
     */
    public class PayCardViewHolder extends RecyclerView.ViewHolder {

        TextView btn_offer , txt_name_offer,txt_fedility_msg , txt_montant , txt_desc_offer , txt_date_exp_card;
        ImageView badge_btn_offer;
        LinearLayout ln_card_secondry,ln_back_button;

        RelativeLayout btn_acheter_offer;
        LinearLayout ln_acheter_offer;
        RecyclerView recyclerview_avantages_offer ;
        Drawable btn_acheter_background;
        ColorStateList btn_offer_colors;

        public PayCardViewHolder(View itemView) {

            super(itemView);

            recyclerview_avantages_offer = (RecyclerView) itemView.findViewById(R.id.recyclerview_avantages_offer);
            txt_fedility_msg = (TextView) itemView.findViewById(R.id.txt_fedility_msg);
            txt_name_offer = (TextView) itemView.findViewById(R.id.txt_name_offer);
            txt_desc_offer = (TextView) itemView.findViewById(R.id.txt_desc_offer);
            btn_offer = (TextView) itemView.findViewById(R.id.btn_offer);
            badge_btn_offer = (ImageView) itemView.findViewById(R.id.badge_btn_offer);
            txt_montant = (TextView) itemView.findViewById(R.id.txt_montant_offer);
            txt_date_exp_card = (TextView) itemView.findViewById(R.id.txt_date_exp_card);
            btn_acheter_offer = (RelativeLayout) itemView.findViewById(R.id.btn_acheter_offer);
            ln_card_secondry = (LinearLayout) itemView.findViewById(R.id.ln_card_secondry);
            ln_acheter_offer = (LinearLayout) itemView.findViewById(R.id.ln_acheter_offer);
            ln_back_button = (LinearLayout) itemView.findViewById(R.id.ln_back_button);
            // Captured before any bind changes it. The bind restores this drawable first, so an
            // active offer does not inherit a removed background.
            btn_acheter_background = btn_acheter_offer.getBackground();
            // Holds the label's colours from the layout, which setStyleCard reapplies for active
            // offers in place of the black used for inactive ones.
            btn_offer_colors = btn_offer.getTextColors();

        }
    }
    /**
     * Colours the offer name from the offer's primary colour string. Color.parseColor throws
     * IllegalArgumentException if that string cannot be parsed, for example "blue2". Inactive
     * offers get a black button label; active ones get the layout's original colours back.
     */
    private void setStyleCard(PayCardViewHolder payCardViewHolder, OffersR contactOffers,boolean Isactive) {

        payCardViewHolder.txt_name_offer.setTextColor(Color.parseColor(contactOffers.getColors().getPrimary()));
        if(!Isactive) {

            payCardViewHolder.btn_offer.setTextColor(Color.parseColor("#000000"));
            payCardViewHolder.ln_acheter_offer.setClickable(false);

        }else {
            payCardViewHolder.btn_offer.setTextColor(payCardViewHolder.btn_offer_colors);
        }

    }}
