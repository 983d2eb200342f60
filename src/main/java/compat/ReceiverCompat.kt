package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import androidx.core.content.ContextCompat

/** ContextCompat.registerReceiver, for releases before API 33. */
object ReceiverCompat {
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, permission: String?, scheduler: Handler?, flags: Int) =
        ContextCompat.registerReceiver(context, receiver, filter, permission, scheduler, flags)
}
