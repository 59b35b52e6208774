/*
 * Binds a list of DetailForfait offers into rows. Each row shows the French offer name, the expiry
 * day and month, and the offer's primary colour. Non-clickable offers show their amount with the
 * currency symbol. Clickable offers instead show a click area, and a tap opens a
 * DetailForfaitOffersBottomSheet with the offer's progress consumptions. The sheet also gets the
 * name in the persisted language, the expiry text as displayed in the row, and the primary colour.
 * The context is used for strings and the language setting, and is cast to FragmentActivity to
 * show the sheet.
 */
package com.melrivo.wallet.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivo.wallet.R;
import com.melrivo.wallet.entities.DetailForfait;
import com.melrivo.wallet.fragments.BottomSheetFragment.DetailForfaitOffersBottomSheet;
import com.melrivo.wallet.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class ActiveOffresAdapter extends RecyclerView.Adapter<ActiveOffresAdapter.PayCardViewHolder> {

    /**
     * The caller's list is kept by reference, so changes to it show only after the caller notifies
     * the adapter.
     */
    private List<DetailForfait> detailForfaitList;
 private Context context;

    public ActiveOffresAdapter(List<DetailForfait> detailForfaitList, Context context) {
        this.detailForfaitList = detailForfaitList;
        this.context = context;
    }

    @Override
    public PayCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params apply, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_active_offres, parent, false);
        return new PayCardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PayCardViewHolder holder, final int pos) {

        final DetailForfait detailForfait = detailForfaitList.get(pos);
        // The row title always uses the French name. Only the bottom sheet picks the name by
        // language.
        holder.txt_forfait_name.setText(detailForfait.getOffer().getName().getFr());
        // Color.parseColor throws IllegalArgumentException if the primary colour string is not a
        // format it accepts, such as "#RRGGBB".
        holder.txt_forfait_name.setTextColor(Color.parseColor(detailForfait.getOffer().getColors().getPrimary()));


        Calendar calendar= Utils.getMonth(detailForfait.getEndDate());
        // "MMMM" gives the full month name in the default locale, so the name follows the device
        // language.
        SimpleDateFormat monthDateFormat = new SimpleDateFormat("MMMM");
        String monthName = monthDateFormat.format(calendar.getTime()); // we get the month's name
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The text is the expire string, then the day, a space and the month name. No space is
        // inserted between the expire string and the day.
        holder.txt_forfait_date.setText(context.getString(R.string.expire)+day+" "+monthName);


        // Rows are recycled, so both branches set the visibility of both layouts. The
        // non-clickable branch also disables clicks on a card that may still hold a listener from
        // an earlier clickable binding.
        if (!detailForfait.isClickable()){
            holder.ln_consommation_montant.setVisibility(View.VISIBLE);
            holder.lin_constomation_click.setVisibility(View.GONE);

            // The amount is joined with the currency symbol, with a single space between them.
            holder.txt_consommation_montant.setText(String.valueOf(detailForfait.getAmount()+" "+ Utils.SYMBOL_COUNTRY));
            holder.txt_consommation_msg.setText("");
            holder.card_forfait.setClickable(false);

        }else {
            holder.ln_consommation_montant.setVisibility(View.GONE);
            holder.lin_constomation_click.setVisibility(View.VISIBLE);

            holder.card_forfait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The language codes are matched exactly ("Ar", "En", "Fr"). Any other value
                    // leaves the name passed to the sheet empty.
                    String forfaitName = "";

                    switch (Utils.getPersistedData(context)){
                        case "Ar":
                            // pos was captured when the row was bound, so the click reads
                            // whichever item sits at that index at click time.
                            forfaitName = detailForfaitList.get(pos).getOffer().getName().getAr();
                            break;
                        case "En":
                            forfaitName = detailForfaitList.get(pos).getOffer().getName().getEn();
                            break;
                        case "Fr":
                            forfaitName = detailForfaitList.get(pos).getOffer().getName().getFr();
                            break;
                    }
                    // The expiry string is read back from the row's TextView, so the sheet shows
                    // exactly the text the row shows.
                    DetailForfaitOffersBottomSheet fragment = new DetailForfaitOffersBottomSheet(detailForfaitList.get(pos).getProgressConsumptions(),forfaitName, String.valueOf(holder.txt_forfait_date.getText().toString()), detailForfaitList.get(pos).getOffer().getColors().getPrimary());
                    // Throws ClassCastException if the adapter was built with a context that is
                    // not a FragmentActivity.
                    fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "order");

                }
            });
        }

        // The primary-colour tint is applied on every bind, whichever branch ran above.
        holder.ln_card_forfait.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(detailForfait.getOffer().getColors().getPrimary())));

    }

    @Override
    public int getItemCount() {
        return detailForfaitList.size();
    }

    public class PayCardViewHolder extends RecyclerView.ViewHolder {
        TextView txt_consommation_montant;
        TextView txt_consommation_msg;
        TextView txt_forfait_name;
        TextView txt_forfait_date;
        LinearLayout ln_consommation_montant;
        LinearLayout lin_constomation_click;
        ImageView img_cons;
        TextView txt_consommation;
        LinearLayout card_forfait;
        LinearLayout ln_card_forfait;

        /**
         * The views are looked up once when the row is inflated, and the holder caches them so
         * later binds don't search the layout again.
         */
        public PayCardViewHolder(View view) {
            super(view);

            ln_consommation_montant = (LinearLayout) view.findViewById(R.id.ln_consommation_montant);
            lin_constomation_click = (LinearLayout) view.findViewById(R.id.lin_constomation_click);
            txt_consommation_montant = (TextView) view.findViewById(R.id.txt_consommation_montant);
            txt_consommation_msg = (TextView) view.findViewById(R.id.txt_consommation_msg);
            txt_consommation = (TextView) view.findViewById(R.id.txt_consommation);
            img_cons = (ImageView) view.findViewById(R.id.img_cons);
            txt_forfait_name = (TextView) view.findViewById(R.id.txt_forfait_name);
            txt_forfait_date = (TextView) view.findViewById(R.id.txt_forfait_date);
            card_forfait = (LinearLayout) view.findViewById(R.id.card_forfait);
            ln_card_forfait = (LinearLayout) view.findViewById(R.id.ln_card_forfait);



        }
    }
}
