/*
 * Defines a key whose equals and hashCode both use location, label and kind, so the two methods
 * stay consistent in hash-based collections.
 */
package app.model2

import app.imageload.ImageLocation
import app.imageload.ItemStyle

class LocationKey(val location: ImageLocation, val label: String?, val kind: ItemStyle) : ItemKeyBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationKey) return false
        return (
            this.location == other.location 
            && this.label == other.label 
            && this.kind == other.kind
        )
    }
    
    override fun hashCode(): Int {
        var result = location.hashCode()
        // A null label hashes as 0, and equals still tells it apart from a non-null label.
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + kind.hashCode()
        return result
    }
}
