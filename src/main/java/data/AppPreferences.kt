/*
 * Maps each setting to a key of one private SharedPreferences file. Getters read the current value
 * on every call, and setters write through edit, which applies the change to memory at once and to
 * disk in the background.
 */
package data

import android.content.Context
import androidx.core.content.edit

/** The app's saved settings. */
class AppPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    var notificationsEnabled: Boolean
        get() = prefs.getBoolean("notifications_enabled", false)
        set(value) = prefs.edit { putBoolean("notifications_enabled", value) }

    var autoStartEnabled: Boolean
        get() = prefs.getBoolean("auto_start_enabled", false)
        set(value) = prefs.edit { putBoolean("auto_start_enabled", value) }

    var vibrationEnabled: Boolean
        get() = prefs.getBoolean("vibration_enabled", false)
        set(value) = prefs.edit { putBoolean("vibration_enabled", value) }

    /**
     * Defaults to 2 while unset; the booleans default to false.
     */
    var sortOrder: Int
        get() = prefs.getInt("sort_order", 2)
        set(value) = prefs.edit { putInt("sort_order", value) }

    /** Skips the pauses between packages and before each click. */
    var fastMode: Boolean
        get() = prefs.getBoolean("fast_mode", false)
        set(value) = prefs.edit { putBoolean("fast_mode", value) }
}
