package com.example.myapplication.zNetwork.models.authResponseModel

/**
 * Received with its parent model; the app reads none of its fields, so it declares none.
 */
class StripeCardData
