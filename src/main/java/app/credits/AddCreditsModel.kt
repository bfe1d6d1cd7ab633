/*
 * Bundles a title, fare, optional subtitle, color string and an OffersModel into one immutable
 * value.
 */
package app.credits

import com.example.myapplication.zNetwork.models.authResponseModel.OffersModel

data class AddCreditsModel(val title:String,
                           val fare:String,
                           val subtitle:String?,
                           val colorRes:String,
                           val pass:OffersModel)
