// Stands in for okhttp3.logging.HttpLoggingInterceptor under the name the code gives jm.c_2.
package jm

typealias HttpLoggingInterceptor = c_2
