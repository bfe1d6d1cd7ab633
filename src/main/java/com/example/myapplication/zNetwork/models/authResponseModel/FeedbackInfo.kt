/*
 * An empty class that has no properties and carries no data.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

class FeedbackInfo
