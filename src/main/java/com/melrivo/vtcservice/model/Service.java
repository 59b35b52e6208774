/*
 * Describes one bookable service read from JSON by Gson, and can be passed between Android
 * components as a Parcelable. Most of the logic is driven by the list of Servicetype entries. The
 * cost, currency, discount and estimation accessors each pick the first entry whose estimated cost
 * is not the -1 sentinel and read from it, and each has its own fallback when no entry qualifies.
 * The booked and real-time checks combine the variant flags of all entries, and isInBookingRange
 * tests a value against the parsed bookingRange bounds.
 */
package com.melrivo.vtcservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melrivo.core.model.Estimations;
import com.melrivo.vtcservice.domain.model.estimation.BookingRange;
import com.melrivo.core.model.LocalizedString;
import com.melrivo.core.model.SubIcons;
import com.melrivo.core.util.FloatExtensionsKt;

import java.util.List;

public class Service implements Parcelable {

    public static final Creator<Service> CREATOR = new Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel in) {
            return new Service(in);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private LocalizedString title;
    @SerializedName("booking_range")
    @Expose
    private BookingRange bookingRange;
    @SerializedName("icode")
    @Expose
    private String icode;
    @SerializedName("subicons")
    @Expose
    private List<SubIcons> subicons = null;
    @SerializedName("position")
    @Expose
    private Integer position;
    @SerializedName("family")
    @Expose
    private String family;
    @SerializedName("description")
    @Expose
    private LocalizedString description;
    @SerializedName("short_description")
    @Expose
    private LocalizedString shortDescription;
    @SerializedName("servicetypes")
    @Expose
    private List<Servicetype> servicetypes = null;
    @SerializedName("is_intercity")
    @Expose
    private boolean intercity;
    @SerializedName("max_places")
    @Expose
    private int maxPlaces;

    /**
     * Reads fields in exactly the order writeToParcel writes them. bookingRange, subicons and
     * servicetypes are not in the parcel, so they stay null here, while the methods that iterate
     * servicetypes or parse bookingRange need them set.
     */
    protected Service(Parcel in) {
        id = in.readString();
        title = in.readParcelable(LocalizedString.class.getClassLoader());
        icode = in.readString();
        // A flag byte tells a null position (0) apart from a present one (1, followed by the int),
        // because writeInt cannot carry null.
        if (in.readByte() == 0) {
            position = null;
        } else {
            position = in.readInt();
        }
        family = in.readString();
        description = in.readParcelable(LocalizedString.class.getClassLoader());
        shortDescription = in.readParcelable(LocalizedString.class.getClassLoader());
        intercity = in.readByte() != 0;
        maxPlaces = in.readInt();
    }

    public int getMaxPlaces() {
        return maxPlaces;
    }

    public boolean isIntercity() {
        return intercity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public LocalizedString getTitle() {
        return title;
    }

    public void setTitle(LocalizedString title) {
        this.title = title;
    }

    public BookingRange getBookingRange() {
        return bookingRange;
    }

    public void setBookingRange(BookingRange bookingRange) {
        this.bookingRange = bookingRange;
    }

    public String getIcode() {
        return icode;
    }

    public void setIcode(String icode) {
        this.icode = icode;
    }

    public List<SubIcons> getSubicons() {
        return subicons;
    }

    public void setSubicons(List<SubIcons> subicons) {
        this.subicons = subicons;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public LocalizedString getDescription() {
        return description;
    }

    public void setDescription(LocalizedString description) {
        this.description = description;
    }

    public LocalizedString getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(LocalizedString shortDescription) {
        this.shortDescription = shortDescription;
    }

    public List<Servicetype> getServicetypes() {
        return servicetypes;
    }

    public void setServicetypes(List<Servicetype> servicetypes) {
        this.servicetypes = servicetypes;
    }

    /**
     * Returns the first estimated cost that is not -1, or -1 when no entry qualifies or the list
     * is empty. For example, costs [-1, 12.5, 20] give 12.5. servicetypes must be non-null, and
     * every entry that is checked needs non-null estimations.
     */
    public Float getServiceTypesEstimationCost() {
        for (Servicetype servicetype : servicetypes) {
            if (Float.compare(servicetype.getEstimations().getEstimatedCost(), -1.0F) != 0) {
                return servicetype.getEstimations().getEstimatedCost();
            }
        }
        return -1.0F;
    }

    /**
     * True only when the entries are neither all booked-only nor all real-time-only. For example,
     * entries with variants [B] and [R] give true. An empty list gives false, because isBookedOnly
     * holds for it vacuously.
     */
    public boolean isBookedAndRealTime() {
        if (isBookedOnly()) return false;
        if (isRealTimeOnly()) return false;
        return true;
    }

    /**
     * Stops at the first entry that is not booked-only; an empty list yields true.
     */
    public boolean isBookedOnly() {
        for (Servicetype servicetype : servicetypes) {
            if (servicetype.isBookedOnly() == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both bounds are parsed from strings on every call and are exclusive. With minimum 100 and
     * maximum 200, 150 is in range, but 100 and 200 are not. A non-numeric bound throws
     * NumberFormatException.
     */
    public boolean isInBookingRange(long selectedDate) {
        long max = Long.parseLong(bookingRange.getMaximum());
        long min = Long.parseLong(bookingRange.getMinimum());
        return selectedDate > min && selectedDate < max;
    }

    public boolean isRealTimeOnly() {
        for (Servicetype servicetype : servicetypes) {
            if (servicetype.isRealTimeOnly() == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * Picks the same entry as getServiceTypesEstimationCost, but formats its cost through
     * ifCanBeRounded and falls back to an empty string instead of -1.
     */
    public String getServiceTypesEstimationCostRounded() {
        for (Servicetype servicetype : servicetypes) {
            if (Float.compare(servicetype.getEstimations().getEstimatedCost(), -1.0F) != 0) {
                return FloatExtensionsKt.ifCanBeRounded(servicetype.getEstimations().getEstimatedCost());
            }
        }
        return "";
    }

    public String getServiceTypesCurrency() {
        for (Servicetype servicetype : servicetypes) {
            if (Float.compare(servicetype.getEstimations().getEstimatedCost(), -1.0F) != 0) {
                return servicetype.getEstimations().getCurrency();
            }
        }
        return "";
    }

    /**
     * Returns the selected entry itself, or null when every entry has cost -1.
     */
    public Servicetype getServiceType() {
        for (Servicetype servicetype : servicetypes) {
            if (Float.compare(servicetype.getEstimations().getEstimatedCost(), -1.0F) != 0) {
                return servicetype;
            }
        }
        return null;
    }

    public Estimations getServiceEstimations() {
        for (Servicetype servicetype : servicetypes) {
            if (Float.compare(servicetype.getEstimations().getEstimatedCost(), -1.0F) != 0) {
                return servicetype.getEstimations();
            }
        }
        return null;
    }

    /**
     * The discount fraction is scaled by 100 and rounded with Math.round, so 0.125 becomes 12.5
     * and then 13. The result is 0 when no entry qualifies, and getDiscount must be non-null on
     * the selected entry.
     */
    public int getDiscountPercent() {
        for (Servicetype servicetype : servicetypes) {
            if (Float.compare(servicetype.getEstimations().getEstimatedCost(), -1.0F) != 0) {
                return Math.round(servicetype.getEstimations().getDiscount().getPercent() * 100);
            }
        }

        return 0;
    }

    public String getServiceTypesBaseCostWithCurrency() {
        for (Servicetype servicetype : servicetypes) {
            if (Float.compare(servicetype.getEstimations().getEstimatedCost(), -1.0F) != 0) {
                return servicetype.getEstimations().getBaseCostWithCurrency();
            }
        }

        return "";
    }


    /**
     * Joins the formatted cost and the currency with one space; the empty-string fallback has no
     * space.
     */
    public String getServiceTypesEstimationCostWithCurrency() {
        for (Servicetype servicetype : servicetypes) {
            if (Float.compare(servicetype.getEstimations().getEstimatedCost(), -1.0F) != 0) {
                return FloatExtensionsKt.ifCanBeRounded(servicetype.getEstimations().getEstimatedCost()) + " " + servicetype.getEstimations().getCurrency();
            }
        }

        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(title, flags);
        dest.writeString(icode);
        if (position == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(position);
        }
        dest.writeString(family);
        dest.writeParcelable(description, flags);
        dest.writeParcelable(shortDescription, flags);
        dest.writeByte((byte) (intercity ? 1 : 0));
        dest.writeInt(maxPlaces);
    }
}
