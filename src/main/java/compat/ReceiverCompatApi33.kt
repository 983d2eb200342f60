package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Handler

/** Context.registerReceiver with export flags, from API 33. */
object ReceiverCompatApi33 {
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, permission: String?, scheduler: Handler?, flags: Int) =
        context.registerReceiver(receiver, filter, permission, scheduler, flags)
}
