/*
 * Represents a call's outcome: success carrying data, an error message, or loading.
 */
package com.example.myapplication.zNetwork

sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    data class Error(val message: String) : ApiResult<Nothing>()
    data class Loading(val isLoading: Boolean=false) : ApiResult<Nothing>()
}
