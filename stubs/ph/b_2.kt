// Stands in for com.google.gson.annotations.SerializedName under the name the code uses.
package ph

typealias b_2 = com.google.gson.annotations.SerializedName
