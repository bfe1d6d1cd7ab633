/*
 * Decodes an ImageSource's bytes into a bitmap drawable marked as not from memory, with the shared
 * semaphore limiting how many decodes run at once.
 */
package app.imageload

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import app.model.ImageLoader
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.EmptyCoroutineContext

internal class SemaphoreAcquirer(
    val source: ImageSource,
    val loader: ImageLoader,
    val semaphore: Semaphore,
    val options: ItemComparator,
) : Acquirer {
    override suspend fun acquire(): CachedDrawable {
        // The permit is taken before the try block, so the finally block only releases a permit
        // this call holds, even when decoding throws or is cancelled.
        semaphore.acquire()
        return try {
            // runInterruptible lets coroutine cancellation interrupt the blocking decode.
            runInterruptible(EmptyCoroutineContext) {
                // Decode the source image while holding a permit of the semaphore.
                CachedDrawable(
                    BitmapDrawable(null, BitmapFactory.decodeStream(source.bufferedSource().inputStream())),
                    isFromMemory = false,
                )
            }
        } finally {
            semaphore.release()
        }
    }
}
