/*
 * An immutable value of six Long byte counts, with generated equals and copy.
 */
package model

data class StorageStats(
    val totalBytes: Long,
    val usedBytes: Long,
    val freeBytes: Long,
    val appBytes: Long,
    val dataBytes: Long,
    val cacheBytes: Long,
)
