/*
 * Pairs a numeric gender type with a label, and toString returns only the label.
 */
package product.clicklabs.jugnoo.retrofit.model

class Gender(val type:Int, val name:String) {

    override fun toString(): String {
        return name
    }
}
