// Stands in for retrofit2.converter.gson.GsonConverterFactory under an invented name.
package converter

typealias JsonConverterFactory = retrofit2.converter.gson.GsonConverterFactory
