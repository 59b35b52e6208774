/*
 * Binding adapters for the trip details screen that map a Trips object's booking flag, status
 * string, timestamps and payment method onto text, icons and visibility. Status is matched against
 * TripStatus names as plain strings, so any unlisted or unknown string falls to the default
 * branch. The date and time adapters share one fallback chain of timestamps, so both parts
 * describe the same moment. The payment adapters share one cash test, so icon and label agree.
 */
package com.melrivo.triphistory.binding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.melrivo.core.enums.TripStatus
import com.melrivo.core.model.Trips
import com.melrivo.core.util.capitalizeFirstCharacter
import com.melrivo.triphistory.R
import com.melrivo.triphistory.util.DateFormatter
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible

/**
 * Compared exactly and case-sensitively with epay.method.
 */
private const val CASH= "CASH"

@BindingAdapter("isTagVisible")
fun View.setTagVisibility(trip: Trips){
    // Both states are set, so the tag follows the booking flag on every bind.
    if (trip.isBooked)
        this.visible()
    else
        this.gone()

}

@BindingAdapter("isTitleVisible")
fun TextView.setTitleVisibility(trip: Trips){
    // Only the title text is chosen here: reservation for booked trips, date and hour otherwise.
    text = if (trip.isBooked)
            this.context.getString(R.string.reservation)
        else
            this.context.getString(R.string.date_and_hour)

}
@BindingAdapter("tagTitle")
fun TextView.setTagTitle(trip: Trips){

      text =  with(context){
          // Any status outside the three listed groups, including unknown strings, reads as
          // completed.
          when(trip.status){
              TripStatus.PENDING.name, TripStatus.BOOK_UNCONFIRMED.name -> getString(R.string.pending)
              TripStatus.ACCEPTED.name, TripStatus.CONFIRMED.name, TripStatus.BOOK_ASSIGNED.name, TripStatus.BOOK_ACCEPTED.name, TripStatus.BOOK_CONFIRMED.name -> getString(R.string.booked)
              TripStatus.BOOK_DECLINED.name, TripStatus.RIDER_CANCELED.name, TripStatus.NO_DRIVER_AVAILABLE.name, TripStatus.DRIVER_CANCELED.name, TripStatus.DRIVER_COMING_CANCELED.name,TripStatus.DRIVER_COMING_RIDER_CANCELED.name -> getString(R.string.canceled)
              else -> getString(R.string.completed)
          }
      }
}

@BindingAdapter("isTripTagVisible")
fun View.setTripTagVisibility(trip: Trips){
    // Visible for the same accepted and confirmed statuses as the contact-driver view;
    // BOOK_CONFIRMED on its own line gives the same result.
    isVisible = when(trip.status){
            TripStatus.ACCEPTED.name, TripStatus.CONFIRMED.name, TripStatus.BOOK_ASSIGNED.name, TripStatus.BOOK_ACCEPTED.name -> true
            TripStatus.BOOK_CONFIRMED.name -> true
            else -> false

    }
}

@BindingAdapter("detailsDate")
fun TextView.setDetailsDate(trip: Trips){
    // Booked trips try confirmedDate then bookedFor; every trip then tries requestedAt, then
    // createdAt, then the placeholder. A booked trip with an empty confirmedDate and a set
    // bookedFor shows bookedFor, while an unbooked trip skips both. The first character is
    // capitalised, placeholder included, since the full weekday name may be lowercase.
    text = (if (trip.isBooked && trip.confirmedDate.isNotEmpty()) DateFormatter.convertTimestampInFormat(trip.confirmedDate, "EEEE dd MMMM yyyy")
    else if (trip.isBooked && trip.bookedFor.isNotEmpty()) DateFormatter.convertTimestampInFormat(trip.bookedFor, "EEEE dd MMMM yyyy")
    else if (trip.requestedAt.isNotEmpty()) DateFormatter.convertTimestampInFormat(trip.requestedAt, "EEEE dd MMMM yyyy")
    else if (trip.createdAt.isNotEmpty()) DateFormatter.convertTimestampInFormat(trip.createdAt, "EEEE dd MMMM yyyy")
    else this.context.getString(R.string.placeholder)).capitalizeFirstCharacter()

}

@BindingAdapter("detailsTime")
fun TextView.setDetailsTime(trip: Trips){
    // Same chain as the date, so time and date come from one timestamp; no capitalising since
    // HH:mm is digits.
    text = if (trip.isBooked && trip.confirmedDate.isNotEmpty()) DateFormatter.convertTimestampInFormat(trip.confirmedDate, "HH:mm")
    else if (trip.isBooked && trip.bookedFor.isNotEmpty()) DateFormatter.convertTimestampInFormat(trip.bookedFor, "HH:mm")
    else if (trip.requestedAt.isNotEmpty()) DateFormatter.convertTimestampInFormat(trip.requestedAt, "HH:mm")
    else if (trip.createdAt.isNotEmpty()) DateFormatter.convertTimestampInFormat(trip.createdAt, "HH:mm")
    else this.context.getString(R.string.placeholder)

}

@BindingAdapter("contactDriver")
fun View.setContactDriver(trip: Trips){
    // Same status set as the trip tag, so the two show together.
    isVisible = when(trip.status){
        TripStatus.ACCEPTED.name, TripStatus.CONFIRMED.name, TripStatus.BOOK_ASSIGNED.name, TripStatus.BOOK_ACCEPTED.name -> true
        TripStatus.BOOK_CONFIRMED.name -> true
        else -> false
    }
}

@BindingAdapter("paymentMethodImage")
fun AppCompatImageView.setPaymentMethodImage(trip: Trips){
    // A null epay or method gets the card icon.
    if (trip.epay?.method == CASH){
        setImageResource(R.drawable.ic_money_cash)
    }else{
        setImageResource(R.drawable.ic_money_payment_card)
    }
}

@BindingAdapter("paymentMethodLabel")
fun TextView.setPaymentMethodLabel(trip: Trips){
    // Uses the same CASH test as the icon.
    text = if (trip.epay?.method== CASH) context.getString(R.string.cash_payment) else context.getString(R.string.e_payment)
}
