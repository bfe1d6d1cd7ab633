/*
 * Describes one selectable service read from JSON: its name, images, info, visibility flag,
 * supported ride and vehicle type ids, tags, description and schedule availability.
 */
package product.clicklabs.jugnoo.retrofit.model

import com.google.gson.annotations.SerializedName

/**
 * isVisible and tags are private with no accessor here, while scheduleAvailable and isSelected are
 * var, so callers can change them after parsing.
 */
class ServiceType(@SerializedName("name")
                  val name:String,
                  @SerializedName("images")
                  val images:String,
                  @SerializedName("info")
                  val info:String,
                  @SerializedName("is_visible")
                  private val isVisible:Int,
                  @SerializedName("supported_ride_type")
                  val supportedRideTypes:List<Int>?,
                  @SerializedName("supported_vehicle_type")
                  val supportedVehicleTypes:List<Int>?,
                  @SerializedName("tags")
                  private val tags:List<String>?,
                  @SerializedName("description")
                  val description:String?,
                  @SerializedName("schedule_available")
                  var scheduleAvailable:Int,
                  var isSelected:Boolean)
