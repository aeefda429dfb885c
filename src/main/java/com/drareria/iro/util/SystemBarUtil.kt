/*
 * Activity extensions that turn on edge-to-edge with the same navigation bar style; they differ
 * only in the status bar, a dark 50%-black scrim versus a fully transparent automatic style.
 */
package com.drareria.iro.util

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat

import com.drareria.iro.R

fun ComponentActivity.setTranslucentStatusBars() {
    enableEdgeToEdge(
        statusBarStyle = SystemBarStyle.dark(ContextCompat.getColor(this, R.color.drareria_black_50percent)),
        navigationBarStyle = SystemBarUtil.getNavigationBarStyle(),
    )
}

fun ComponentActivity.setTransparentStatusBar() {
    enableEdgeToEdge(
        statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
        navigationBarStyle = SystemBarUtil.getNavigationBarStyle(),
    )
}
