/*
 * A single-constant enum; USAGE_ACCESS is its only value.
 */
package permission

enum class PermissionType {
    USAGE_ACCESS,
}
