/*
 * Defines an address record made of nine ids and text fields that can be written to an Android
 * Parcel and rebuilt from one. writeToParcel and createFromParcel must agree on field order and
 * types. EMPTY_ADDRESS gives a shared instance with zero ids and empty strings.
 */
package com.mobile.pomeloman.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Address(val id: Long,
                   val address1: String,
                   val address2: String,
                   val postalCode: String,
                   val state: String,
                   val stateId: Long,
                   val country: String,
                   val countryId: Long,
                   val name: String) : Parcelable {

    /**
     * Writes the fields in declaration order. createFromParcel reads them back in exactly this
     * order with the same Long and String types, so any reorder or new field must be mirrored
     * there, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(postalCode)
        parcel.writeString(state)
        parcel.writeLong(stateId)
        parcel.writeString(country)
        parcel.writeLong(countryId)
        parcel.writeString(name)
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable mechanism looks up the factory by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}


/**
 * Every id is 0 and every string is empty. Because Address is a data class, comparing against it
 * checks all nine fields.
 */
val EMPTY_ADDRESS = Address(
        id = 0L,
        address1 = "",
        address2 = "",
        postalCode = "",
        state = "",
        stateId = 0L,
        country = "",
        countryId = 0L,
        name = ""
)
