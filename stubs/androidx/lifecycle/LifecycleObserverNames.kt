// Stands in for androidx.lifecycle's DefaultLifecycleObserver (e_2) and LifecycleOwner (u_2) under their obfuscated names.
package androidx.lifecycle

typealias e_2 = DefaultLifecycleObserver
typealias u_2 = LifecycleOwner
