/*
 * Holds the app's Compose design values in three plain classes of fixed colors, text styles and
 * spacing, reached through the single DrareriaTheme object, so composables read them as
 * DrareriaTheme.colors, typography or dimensions without any CompositionLocal. The DrareriaTheme
 * function of the same name feeds six of those colors into a Material 3 light color scheme, so
 * Material components inside its content pick up the blue primary, the light gray background and
 * the red error. The values are fixed: the scheme is always a light one and no value depends on
 * the device's theme.
 */
package com.drareria.iro.framework.jetpack.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's palette for Compose screens.
 */
class DrareriaColors {
    /**
     * The brand blue: primary in the material scheme and the accent for checked, selected and
     * focused controls.
     */
    val drareriaBlueDefault = Color(0xFF0277BD)
    val drareriaBlue4 = Color(0xFFB3E5FC)
    val drareriaBlue5 = Color(0xFFE1F5FE)
    val dayFlowerBlue = Color(0xFF3949AB)
    val drareriaDarkNavy = Color(0xFF0B1F3A)
    val drareriaGreen = Color(0xFF43A047)
    val successGreen = Color(0xFF388E3C)
    val cancelRed = Color(0xFFD32F2F)
    val drareriaBlack = Color(0xFF000000)
    /**
     * drareriaWhite and staticDrareriaWhite hold the same value; the theme uses the first for
     * surfaces and the second for content on the primary color.
     */
    val drareriaWhite = Color(0xFFFFFFFF)

    /** White whatever the theme, e.g. text on a colored button. */
    val staticDrareriaWhite = Color(0xFFFFFFFF)
    /**
     * Gray1 is darker than the plain gray, and 2, 3, 4 and 6 grow lighter in turn.
     */
    val drareriaGray = Color(0xFF757575)
    val drareriaGray1 = Color(0xFF616161)
    val drareriaGray2 = Color(0xFF9E9E9E)
    val drareriaGray3 = Color(0xFFBDBDBD)
    val drareriaGray4 = Color(0xFFD6D6D6)
    val drareriaGray6 = Color(0xFFEEEEEE)
    val drareriaGrayMed = Color(0xFFE0E0E0)
    val drareriaGrayLight = Color(0xFFF5F5F5)
}

/**
 * The app's text styles for Compose screens.
 */
class DrareriaTypography {
    /**
     * Line heights run 4 to 6sp above the font size; sp units scale with the user's font size
     * setting.
     */
    val heading1 = TextStyle(fontSize = 28.sp, lineHeight = 34.sp, fontWeight = FontWeight.SemiBold)
    val subHeading1 = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 1.sp)
    val title1 = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold)
    val title2 = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Medium)
    val title4 = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Medium)
    val title5 = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    val title6 = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
    val subtitle1 = TextStyle(fontSize = 16.sp, lineHeight = 22.sp)
    /**
     * body1 and subtitle1 are the same style; body1 is the one used by the selection rows, the
     * card selector and the text field.
     */
    val body1 = TextStyle(fontSize = 16.sp, lineHeight = 22.sp)
    val body2 = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val body4 = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val label2 = TextStyle(fontSize = 14.sp, lineHeight = 18.sp, fontWeight = FontWeight.Medium)
    val label3 = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
    val label4 = TextStyle(fontSize = 10.sp, lineHeight = 14.sp, fontWeight = FontWeight.Medium)
    val buttonLg1 = TextStyle(fontSize = 16.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    val buttonLg2 = TextStyle(fontSize = 16.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 1.sp)
    val buttonSm1 = TextStyle(fontSize = 14.sp, lineHeight = 18.sp, fontWeight = FontWeight.Medium, letterSpacing = 1.sp)
}

/**
 * The app's spacing steps for Compose screens, in multiples of the normal 8dp padding.
 */
class DrareriaDimensions {
    /**
     * paddingTiny and paddingQuarter are both 2dp; the names count steps of the 8dp normal
     * padding, e.g. paddingTriple is 3 × 8 = 24dp and paddingOcto 8 × 8 = 64dp.
     */
    val paddingTiny = 2.dp
    val paddingQuarter = 2.dp
    val paddingHalf = 4.dp
    val paddingHalfPlus = 6.dp
    val paddingNormal = 8.dp
    val paddingNormalPlus = 12.dp
    val paddingDouble = 16.dp
    val paddingTriple = 24.dp
    val paddingTriplePlus = 28.dp
    val paddingQuad = 32.dp
    val paddingOcto = 64.dp
    val paddingNonuple = 72.dp
    val paddingDecuple = 80.dp
    /**
     * The top app bar sets its own 56dp height rather than reading this value.
     */
    val headerHeight = 56.dp
}

/**
 * Colors, text styles and spacing of the app's Compose screens.
 */
object DrareriaTheme {
    /**
     * Created once with the object, so every screen shares one instance of each.
     */
    val colors = DrareriaColors()
    val typography = DrareriaTypography()
    val dimensions = DrareriaDimensions()
}

/**
 * Wraps a Compose screen in the app's material theme.
 */
@Composable
fun DrareriaTheme(content: @Composable () -> Unit) {
    // Only these six scheme roles are set; the rest keep the defaults of lightColorScheme.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = DrareriaTheme.colors.drareriaBlueDefault,
            onPrimary = DrareriaTheme.colors.staticDrareriaWhite,
            background = DrareriaTheme.colors.drareriaGrayLight,
            surface = DrareriaTheme.colors.drareriaWhite,
            onSurface = DrareriaTheme.colors.drareriaDarkNavy,
            error = DrareriaTheme.colors.cancelRed
        ),
        content = content
    )
}
