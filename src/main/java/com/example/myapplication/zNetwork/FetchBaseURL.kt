/*
 * One suspending endpoint that sends CheckOutPassRequest and returns a nullable
 * CheckOutPassResponse.
 */
package com.example.myapplication.zNetwork

import rm.Body
import rm.o_2

interface FetchBaseURL {
    @o_2("/checkoutPass")
    suspend fun getDeptRedirectRequest(@Body request: CheckOutPassRequest): CheckOutPassResponse?
}
