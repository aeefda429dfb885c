/*
 * Draws one selectable light-zone row for a lighting schedule: a rounded 48dp photo, an optional
 * expand badge over it, the controller name with a zone-number suffix, the zone name, and a
 * trailing checkmark. The photo URL comes from ImageViewBindingAdapters as a flow that starts at
 * null, so the image request has no data until a URL is emitted. Selection comes from the caller's
 * MutableStateFlow and sets both the text color and the checkmark tint. The composable only reads
 * that flow and never writes to it. Default arguments let it render with a preview service and a
 * sample zone.
 */
package com.drareria.iro.ui.lighting.schedules.generic.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.drareria.apiv4.media.grpc.Photo
import com.drareria.core.ICoreService
import com.drareria.core.jetpack.PreviewCoreService
import com.drareria.iro.R
import com.drareria.iro.framework.databinding.ImageViewBindingAdapters
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.lighting.generic.model.SelectableLightZone
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The caller owns flow and must change it to toggle selection. Rows that share one flow will all
 * highlight together.
 */
@Composable
public fun LightScheduleAreaZone(
    zone: SelectableLightZone = previewLightZone(),
    service: ICoreService = PreviewCoreService(),
    flow: MutableStateFlow<Boolean> = MutableStateFlow(false)
) {
    val dimens = DrareriaTheme.dimensions
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = dimens.paddingDouble, top = dimens.paddingNormal)
    ) {
        val (imageRef, expandRef, textRef, checkmarkRef) = createRefs()
        // The URL starts as null and is collected only while the lifecycle is at least STARTED.
        // When a new URL is emitted, the request is rebuilt and the painter loads the new data.
        val url by ImageViewBindingAdapters.getMediaServiceUrl(service, zone.photo.id)
            .collectAsStateWithLifecycle(initialValue = null)
        // The request is built again on every recomposition. Memory and disk caching are enabled,
        // so a repeated load of the same URL can be served from the cache.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build()
        // Disabled zones draw the image at half opacity. The text colors do not depend on enabled.
        Image(
            painter = rememberAsyncImagePainter(request),
            contentDescription = "Light Image",
            modifier = Modifier
                .size(48.dp)
                .constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop,
            alpha = if (zone.enabled) 1f else 0.5f
        )

        // The badge appears only for photos not flagged as default. Otherwise expandRef is created
        // but never bound to a composable.
        if (!zone.photo.default) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_expand_image),
                contentDescription = "expand",
                modifier = Modifier.constrainAs(expandRef) {
                    // A quarter-padding margin from the image's bottom and start edges places the
                    // badge inside the image's bottom-left corner, overlaying it.
                    bottom.linkTo(imageRef.bottom, margin = dimens.paddingQuarter)
                    start.linkTo(imageRef.start, margin = dimens.paddingQuarter)
                },
                tint = Color.Unspecified
            )
        }

        val selected by flow.collectAsStateWithLifecycle()
        // contentColor applies only to the zone-number suffix and the zone name. The controller
        // name stays blue whether or not the zone is selected.
        val contentColor = if (selected) {
            DrareriaTheme.colors.drareriaBlueDefault
        } else {
            DrareriaTheme.colors.drareriaGray2
        }

        Column(
            modifier = Modifier
                .constrainAs(textRef) {
                    // fillToConstraints sizes the column to exactly the gap between the image's
                    // end and the checkmark's start. Long names therefore ellipsize instead of
                    // pushing the checkmark out of the row.
                    width = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(imageRef.end)
                    end.linkTo(checkmarkRef.start)
                }
                .padding(start = dimens.paddingDouble, end = dimens.paddingNormal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The weighted controller name takes only the width left after the unweighted suffix
            // is measured. When space runs short, the controller name ellipsizes and the zone
            // suffix stays whole.
            Row(
                modifier = Modifier
                    .width(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = zone.controllerName,
                    color = DrareriaTheme.colors.drareriaBlueDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DrareriaTheme.typography.label4
                )
                // The zone number is formatted into lighting_area_zone behind a bullet separator,
                // so zone 1 reads as the controller name, then a bullet, then the formatted zone
                // text.
                Text(
                    modifier = Modifier,
                    text = " \u2022 ${stringResource(R.string.lighting_area_zone, zone.zoneNumber)}",
                    color = contentColor,
                    maxLines = 1,
                    style = DrareriaTheme.typography.label4
                )
            }
            Text(
                modifier = Modifier.padding(top = dimens.paddingHalf),
                text = zone.name,
                color = contentColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DrareriaTheme.typography.title2
            )
        }


        // The checkmark is always laid out, so the row width stays the same when toggled; it is
        // only visible while the zone is selected.
        Icon(
            modifier = Modifier
                .constrainAs(checkmarkRef) {
                    // Centering vertically against the parent keeps the checkmark aligned with the
                    // two-line text column rather than with the image top.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
                .padding(end = dimens.paddingDouble),
            imageVector = ImageVector.vectorResource(R.drawable.ic_check_blue_24dp),
            contentDescription = "Checkmark",
            tint = if (selected) Color.Unspecified else Color.Transparent
        )
    }
}

/**
 * The positional arguments must follow the SelectableLightZone constructor order.
 * Photo.getDefaultInstance() is the protobuf default message, so its id is the proto default
 * value.
 */
private fun previewLightZone(): SelectableLightZone = SelectableLightZone(
    "",
    "Test long name to test wrapping and other long name things",
    "controller name",
    1,
    false,
    true,
    Photo.getDefaultInstance()
)
