/*
 * Holds the image MIME types treated as supported, kept in insertion order.
 */
package app.imageload

internal object ImageMimeTypes {
    val supportedMimeTypes = linkedSetOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
