// AndroidX ViewBindings under the name the code uses.
package views

typealias ViewLookup = androidx.viewbinding.ViewBindings
