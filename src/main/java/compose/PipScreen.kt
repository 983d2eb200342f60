/*
 * Builds the picture-in-picture screen. PipTheme turns the theme index, colour index and
 * dynamic-colour flag into a Material colour scheme, and PipScreen fetches the run's PipProgress
 * from the activity's view models and shows it. Because PipProgress holds Compose state, each
 * change a run makes to it recomposes the two texts.
 */
package compose

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.nordator.zerocleaner.viewmodels.ManualPipViewModel
import pip.AutoPipViewModel

/** Accent colours that the colour index picks; an index outside the list takes the first. */
val accentColors = listOf(Color(0xFF2E7D32), Color(0xFF1565C0), Color(0xFFC62828), Color(0xFF6A1B9A), Color(0xFFEF6C00))

/** Theme index 0 is dark, 1 light, any other follows the system; dynamic colour where the SDK has it (31+). */
@Composable
fun PipTheme(themeIndex: Int, colorIndex: Int, isDynamicColor: Boolean, content: @Composable () -> Unit) {
    val dark = when (themeIndex) {
        0 -> true
        1 -> false
        else -> isSystemInDarkTheme()
    }
    // For example, colour index 3 gives accentColors[3], while -1 or 9 gives accentColors[0].
    val accent = accentColors.getOrElse(colorIndex) { accentColors[0] }
    val context = androidx.compose.ui.platform.LocalContext.current
    // Dynamic colour takes precedence and ignores colorIndex; on SDK 30 or lower, a set flag falls
    // through to the accent schemes.
    val colorScheme = when {
        isDynamicColor && Build.VERSION.SDK_INT >= 31 -> if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        // Only the primary role takes the accent; the other roles keep the scheme's defaults.
        dark -> darkColorScheme(primary = accent)
        else -> lightColorScheme(primary = accent)
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}

/** The app being cleaned and how far the run is. */
@Composable
fun PipScreen(activity: ComponentActivity, themeIndex: Int, colorIndex: Int, isDynamicColor: Boolean, variant: Int) {
    // Remembered per activity and variant, so the view-model lookup runs once and recompositions
    // keep reading the same PipProgress.
    val progress = remember(activity, variant) {
        val provider = ViewModelProvider(activity)
        // Any variant other than 1 reads ManualPipViewModel; ViewModelProvider(activity) uses the
        // activity's store and default factory.
        if (variant == 1) provider[AutoPipViewModel::class.java].progress else provider[ManualPipViewModel::class.java].progress
    }
    PipTheme(themeIndex, colorIndex, isDynamicColor) {
        Surface(Modifier.fillMaxSize()) {
            Column(
                Modifier.padding(8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Before a run sets it, currentPackage is empty, so this line stays blank until
                // then.
                Text(if (progress.finished) "Done" else progress.currentPackage, color = MaterialTheme.colorScheme.primary)
                Text("${progress.position} / ${progress.total}")
            }
        }
    }
}
