/*
 * An immutable entry; withChecked returns a copy with the new flag and leaves the given item
 * unchanged.
 */
package model

data class WhitelistItem(val packageName: String, val appName: String, val isChecked: Boolean) {
    companion object {
        @JvmStatic
        fun withChecked(item: WhitelistItem, checked: Boolean) = item.copy(isChecked = checked)
    }
}
