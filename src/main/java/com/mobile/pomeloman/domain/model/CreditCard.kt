/*
 * Holds a saved credit card and makes it Parcelable by hand, so it can be passed between Android
 * components. The Parcel constructor must read the fields in exactly the order that writeToParcel
 * writes them.
 */
package com.mobile.pomeloman.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CreditCard(
    val token: String,
    val type: CreditCardType,
    val name: String,
    val isDefault: Boolean,
    val lastDigits: String,
    val expiration: String
) : Parcelable {
    /**
     * Reads the fields back in writeToParcel's order. The type is rebuilt from its enum name with
     * valueOf, which throws if the name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        CreditCardType.valueOf(parcel.readString()),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(type.name)
        parcel.writeString(name)
        // Parcel has no boolean write here, so true is stored as 1 and false as 0. The constructor
        // treats any nonzero int as true.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(lastDigits)
        parcel.writeString(expiration)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the companion object that the Android Parcelable mechanism looks up to rebuild
     * cards and arrays of cards.
     */
    companion object CREATOR : Parcelable.Creator<CreditCard> {
        override fun createFromParcel(parcel: Parcel): CreditCard {
            return CreditCard(parcel)
        }

        override fun newArray(size: Int): Array<CreditCard?> {
            return arrayOfNulls(size)
        }
    }
}


/**
 * A shared card with blank strings, type OTHER and isDefault false.
 */
val EMPTY_CREDIT_CARD = CreditCard("", CreditCardType.OTHER, "", false, "", "")
