package androidx.compose.foundation.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedString.Range
import androidx.compose.ui.text.SpanStyle

internal class TextAnnotatorScope(private val initialText: AnnotatedString) {

    var styledText: AnnotatedString = initialText

    private set

    fun replaceStyle(linkRange: Range<SpanStyle>, newStyle: SpanStyle?) {
        // The style to replace is the span style that directly follows the link range
        var linkFound = false
        // Maps from the current styledText, so each call stacks on any earlier replacement
        // instead of dropping it.
        styledText = styledText.mapAnnotations {
            val newRange = if (linkFound &&
                it.item is SpanStyle &&
                it.start == linkRange.start &&
                it.end == linkRange.end) {
                Range(newStyle ?: SpanStyle(), it.start, it.end)
            } else {
                it
            }
            // True only for the next annotation, so a matching span style is replaced only when it
            // directly follows the link range.
            linkFound = linkRange == it
            newRange
        }
    }

}
