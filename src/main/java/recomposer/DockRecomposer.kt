package recomposer

typealias DockRecomposer = androidx.compose.runtime.Recomposer
