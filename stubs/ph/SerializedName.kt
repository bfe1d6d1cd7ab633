// Stands in for com.google.gson.annotations.SerializedName under the name the code uses.
package ph

typealias SerializedName = com.google.gson.annotations.SerializedName
