/*
 * Bundles a ride confirmation's pickup, drop, vehicle, note, fare figures, currency and tip flag
 * so it can travel through an Android Parcel. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, and CREATOR is what the platform uses to rebuild instances.
 */
package product.clicklabs.jugnoo.retrofit.model

import android.os.Parcel
import android.os.Parcelable

data class RequestRideConfirm(val pickup: String?,
                              val drop: String?,
                              val vehicleIcon: String?,
                              val vehicleName: String?,
                              val note: String?,
                              private val estimateFare: String?,
                              val fare: Double,
                              val minFare: Double,
                              val maxFare: Double,
                              val currency: String?,
                              val showTip: Boolean) : Parcelable{
    /**
     * Reads fields back in exactly the order writeToParcel writes them, so reordering either side
     * shifts values into the wrong properties without any error.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pickup)
        parcel.writeString(drop)
        parcel.writeString(vehicleIcon)
        parcel.writeString(vehicleName)
        parcel.writeString(note)
        // estimateFare is private but is still written, so the rebuilt copy keeps it.
        parcel.writeString(estimateFare)
        parcel.writeDouble(fare)
        parcel.writeDouble(minFare)
        parcel.writeDouble(maxFare)
        parcel.writeString(currency)
        // The boolean travels as one byte, 1 for true and 0 for false, and is read back by
        // comparing it with zero.
        parcel.writeByte(if (showTip) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is what Parcelable lookup expects, and newArray returns an array filled
     * with nulls.
     */
    companion object CREATOR : Parcelable.Creator<RequestRideConfirm> {
        override fun createFromParcel(parcel: Parcel): RequestRideConfirm {
            return RequestRideConfirm(parcel)
        }

        override fun newArray(size: Int): Array<RequestRideConfirm?> {
            return arrayOfNulls(size)
        }
    }

}
