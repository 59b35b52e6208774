/*
 * Parcelable model of a service family. Gson fills it from the @SerializedName fields, and it is
 * carried between components as a parcel through CREATOR and writeToParcel. The Parcel constructor
 * and writeToParcel must handle id, title and services in the same order.
 */
package com.melrivo.vtcservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melrivo.core.model.LocalizedString;

import java.util.List;

/**
 * One service family of an estimation ("ServicesDetailed"): its id, title and the services it
 * offers. Parcelable, as the family pages receive it in their arguments.
 */
public class ServicesFamily implements Parcelable {

    public static final Creator<ServicesFamily> CREATOR = new Creator<ServicesFamily>() {
        @Override
        public ServicesFamily createFromParcel(Parcel in) {
            return new ServicesFamily(in);
        }

        @Override
        public ServicesFamily[] newArray(int size) {
            return new ServicesFamily[size];
        }
    };

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private LocalizedString title;
    @SerializedName("services")
    @Expose
    private List<Service> services;

    /**
     * This reads the fields in the exact order writeToParcel writes them: id, then title, then
     * services. Changing one side without the other would misread the parcel. LocalizedString's
     * own class loader is passed so the nested parcelable can be rebuilt.
     */
    protected ServicesFamily(Parcel in) {
        id = in.readString();
        title = in.readParcelable(LocalizedString.class.getClassLoader());
        services = in.createTypedArrayList(Service.CREATOR);
    }

    public String getId() {
        return id;
    }

    public LocalizedString getTitle() {
        return title;
    }

    public List<Service> getServices() {
        return services;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(title, flags);
        // writeTypedList writes each Service through that Service's own writeToParcel, matching
        // createTypedArrayList(Service.CREATOR) on the read side. A null list is written as a
        // marker and read back as null.
        dest.writeTypedList(services);
    }
}
