/*
 * Builds the list of selected apps with their sizes and hands it to the UI. It reads three
 * settings and creates a StorageHelper only when max is nonzero. It then collects size, label and
 * icon for each selected package, summing the sizes and sorting the items. The results are passed
 * to ShowAppSizes on the main dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class AppSizeLoader(@JvmField val state: AppSizeState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = state.context
        val settings = state.settings

        // Defaults apply when a setting is absent: max 2, maxProgress 1, isBelowM false.
        val max: Int = settings.get(SettingKeys.MAX, 2)
        val maxProgress: Int = settings.get(SettingKeys.MAX_PROGRESS, 1)
        val isBelowM: Boolean = settings.get(SettingKeys.BELOW_M, false)

        var storage: StorageHelper? = null
        // With max 0, storage stays null and ShowAppSizes receives null.
        if (max != 0) {
            storage = StorageHelper(3.toByte())
            storage.attach(context)
        }

        // A running total of all package sizes; for example, sizes 10 and 25 leave 35 here.
        val scanProgress = Ref.LongRef()
        val appSizes = ArrayList<AppSizeItem>()
        for (packageName in state.selection.packageNames) {
            val size = PackageSizes.getSize(context.packageManager, context, packageName)
            scanProgress.element += size
            val label = PackageSizes.getLabel(context.packageManager, packageName)
            val icon = PackageSizes.getIcon(context.packageManager, packageName)
            appSizes.add(AppSizeItem(packageName, label, icon, size))
        }
        appSizes.sortWith(EntryComparator(6.toByte()))

        val showResults = ShowAppSizes(state, storage, max, maxProgress, isBelowM, scanProgress, appSizes)
        // Dispatchers.Main.immediate runs the display step without re-dispatching when already on
        // the main thread, and invoke suspends until it finishes.
        withContext(Dispatchers.Main.immediate, showResults)
    }
}
