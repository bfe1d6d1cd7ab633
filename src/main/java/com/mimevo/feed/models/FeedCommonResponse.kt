package com.mimevo.feed.models

import com.example.myapplication.zNetwork.models.BaseResponseModel

/**
 * The base of the response models under the name the product.clicklabs models extend.
 */
typealias FeedCommonResponse = BaseResponseModel
