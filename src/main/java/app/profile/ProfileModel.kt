package app.profile

/**
 * The profile a phone-change dialog belongs to; the dialog keeps it but reads nothing from it.
 */
class ProfileModel
