/*
 * An enum with only one constant, so every PurchaseMode value is PURCHASE.
 */
package viewmodel

/** What the upgrade button does. */
enum class PurchaseMode {
    PURCHASE,
}
