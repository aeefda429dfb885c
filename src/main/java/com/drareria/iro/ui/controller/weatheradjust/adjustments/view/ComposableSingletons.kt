/*
 * Keeps two composable lambdas as fields of an object, so each is built once and reused instead of
 * being recreated on every recomposition. The first has LazyItemScope as its receiver, so it is
 * meant to be a lazy-list item. It emits the top app bar, then a heading1 title and a body1
 * description, each inset by paddingTriple on both sides and given its own top padding. The second
 * draws the bold check icon, tinted with the theme's static white, with paddingNormal on its end
 * to space it from whatever follows.
 */
package com.drareria.iro.ui.controller.weatheradjust.adjustments.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar

/**
 * Both fields are internal, so only code in this module can use them. Dimensions, colors and text
 * styles are read from DrareriaTheme during composition, so they follow the theme in effect where
 * the lambdas run.
 */
object `ComposableSingletons$WeatherAdjustmentsViewKt` {
    // Header item: top bar, title and description of the weather adjustments list.
    internal val `lambda$1321384201`: @Composable LazyItemScope.() -> Unit = {
        DrareriaTopAppBar(R.drawable.ic_back_arrow_gray_tint_white_1_32px)
        val typography = DrareriaTheme.typography.heading1
        Text(
            text = stringResource(R.string.weather_adjustments_title),
            modifier = Modifier
                .padding(top = DrareriaTheme.dimensions.paddingNormal)
                .padding(horizontal = DrareriaTheme.dimensions.paddingTriple),
            style = typography,
        )
        val typography2 = DrareriaTheme.typography.body1
        Text(
            text = stringResource(R.string.weather_adjustments_body),
            modifier = Modifier
                .padding(top = DrareriaTheme.dimensions.paddingNormalPlus)
                .padding(horizontal = DrareriaTheme.dimensions.paddingTriple),
            style = typography2,
        )
    }

    // Check mark icon.
    internal val `lambda$2045831787`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_check_bold_24dp),
            contentDescription = "checkbox",
            modifier = Modifier.padding(end = DrareriaTheme.dimensions.paddingNormal),
            tint = DrareriaTheme.colors.staticDrareriaWhite,
        )
    }
}
