// Stands in for Compose's IntSize (a value class), boxed, under the obfuscated name the app's
// merged lambdas use: a is the packed width and height.
package s2

class k_2(val a: Long)
