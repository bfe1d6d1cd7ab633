package app.helpers

/**
 * App-wide values and the state screens share. Holds only what the built code reads so far.
 */
object AppConstants {
    // The locale sent in every request body (BaseRequestModel.locale) until the user picks one.
    var defaultLocale: String = "en"
}
