/*
 * Declares one argument-free call on the relative path json that yields IpApiResponse.
 */
package com.example.myapplication.zNetwork

import pm.h_2

import rm.f_2

interface IpApiService {
    @f_2("json")
    fun getIpDetails(): h_2<IpApiResponse>
}
