// Stands in for okhttp3.logging.HttpLoggingInterceptor.Level under its obfuscated name.
package jm

typealias a_2 = okhttp3.logging.HttpLoggingInterceptor.Level
