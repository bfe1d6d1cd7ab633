package app.booking

/** What the booking view model keeps to hear of the driver's ETA. */
interface EtaCallback
