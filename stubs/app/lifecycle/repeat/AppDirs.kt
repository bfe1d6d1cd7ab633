// Coil's SingletonDiskCache under an invented name (LaunchTask modes 1 and 2, the image loader's disk cache): the
// image cache's folder in the app's cache folder. Coil is not in the build.
package app.lifecycle.repeat

import android.content.Context
import java.io.File

object AppDirs {
    fun getFile(context: Context): File = File(context.cacheDir, "image_cache").apply { mkdirs() }
}
