package com.example.myapplication.home

import java.io.File

/**
 * What the profile screen hands the home activity so that a picked photo reaches its view model.
 */
interface ProfileHandler {
    val viewModel: ProfilePhotoUploader
}

/**
 * Sends a photo as the user's profile picture, and calls back when the upload is done.
 */
interface ProfilePhotoUploader {
    fun uploadProfilePhoto(file: File, onUploaded: () -> Unit)
}
