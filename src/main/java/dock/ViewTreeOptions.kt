package dock

/** The overlay view tree's lifecycle and saved-state owners. */
typealias ViewTreeOptions = overlay.ViewTreeOwners
