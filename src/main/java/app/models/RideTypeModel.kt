/*
 * Ride option offered for selection, combining its fare figures with optional region and
 * fare-structure data. Unlike the other fields, isSelected is mutable, yet it takes part in
 * equals, hashCode and toString. Toggling it therefore changes how an instance compares and
 * hashes.
 */
package app.models

import com.example.myapplication.zNetwork.models.authResponseModel.FareStructure
import com.example.myapplication.zNetwork.models.authResponseModel.Regions

class RideTypeModel(
    val title: String,
    val capacity: Int,
    val fare: Double,
    val description: String,
    val region: Regions?,
    val fareStructure: FareStructure?,
    val regionId: Int,
    val originalFare: Double?
) {
    /**
     * Starts false and is not a constructor parameter, so two instances built from the same
     * arguments are equal until one of them is selected.
     */
    var isSelected: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RideTypeModel) return false
        if (title != other.title) return false
        if (capacity != other.capacity) return false
        // Double.compareTo treats 0.0 and -0.0 as different and NaN as equal to NaN, matching the
        // Double.hashCode used below.
        if (fare.compareTo(other.fare) != 0) return false
        if (description != other.description) return false
        if (isSelected != other.isSelected) return false
        if (region != other.region) return false
        if (fareStructure != other.fareStructure) return false
        if (regionId != other.regionId) return false
        // Compared as objects, so two NaN fares count as equal
        if (originalFare as Any? != other.originalFare as Any?) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + capacity
        result = 31 * result + fare.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (fareStructure?.hashCode() ?: 0)
        result = 31 * result + regionId
        // A null originalFare hashes as 0, the same as a null region or fareStructure.
        result = 31 * result + (originalFare?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RydeTypes(" +
            "title=" + title +
            ", capicity=" + capacity +
            ", fare=" + fare +
            ", description=" + description +
            ", isSelected=" + isSelected +
            ", region=" + region +
            ", fareStructure=" + fareStructure +
            ", regionId=" + regionId +
            ", orignalFare=" + originalFare +
            ")"
    }
}
