package app.address

/** The ride panel's name for the address model. */
typealias AddressLocal = com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal
