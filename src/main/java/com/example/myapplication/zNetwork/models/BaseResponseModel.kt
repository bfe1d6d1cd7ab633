package com.example.myapplication.zNetwork.models

/**
 * Base of the response models. It declares no fields: each response model declares its own flag,
 * message and the rest, so Gson sees every key once.
 */
open class BaseResponseModel
