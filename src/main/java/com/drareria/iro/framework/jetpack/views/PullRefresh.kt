package com.drareria.iro.framework.jetpack.views

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.unit.Dp
import com.drareria.iro.framework.viewmodel.RefreshableViewModel

/**
 * Pull-to-refresh over the given view models: refreshing while any of them is loading or about
 * to load; a pull loads them all again (from the server unless skipCache is false).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun List<RefreshableViewModel<*>>.setPullRefreshState(
    refreshingOffset: Dp = PullRefreshDefaults.RefreshingOffset,
    skipCache: Boolean = true
): PullRefreshState {
    // Each model's observeAsState is a composable call kept by position, so the list must keep its
    // size and order across recompositions. A null value, not yet posted, counts as not loading.
    val refreshing = map { model ->
        val loading = model.loading.observeAsState().value
        val willLoad = model.willLoad.observeAsState().value
        loading == true || willLoad == true
    }.any { it }
    // An empty list is never refreshing, and pulling on it loads nothing.
    return rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = { forEach { it.load(skipCache) } },
        refreshingOffset = refreshingOffset
    )
}

/**
 * setPullRefreshState for callers that pass the list (its JVM name differs from the extension's).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("setPullRefreshStateOf")
fun setPullRefreshState(
    loadables: List<RefreshableViewModel<*>>,
    refreshingOffset: Dp = PullRefreshDefaults.RefreshingOffset,
    skipCache: Boolean = true
): PullRefreshState = loadables.setPullRefreshState(refreshingOffset, skipCache)
