// The activity type that AppUpdateHelper attaches to: an AppCompatActivity.
package screens

typealias BaseActivity = androidx.appcompat.app.AppCompatActivity
