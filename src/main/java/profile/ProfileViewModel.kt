package profile

/** The profile screen's view model under the name the delete-account row uses: the profile settings' app.home2.HomeViewModel. */
typealias ProfileViewModel = app.home2.HomeViewModel
