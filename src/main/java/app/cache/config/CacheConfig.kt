/*
 * Holds fixed HTTP settings: a 15 MiB (15 × 1024 × 1024 = 15,728,640 bytes) cache size and a
 * 50-second timeout.
 */
package app.cache.config

class CacheConfig {

  companion object{
    private val cacheSize = (15 * 1024 * 1024).toLong()
    private val timeoutSeconds = 50L

    fun getTimeoutSeconds(): Long{
      return this.timeoutSeconds;
    }

    fun getCacheSize(): Long{
      return this.cacheSize;
    }
  }
}
