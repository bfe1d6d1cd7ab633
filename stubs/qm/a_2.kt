// Stands in for retrofit2.converter.gson.GsonConverterFactory under its obfuscated name: c() is create().
package qm

object a_2 {
    fun c(): retrofit2.Converter.Factory = retrofit2.converter.gson.GsonConverterFactory.create()
}
