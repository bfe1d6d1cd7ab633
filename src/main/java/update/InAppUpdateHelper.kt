package update

/** The in-app update check under the name SwitchingLocationCallback uses: app.events.AppUpdateHelper. */
typealias InAppUpdateHelper = app.events.AppUpdateHelper
