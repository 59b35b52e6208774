/*
 * Holds a payment card entry and lets Android pass it between components as a Parcel.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order: int,
 * String, String, int. Adding a field means changing both identically.
 */
package com.melrivo.wallet.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class PayCard implements Parcelable {


    private int id_Card;
    private String number_card;
    private String date_exp_card;
    private int img_card;

    public PayCard() {
    }

    /**
     * Reads back in the exact order writeToParcel wrote. Any mismatch shifts every later value.
     */
    public PayCard(Parcel in) {
        id_Card = in.readInt();
        number_card = in.readString();
        date_exp_card = in.readString();
        img_card = in.readInt();
    }

    /**
     * id_Card is not set here and stays 0 until setId_Card is called.
     */
    public PayCard(String number_card, String date_exp_card, int img_card) {
        this.number_card = number_card;
        this.date_exp_card = date_exp_card;
        this.img_card = img_card;
    }

    public int getId_Card() {
        return id_Card;
    }

    public void setId_Card(int id_Card) {
        this.id_Card = id_Card;
    }

    public String getNumber_card() {
        return number_card;
    }

    public void setNumber_card(String number_card) {
        this.number_card = number_card;
    }

    public String getDate_exp_card() {
        return date_exp_card;
    }

    public void setDate_exp_card(String date_exp_card) {
        this.date_exp_card = date_exp_card;
    }

    public int getImg_card() {
        return img_card;
    }

    public void setImg_card(int img_card) {
        this.img_card = img_card;
    }

    public static Creator<PayCard> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id_Card);
        dest.writeString(number_card);
        dest.writeString(date_exp_card);
        dest.writeInt(img_card);
    }

    /**
     * Android finds this through the static CREATOR field when rebuilding the object from a
     * Parcel.
     */
    public static final Creator<PayCard> CREATOR = new Creator<PayCard>() {
        @Override
        public PayCard createFromParcel(Parcel in) {
            return new PayCard(in);
        }

        @Override
        public PayCard[] newArray(int size) {
            return new PayCard[size];
        }
    };
}
