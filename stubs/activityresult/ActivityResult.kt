// AndroidX Activity Result types under the names the copied code uses.
package activityresult

typealias ActivityResult = androidx.activity.result.ActivityResult
typealias ActivityResultCallback<O> = androidx.activity.result.ActivityResultCallback<O>
