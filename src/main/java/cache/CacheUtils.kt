/*
 * Deletes each entry of the cache directory recursively; a null listing deletes nothing.
 */
package cache

import android.content.Context

object CacheUtils {
    /** Deletes everything in the app's own cache directory. */
    @JvmStatic
    fun clearCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
