/*
 * Lists taxes as rows of a label and an amount, followed by one currency that every row shares.
 * setItems turns core Tax objects into the domain Tax shown here, and setCurrency changes the
 * suffix. Each of them calls notifyDataSetChanged, so they can be called in either order.
 */
package com.melrivo.vtcservice.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melrivo.vtcservice.core.model.domain.Tax
import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.core.util.ifCanBeRounded
import com.melrivo.vtcservice.R

import java.util.Locale

class TaxeAdapter:RecyclerView.Adapter<TaxeAdapter.TaxeViewHolder>() {

    var items:MutableList<Tax> = mutableListOf()
    var currency:String = ""

    /** The legacy sheets hand in an estimation's taxes (core's Tax: the same label and amount). */
    @JvmName("setEstimationTaxes")
    fun setItems(taxes: List<com.melrivo.core.model.Tax>) {
        // Each label translation is passed twice, in ar, en, fr order, and a null translation
        // becomes an empty string. A null label stays null. The old list is replaced, not appended
        // to.
        items = taxes.map { tax ->
            Tax(tax.label?.let { LocalizedString(it.ar.orEmpty(), it.en.orEmpty(), it.fr.orEmpty(), it.ar.orEmpty(), it.en.orEmpty(), it.fr.orEmpty()) }, tax.amount)
        }.toMutableList()
        notifyDataSetChanged()
    }

    @JvmName("setEstimationCurrency")
    fun setCurrency(currency: String) {
        this.currency = currency
        notifyDataSetChanged()
    }

    inner class TaxeViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView){
        val txtTaxe = itemView.findViewById<TextView>(R.id.txtTaxe)
        val txtTaxePrice = itemView.findViewById<TextView>(R.id.txtTaxePrice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxeViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.taxe_item_list, parent, false)
        return TaxeViewHolder(v,viewType)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TaxeAdapter.TaxeViewHolder, position: Int) {
        val taxe = items[position]
        // The label and its localizedString must both be non-null, or the !! throws. A lowercase
        // first letter is title-cased in the default locale, so "vat" shows as "Vat".
        holder.txtTaxe.text = taxe.label!!.localizedString!!.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }

        // The text is the string ifCanBeRounded returns for the amount, then a space, then the
        // shared currency, for example "… EUR".
        holder.txtTaxePrice.text = (taxe.amount).ifCanBeRounded() + " " + currency

    }
}
