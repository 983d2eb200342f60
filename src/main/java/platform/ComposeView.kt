package platform

typealias ComposeView = androidx.compose.ui.platform.ComposeView
