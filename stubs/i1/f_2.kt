// Stands in for Compose's geometry Size (a value class), boxed, under the obfuscated name the
// app's state setters use: the packed width and height.
package i1

class f_2(val packedValue: Long)
