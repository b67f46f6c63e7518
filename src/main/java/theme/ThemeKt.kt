/*
 * Wraps Compose content in MaterialTheme with one of two fixed color schemes, choosing light when
 * forced and otherwise following the system dark-mode setting. Shapes and typography are taken
 * from the enclosing MaterialTheme.
 */
@file:JvmName("ThemeKt")

package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
public fun ksnkTheme(
  alwaysUseLight: Boolean = false,
  content: @Composable () -> Unit,
) {
  // Primary, secondary and tertiary, with their containers, share one navy color with white
  // on-colors; roles not listed keep lightColorScheme defaults.
  val lightScheme = lightColorScheme(
    primary = Color(0xFF001D3D),
    onPrimary = Color(0xFFFFFFFF),
    primaryContainer = Color(0xFF001D3D),
    secondary = Color(0xFF001D3D),
    onSecondary = Color(0xFFFFFFFF),
    secondaryContainer = Color(0xFF001D3D),
    tertiary = Color(0xFF001D3D),
    onTertiary = Color(0xFFFFFFFF),
    tertiaryContainer = Color(0xFF001D3D),
    background = Color(0xFFE9ECF6),
    surface = Color(0xFFE9ECF6),
    surfaceBright = Color(0xFFE9ECF6),
    )


  // Background and surface are not set here, so they keep the darkColorScheme defaults.
  val darkScheme = darkColorScheme(
    primary = Color(0xFF121212),
    onPrimary = Color(0xFFFFFFFF),
    primaryContainer = Color(0xFF001D3D),
    secondary = Color(0xFF001D3D),
    onSecondary = Color(0xFFFFFFFF),
    secondaryContainer = Color(0xFF001D3D),
    tertiary = Color(0xFF001D3D),
    onTertiary = Color(0xFFFFFFFF),
    tertiaryContainer = Color(0xFF001D3D),
    )

  val isDark = isSystemInDarkTheme()

  // alwaysUseLight is checked first, so it overrides system dark mode.
  val finalColorScheme = when {

    // ** STATIC SCHEME **
    alwaysUseLight -> lightScheme

      isDark -> darkScheme
        else -> lightScheme
  }

  // Shapes and typography come from the surrounding theme, so only colors change here.
  MaterialTheme(
    colorScheme = finalColorScheme,
    shapes = MaterialTheme.shapes,
    typography = MaterialTheme.typography,
    content = content
  )
}
