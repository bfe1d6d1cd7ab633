// The navigation runtime's NavBackStackEntry under an obfuscated name: the real androidx.navigation class.
package c5

typealias k_2 = androidx.navigation.NavBackStackEntry
