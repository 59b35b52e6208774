/*
 * Holds one transaction record, an integer id plus three string fields, and makes it Parcelable so
 * it can be passed between Android components inside an Intent or Bundle. writeToParcel writes the
 * id and then the three strings in a fixed order. The Parcel constructor, reached through CREATOR,
 * reads them back in that same order. Instances can also be built empty, without an id, or with
 * all four values, and changed later through the setters.
 */
package com.melrivo.wallet.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionModel implements Parcelable {

    private int id_Transaction;
    private String depense;
    private String date_exp_card;
    private String montant;

    public TransactionModel() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them (int, depense,
     * date_exp_card, montant); swapping any two would shift values into the wrong fields.
     */
    public TransactionModel(Parcel in) {
        id_Transaction = in.readInt();
        depense = in.readString();
        date_exp_card = in.readString();
        montant = in.readString();
    }

    /**
     * id_Transaction keeps its default of 0 here.
     */
    public TransactionModel(String depense, String date_exp_card, String montant) {
        this.depense = depense;
        this.date_exp_card = date_exp_card;
        this.montant = montant;
    }

    public TransactionModel(int id_Transaction, String depense, String date_exp_card, String montant) {
        this.id_Transaction = id_Transaction;
        this.depense = depense;
        this.date_exp_card = date_exp_card;
        this.montant = montant;
    }

    public int getId_Transaction() {
        return id_Transaction;
    }

    public void setId_Transaction(int id_Transaction) {
        this.id_Transaction = id_Transaction;
    }

    public String getDepense() {
        return depense;
    }

    public void setDepense(String depense) {
        this.depense = depense;
    }

    public String getDate_exp_card() {
        return date_exp_card;
    }

    public void setDate_exp_card(String date_exp_card) {
        this.date_exp_card = date_exp_card;
    }

    public String getMontant() {
        return montant;
    }

    public void setMontant(String montant) {
        this.montant = montant;
    }

    public static Creator<TransactionModel> getCREATOR() {
        return CREATOR;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id_Transaction);
        dest.writeString(depense);
        dest.writeString(date_exp_card);
        dest.writeString(montant);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<TransactionModel> CREATOR = new Creator<TransactionModel>() {
        @Override
        public TransactionModel createFromParcel(Parcel in) {
            return new TransactionModel(in);
        }

        @Override
        public TransactionModel[] newArray(int size) {
            return new TransactionModel[size];
        }
    };
}
