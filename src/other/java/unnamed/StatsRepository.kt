/*
 * Wraps a PreferenceStore. Writes go through CommonUtils.edit with an edit block built per call.
 * Reads take the first snapshot of dataSource.data through FlowUtils.firstOrNull. Every method is
 * a two-state machine on its own frame type: label 0 starts the work and sets label 1 before the
 * call that may suspend, and a resumption with label 1 checks the delivered result and finishes
 * from it. Arguments needed after a suspension are stored in the frame first and read back on
 * resumption. Statistics live as one JSON string under PrefKeys.STATS, decoded into a
 * StatsDocument whose entries each have a key and a counts map.
 */
package unnamed

import android.os.Bundle
import java.io.Serializable

/**
 * Reads and edits statistics and settings kept in a [PreferenceStore].
 *
 * Each method reuses the passed frame when it is being resumed, otherwise it
 * starts a new one.
 */
class StatsRepository(@JvmField val dataSource: PreferenceStore) {

    fun storeIds(ids: ArrayList<String>, continuation: ContinuationFrame?): Any? {
        // The top bit of label marks a frame handed back for resumption; it is cleared here so
        // label again holds the plain state, and any other continuation becomes the parent of a
        // new frame.
        val frame: StoreIdsFrame =
            if (continuation is StoreIdsFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                StoreIdsFrame(this, continuation)
            }
        val result = frame.result
        val state = frame.label
        // State 1 means the edit already ran and suspended; only its failure is rethrown, then the
        // method returns Unit.
        if (state != 0) {
            if (state != 1) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // Same block type as removeIds builds, differing only in the last argument, 0 here and
            // 1 there.
            val block = IdsEditBlock(ids, null, 0)
            // label is set before the call so that a suspended edit resumes this method in state
            // 1.
            frame.label = 1
            val outcome = CommonUtils.edit(dataSource, block, frame)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.VALUE
    }

    fun clearAll(continuation: ContinuationFrame?): Any? {
        val frame: ClearAllFrame =
            if (continuation is ClearAllFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                ClearAllFrame(this, continuation)
            }
        val result = frame.result
        val state = frame.label
        if (state != 0) {
            if (state != 1) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The block takes no data from the caller.
            val block = DataEditLambda(2, null, 1)
            frame.label = 1
            val outcome = CommonUtils.edit(dataSource, block, frame)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.VALUE
    }

    /**
     * Returns the first snapshot of the store.
     */
    fun readRecord(continuation: ContinuationFrame?): Any? {
        val frame: ReadRecordFrame =
            if (continuation is ReadRecordFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                ReadRecordFrame(this, continuation)
            }
        var result = frame.result
        val state = frame.label
        if (state != 0) {
            if (state != 1) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // Only the first snapshot is read; later changes to the store are not seen by this
            // call.
            val data = dataSource.data
            frame.label = 1
            result = FlowUtils.firstOrNull(data, frame)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        // When the flow yields no snapshot, a new Prefs(true) is returned instead of null.
        val prefs = result as Prefs?
        if (prefs == null) {
            return Prefs(true)
        }
        return prefs
    }

    /**
     * Returns the value stored under key, or defaultValue.
     */
    fun fetchValue(key: PrefKey?, defaultValue: Any?, continuation: ContinuationHandle?): Any? {
        var currentKey = key
        var fallback = defaultValue
        val frame: FetchValueFrame =
            if (continuation is FetchValueFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                FetchValueFrame(this, continuation)
            }
        var result = frame.result
        val state = frame.label
        if (state != 0) {
            if (state != 1) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resumption, the original arguments come from the frame, where they were stored
            // before the read.
            fallback = frame.defaultValue
            currentKey = frame.key
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val data = dataSource.data
            // Saved before the read so the lookup below works the same whether or not the read
            // suspended.
            frame.key = currentKey
            frame.defaultValue = fallback
            frame.label = 1
            result = FlowUtils.firstOrNull(data, frame)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        val prefs = result as Prefs?
        if (prefs != null) {
            // A stored null and a missing key are treated alike, both giving the fallback.
            // Example: key absent with defaultValue 0 returns 0.
            val value = prefs.get(currentKey)
            if (value != null) {
                return value
            }
        }
        return fallback
    }

    /**
     * Returns the counts stored for [range], or the counts of all ranges summed
     * per key when [range] is null.
     */
    fun loadCounts(range: String?, continuation: ContinuationFrame?): Any? {
        var currentRange = range
        val frame: LoadCountsFrame =
            if (continuation is LoadCountsFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                LoadCountsFrame(this, continuation)
            }
        var result = frame.result
        val state = frame.label
        var found: Any? = null
        if (state != 0) {
            if (state != 1) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // range is restored from the frame, where it was saved before the read.
            currentRange = frame.range
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val data = dataSource.data
            frame.range = currentRange
            frame.label = 1
            result = FlowUtils.firstOrNull(data, frame)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        val prefs = result as Prefs?
        val emptyCounts = EmptyMapping.INSTANCE
        // The empty mapping is returned when there is no snapshot, when decoding fails, or when
        // the range has no entry or no counts.
        if (prefs == null) {
            return emptyCounts
        }
        // An absent statistics string is decoded as an empty JSON object.
        val stored = prefs.get(PrefKeys.STATS) as String?
        val json = stored ?: "{}"
        var decoded: Any?
        try {
            // Decode errors are caught and wrapped in ResultFailure, so a malformed string yields
            // the empty mapping rather than an exception.
            decoded = StatsJson.json.decode(StatsDocument.Companion.serializer(), json)
        } catch (e: Throwable) {
            decoded = ResultFailure(e)
        }
        if (Results.exceptionOrNull(decoded) == null) {
            val document = decoded as StatsDocument
            if (currentRange != null) {
                // The first entry whose key equals range is used; later entries with the same key
                // are ignored.
                for (candidate in document.entries) {
                    if (CommonUtils.areEqual((candidate as StatsEntry).key, currentRange)) {
                        found = candidate
                        break
                    }
                }
                val entry = found as StatsEntry?
                if (entry != null) {
                    val entryCounts = entry.counts
                    if (entryCounts != null) {
                        return entryCounts
                    }
                }
                return emptyCounts
            }
            // Counts are summed per key across all entries, in first-seen key order. Example:
            // entries {a: 2, b: 1} and {a: 3} give {a: 5, b: 1}.
            val totals = LinkedHashMap<String?, Long>()
            val iterator = document.entries.iterator()
            while (iterator.hasNext()) {
                for (pair in (iterator.next() as StatsEntry).counts.entries) {
                    val key = pair.key as String?
                    val value = (pair.value as Number).toLong()
                    totals.put(key, totals.getOrDefault(key, 0L) + value)
                }
            }
            return totals
        }
        return emptyCounts
    }

    /**
     * Returns a 7-slot array of totals, ordered by the keys from StatsJson.weekKeys().
     */
    fun loadWeekTotals(continuation: ContinuationFrame?): Serializable? {
        val frame: LoadWeekTotalsFrame =
            if (continuation is LoadWeekTotalsFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                LoadWeekTotalsFrame(this, continuation)
            }
        var result = frame.result
        val state = frame.label
        val totals: LongArray?
        if (state != 0) {
            if (state != 1) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            totals = frame.totals
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The zero-filled array is kept in the frame, so a resumed call can return it when
            // there is no snapshot or no statistics string.
            totals = LongArray(7)
            val data = dataSource.data
            frame.totals = totals
            frame.label = 1
            result = FlowUtils.firstOrNull(data, frame)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        val prefs = result as Prefs?
        if (prefs != null) {
            // Unlike loadCounts, an absent string is not decoded; the zero totals from the frame
            // are returned.
            val stored = prefs.get(PrefKeys.STATS) as String?
            if (stored != null) {
                var decoded: Any?
                try {
                    decoded = StatsJson.json.decode(StatsDocument.Companion.serializer(), stored)
                } catch (e: Throwable) {
                    decoded = ResultFailure(e)
                }
                val weekly: LongArray
                if (Results.exceptionOrNull(decoded) == null) {
                    val document = decoded as StatsDocument
                    val keys = StatsJson.weekKeys()
                    val sums = HashMap<Any?, Long>(7)
                    val iterator = document.entries.iterator()
                    // Each entry adds the sum of all its counts under its own key; a later entry
                    // with the same key replaces the earlier sum.
                    while (true) {
                        val hasNext = iterator.hasNext()
                        var sum = 0L
                        if (!hasNext) {
                            break
                        }
                        val entry = iterator.next() as StatsEntry
                        val key = entry.key
                        val values = entry.counts.values
                        for (number in values) {
                            sum += (number as Number).toLong()
                        }
                        sums.put(key, sum)
                    }
                    weekly = LongArray(7)
                    // Slot i takes the sum stored for the i-th week key, or 0 when no entry has
                    // that key; keys is read at indices 0 to 6. Example: an entry keyed by the
                    // third week key with counts {x: 4, y: 6} puts 10 in slot 2.
                    for (i in 0 until 7) {
                        val total = sums.get(keys.get(i))
                        weekly[i] = total ?: 0L
                    }
                    return weekly
                }
                // A string that fails to decode yields a fresh all-zero array.
                weekly = LongArray(7)
                return weekly
            }
        }
        return totals
    }

    fun loadFavorites(continuation: ContinuationFrame?): Any? {
        val frame: LoadFavoritesFrame =
            if (continuation is LoadFavoritesFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                LoadFavoritesFrame(this, continuation)
            }
        var result = frame.result
        val state = frame.label
        if (state != 0) {
            if (state != 1) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val data = dataSource.data
            frame.label = 1
            result = FlowUtils.firstOrNull(data, frame)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        val prefs = result as Prefs?
        if (prefs != null) {
            val ids = prefs.get(PrefKeys.FAVORITES) as Set<*>?
            if (ids != null) {
                return CollectionUtils.copyOf(ids)
            }
        }
        // Without a snapshot or a favorites value, the empty collection is returned.
        return EmptyCollection.INSTANCE
    }

    fun removeIds(ids: ArrayList<String>, continuation: ContinuationFrame?): Any? {
        val frame: RemoveIdsFrame =
            if (continuation is RemoveIdsFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                RemoveIdsFrame(this, continuation)
            }
        val result = frame.result
        val state = frame.label
        if (state != 0) {
            if (state != 1) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // Same block type as storeIds builds, with last argument 1 instead of 0.
            val block = IdsEditBlock(ids, null, 1)
            frame.label = 1
            val outcome = CommonUtils.edit(dataSource, block, frame)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.VALUE
    }

    fun saveBundle(data: Bundle?, continuation: ContinuationFrame?): Any? {
        val frame: SaveBundleFrame =
            if (continuation is SaveBundleFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                SaveBundleFrame(this, continuation)
            }
        val result = frame.result
        val state = frame.label
        if (state != 0) {
            if (state != 1) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // saveBundle and saveMap build the same block type from their data, with last argument
            // 5 and 6 respectively; null data is passed through.
            val block = StoreEditLambda(data, null, 5)
            frame.label = 1
            val outcome = CommonUtils.edit(dataSource, block, frame)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.VALUE
    }

    fun saveMap(data: LinkedHashMap<*, *>?, continuation: ContinuationFrame?): Any? {
        val frame: SaveMapFrame =
            if (continuation is SaveMapFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                SaveMapFrame(this, continuation)
            }
        val result = frame.result
        val state = frame.label
        if (state != 0) {
            if (state != 1) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val block = StoreEditLambda(data, null, 6)
            frame.label = 1
            val outcome = CommonUtils.edit(dataSource, block, frame)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.VALUE
    }

    fun subscribe(onChange: OneArgFunction?, continuation: ContinuationFrame?): Any? {
        val frame: SubscribeFrame =
            if (continuation is SubscribeFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                SubscribeFrame(this, continuation)
            }
        val result = frame.result
        val state = frame.label
        if (state != 0) {
            if (state != 1) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The subscription goes through the same edit path as the writes; onChange is handed
            // to the block, and the method completes with Unit once the edit returns.
            val block = SubscribeBlock(onChange, null)
            frame.label = 1
            val outcome = CommonUtils.edit(dataSource, block, frame)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.VALUE
    }

    fun putValue(key: PrefKey?, value: Any?, continuation: ContinuationHandle?): Any? {
        val frame: PutValueFrame =
            if (continuation is PutValueFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                PutValueFrame(this, continuation)
            }
        val result = frame.result
        val state = frame.label
        if (state != 0) {
            if (state != 1) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // key and value go only into the block; the frame stores nothing because nothing is
            // needed after the edit.
            val block = PutValueBlock(key, value, null)
            frame.label = 1
            val outcome = CommonUtils.edit(dataSource, block, frame)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.VALUE
    }
}
