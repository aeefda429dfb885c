/*
 * A vertical snapping wheel picker that mirrors its centred row into a shared state flow. The list
 * opens scrolled to the flow's current value. A derived state works out from the visible rows'
 * layout which row sits nearest the middle of the viewport, and a coroutine collects that index
 * and writes the matching string back into the same flow. Padding above and below lets the first
 * and last rows reach the middle, and two dividers frame the middle slot.
 */
package com.drareria.iro.framework.jetpack.views

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.math.abs

/**
 * A wheel picker showing visibleItemCount rows, the middle one being the choice. It starts on
 * the value held by startingSelectionValue and writes each new choice back into it.
 */
@Composable
fun Picker(
    pickerData: List<String>,
    startingSelectionValue: MutableStateFlow<String>,
    modifier: Modifier = Modifier,
    visibleItemCount: Int = 3,
    textStyle: TextStyle = DrareriaTheme.typography.body1
) {
    val itemHeight = 40.dp
    // indexOf gives -1 when the value is not in pickerData, and coerceAtLeast(0) then starts on
    // the first row. The start index applies only when the list state is first remembered.
    val listState = rememberLazyListState(pickerData.indexOf(startingSelectionValue.value).coerceAtLeast(0))
    val selected = remember(listState) {
        derivedStateOf {
            val info = listState.layoutInfo
            // Midpoint of the viewport in pixels; for example, offsets 0 and 120 give 60.
            val center = (info.viewportStartOffset + info.viewportEndOffset) / 2
            // Picks the visible row whose centre lies closest to that midpoint: a row at offset 40
            // with size 40 has centre 60, distance 0. The result is null when no row is visible,
            // as with an empty list.
            info.visibleItemsInfo.minByOrNull { abs(it.offset + it.size / 2 - center) }?.index
        }
    }
    // Restarts when pickerData changes, so each index is resolved against the current list.
    LaunchedEffect(listState, pickerData) {
        // snapshotFlow emits only when the derived index changes, so the flow is written once each
        // time a new row reaches the middle, not on every scrolled pixel. A null or out-of-range
        // index writes nothing.
        snapshotFlow { selected.value }.collect { index ->
            pickerData.getOrNull(index ?: -1)?.let { startingSelectionValue.value = it }
        }
    }
    // Height is exactly visibleItemCount rows, for example 3 × 40dp = 120dp, and Center alignment
    // places the divider box on the middle row.
    Box(modifier = modifier.fillMaxWidth().height(itemHeight * visibleItemCount), contentAlignment = Alignment.Center) {
        // Padding of visibleItemCount / 2 rows uses integer division, so 3 gives one 40dp row.
        // With an odd count, the first item then sits in the middle slot at the top of the list:
        // it spans 40 to 80 of 120, centre 60.
        LazyColumn(
            state = listState,
            flingBehavior = rememberSnapFlingBehavior(listState),
            contentPadding = PaddingValues(vertical = itemHeight * (visibleItemCount / 2)),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize()
        ) {
            items(pickerData) { item ->
                Text(
                    text = item,
                    style = textStyle,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().height(itemHeight).wrapContentHeight()
                )
            }
        }
        // Drawn after the list with no click handling, so the two lines sit over the middle row
        // while scrolling passes through.
        Box(modifier = Modifier.fillMaxWidth().height(itemHeight)) {
            HorizontalDivider(modifier = Modifier.align(Alignment.TopCenter), color = DrareriaTheme.colors.drareriaGrayMed)
            HorizontalDivider(modifier = Modifier.align(Alignment.BottomCenter), color = DrareriaTheme.colors.drareriaGrayMed)
        }
    }
}
