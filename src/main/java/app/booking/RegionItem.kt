package app.booking

import com.example.myapplication.zNetwork.models.authResponseModel.Driver
import com.example.myapplication.zNetwork.models.authResponseModel.Regions

/** A ride region as find_a_driver lists it. */
typealias RegionItem = Regions

/** A nearby driver as find_a_driver lists it. */
typealias NearestDriver = Driver
