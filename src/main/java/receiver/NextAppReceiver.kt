/*
 * Receives broadcasts for the manual run and turns action_next_app into a command on
 * ManualPipViewModel's channel, which wakes ManualPipLoadRoutine.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.nordator.zerocleaner.ui.activities.manualpip.ManualPipActivity
import com.nordator.zerocleaner.viewmodels.ManualPipViewModel
import kotlinx.coroutines.channels.SendChannel

/** Turns the "next app" broadcast into the manual run's next-app command. */
class NextAppReceiver(val kind: Int, val activity: ManualPipActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "action_next_app") return
        // Reading value creates the view model on first use.
        val viewModel = activity.viewModelLazy.value as ManualPipViewModel
        // Uses trySend because onReceive cannot suspend.
        @Suppress("UNCHECKED_CAST")
        (viewModel.commandChannel as SendChannel<Unit>).trySend(Unit)
    }
}
