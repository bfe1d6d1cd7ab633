// Stands in for com.google.gson.annotations.SerializedName under the name the code uses.
package json

typealias JsonName = com.google.gson.annotations.SerializedName
