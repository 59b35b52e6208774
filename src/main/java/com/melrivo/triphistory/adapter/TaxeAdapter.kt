/*
 * Lists a fare's taxes, one row per Tax, showing a capitalised localized label and the amount
 * followed by the currency. Callers set items and currency before the list is bound, because
 * binding reads both directly.
 */
package com.melrivo.triphistory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melrivo.core.model.Tax
import com.melrivo.core.util.ifCanBeRounded
import com.melrivo.triphistory.R

import java.util.Locale

class TaxeAdapter() : RecyclerView.Adapter<TaxeAdapter.TaxeViewHolder>() {
    var items: MutableList<Tax> = emptyList<Tax>().toMutableList()
    var currency: String = ""

    inner class TaxeViewHolder(itemView: View, viewType: Int) :
        RecyclerView.ViewHolder(itemView) {
        val txtTaxe: TextView = itemView.findViewById(R.id.txtTaxe)
        val txtTaxePrice: TextView = itemView.findViewById(R.id.txtTaxePrice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_taxe, parent, false)
        return TaxeViewHolder(view, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TaxeViewHolder, position: Int) {
        val taxe = items[position]
        // A null label makes the cast to String throw. Otherwise only the first character is
        // title-cased with the default locale, so "vat" becomes "Vat".
        holder.txtTaxe.text = (taxe.label?.getLocalizedString() as String).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        // currency defaults to empty, so an unset currency leaves only a trailing space after the
        // amount.
        holder.txtTaxePrice.text = "${taxe.amount.ifCanBeRounded()} $currency"
    }

}
