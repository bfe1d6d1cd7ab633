// Coil's MemoryCache.Builder(context).build() under an invented name (LaunchTask mode 0, the image loader's memory
// cache): an LRU cache of images, a quarter of the app's memory in size. Coil is not in the build.
package app.ui.internal

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache

fun LauncherHelper.create(context: Context): LruCache<String, Bitmap> =
    object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 4).toInt()) {
        override fun sizeOf(key: String, value: Bitmap) = value.byteCount
    }
