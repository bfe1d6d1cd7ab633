/*
 * Holds one tutorial page's image URL and description, read from the JSON keys "image_url" and
 * "description"; both may be null.
 */
package product.clicklabs.jugnoo.tutorials.newtutorials.adapters

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TutorialDAO(@SerializedName("image_url") @Expose
                  val imageUrl: String? = null,
                       @SerializedName("description") @Expose
                  val description: String? = null) {


    /**
     * Prints the fields as pImageUrl and pDescription rather than their property names.
     */
    override fun toString(): String {
        return "TutorialDAO(pImageUrl=$imageUrl, pDescription=$description)"
    }

}
