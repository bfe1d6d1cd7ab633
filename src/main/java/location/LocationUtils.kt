package location

// The location holder under the name the IP fallback writes: the same object the launcher reads.
typealias LocationUtils = app.location.LocationHelper
