// Stands in for com.google.gson.annotations.SerializedName under the name the code uses.
package ph

typealias SerializedKey = com.google.gson.annotations.SerializedName
