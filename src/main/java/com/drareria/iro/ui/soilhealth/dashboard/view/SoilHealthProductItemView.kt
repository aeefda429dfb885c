/*
 * Draws one soil-health product as a card: vendor and title on top, then a tinted panel with a row
 * of product-type chips, the image beside the description, and a bottom line listing every
 * variant's price next to a shop button. The only interaction that reaches code is the shop
 * button, which hands the product and the isSuggestedProduct flag to the view model's shopProduct.
 * The sample-product builder at the end supplies default arguments, so the composable can be shown
 * without real data.
 */
package com.drareria.iro.ui.soilhealth.dashboard.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material3.ButtonDefaults as Material3ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.drareria.apiv4.soil.grpc.Season
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.soilhealth.dashboard.model.SoilHealthNutrientProduct
import com.drareria.iro.ui.soilhealth.dashboard.model.SoilHealthProductData
import com.drareria.iro.ui.soilhealth.dashboard.model.SoilHealthVariant
import com.drareria.iro.ui.soilhealth.results.viewmodel.BaseProductViewModel
import com.drareria.iro.util.StringUtil

/**
 * The product defaults to a built-in sample and the view model to the companion sample function,
 * so a call with no arguments still renders a complete card; real callers pass both.
 */
@Composable
fun SoilHealthProductItemView(modifier: Modifier = Modifier, product: SoilHealthNutrientProduct = soilHealthNutrientProductPreview(), model: BaseProductViewModel<*> = soilHealthNutrientsViewModelPreview(), isSuggestedProduct: Boolean = false) {
    // The card fills the available width and grows to fit its content; the white background, 8 dp
    // corners and 3 dp elevation all come from the theme and fixed values.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = DrareriaTheme.colors.drareriaWhite,
        elevation = 3.dp
    ) {
        // Stacks the header texts above the panel, all aligned to the start edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // vendor name
            Text(
                text = product.vendor,
                modifier = Modifier.padding(
                    start = DrareriaTheme.dimensions.paddingDouble,
                    top = DrareriaTheme.dimensions.paddingDouble
                ),
                style = DrareriaTheme.typography.body2
            )
            // The title uses the same start padding as the vendor line, so both header texts line
            // up on one edge, with only a quarter padding between them.
            Text(
                text = product.title,
                modifier = Modifier.padding(
                    start = DrareriaTheme.dimensions.paddingDouble,
                    top = DrareriaTheme.dimensions.paddingQuarter
                ),
                color = DrareriaTheme.colors.drareriaDarkNavy,
                style = DrareriaTheme.typography.title2
            )

            // In light theme the panel fades from white to the success green at 20% alpha, top to
            // bottom; in dark theme it is a flat fill in the theme's white colour.
            Box(
                modifier = if (!isSystemInDarkTheme()) {
                    Modifier.background(
                        brush = Brush.verticalGradient(
                            colors = listOf(DrareriaTheme.colors.drareriaWhite, DrareriaTheme.colors.successGreen)
                        ),
                        alpha = 0.2f
                    )
                } else {
                    Modifier.background(DrareriaTheme.colors.drareriaWhite)
                },
                contentAlignment = Alignment.TopStart
            ) {
                // Everything inside this column shares the panel background chosen above.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Thin rule separating the header from the chip row; this and the later
                    // divider both use 12 dp top padding and the theme's medium grey.
                    Divider(
                        modifier = Modifier.padding(top = 12.dp),
                        color = DrareriaTheme.colors.drareriaGrayMed,
                        thickness = 1.dp
                    )
                    // A lazy horizontal row, so a product with many types scrolls sideways instead
                    // of wrapping onto more lines.
                    LazyRow(
                        modifier = Modifier
                            .padding(start = 8.dp, end = DrareriaTheme.dimensions.paddingDouble)
                            .fillMaxWidth()
                    ) {
                        // One chip per entry in productData.types; with an empty list the row
                        // holds no chips. The small defaultMinSize overrides the button's built-in
                        // minimum, so each chip shrinks to fit its one-line label.
                        items(product.productData.types) { type ->
                            Button(
                                onClick = {},
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
                                shape = RoundedCornerShape(20.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = DrareriaTheme.colors.dayFlowerBlue
                                )
                            ) {
                                // Each type string is passed through StringUtil.capitalized before
                                // display and kept to a single line.
                                Text(
                                    text = StringUtil.capitalized(type),
                                    color = DrareriaTheme.colors.drareriaWhite,
                                    maxLines = 1,
                                    style = DrareriaTheme.typography.label3
                                )
                            }
                        }
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Size.ORIGINAL asks the image loader for the full-size image rather than
                        // one scaled to the 72 dp slot; the Image then fits it into that box.
                        val imageRequest = ImageRequest.Builder(LocalContext.current)
                            .data(product.imageUrl)
                            .size(Size.ORIGINAL)
                            .build()
                        // The painter loads asynchronously, so the 72 dp slot is drawn before the
                        // bitmap arrives.
                        val painter = rememberAsyncImagePainter(imageRequest)
                        // A null contentDescription marks the picture as decorative, so
                        // accessibility services skip it; the description text beside it carries
                        // the meaning.
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = DrareriaTheme.dimensions.paddingDouble)
                                .height(72.dp)
                                .width(72.dp)
                        )
                        // The description wraps inside the space the row leaves after the image,
                        // with end padding keeping it off the card edge.
                        Text(
                            text = product.description,
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .padding(
                                    start = DrareriaTheme.dimensions.paddingNormalPlus,
                                    end = DrareriaTheme.dimensions.paddingDouble
                                ),
                            color = DrareriaTheme.colors.drareriaGray1,
                            style = DrareriaTheme.typography.body4
                        )
                    }
                    // Second rule, closing the image and description block before the price line.
                    Divider(
                        modifier = Modifier.padding(top = 12.dp),
                        color = DrareriaTheme.colors.drareriaGrayMed,
                        thickness = 1.dp
                    )
                    // ConstraintLayout lets the price text take whatever width the shop button
                    // leaves, which a plain Row would not do without weights.
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(
                                start = DrareriaTheme.dimensions.paddingDouble,
                                top = DrareriaTheme.dimensions.paddingNormalPlus,
                                end = DrareriaTheme.dimensions.paddingDouble,
                                bottom = DrareriaTheme.dimensions.paddingNormal
                            )
                    ) {
                        // Two references tie the price text and the shop button together in the
                        // constraints below.
                        val (text, button) = createRefs()
                        Text(
                            modifier = Modifier
                                .constrainAs(text) {
                                    // fillToConstraints sizes the text to the gap between the
                                    // parent start and the button start, so long price lists wrap
                                    // instead of pushing the button off the card.
                                    width = Dimension.fillToConstraints
                                    // Linking top and bottom to the parent centres the text
                                    // vertically when it is shorter than the button.
                                    linkTo(
                                        start = parent.start,
                                        top = parent.top,
                                        end = button.start,
                                        bottom = parent.bottom
                                    )
                                }
                                .wrapContentHeight(),
                            text = product.variants.joinToString(", ") {
                                "${StringUtil.formatPrice(it.price, 0)} (${it.title})"
                            },
                            color = DrareriaTheme.colors.drareriaDarkNavy,
                            overflow = TextOverflow.Clip,
                            style = DrareriaTheme.typography.title2.copy(
                                lineBreak = LineBreak.Paragraph
                            )
                        )

                        // The click forwards the same product object and the caller's
                        // isSuggestedProduct flag, so the view model can tell suggested products
                        // from listed ones.
                        OutlinedButton(
                            onClick = { model.shopProduct(product, isSuggestedProduct) },
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .padding(start = DrareriaTheme.dimensions.paddingDouble)
                                .constrainAs(button) {
                                    // Only the end edge is constrained; with no vertical link,
                                    // ConstraintLayout places the button at the top of the layout,
                                    // and the text's link to button.start keeps the two from
                                    // overlapping.
                                    end.linkTo(parent.end)
                                },
                            colors = Material3ButtonDefaults.buttonColors(
                                containerColor = DrareriaTheme.colors.drareriaWhite
                            ),
                            border = BorderStroke(1.dp, DrareriaTheme.colors.drareriaBlueDefault),
                        ) {
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds a fixed sample product with one type, one variant and empty image and store fields. It
 * serves as the default product argument above, so previews and calls without data still have
 * every field the card reads.
 */
fun soilHealthNutrientProductPreview(): SoilHealthNutrientProduct {
    return SoilHealthNutrientProduct(
        id="gid://shopify/Product/8193971355826",
        title = "Lawn Starter Liquid Fertilizer",
        description = "Organic fall fertilizer designed to feed your lawn, strengthen roots, build healthy soil, repair damage from summer stress, and prepare your lawn for winter.",
        imageUrl = "",
        vendor = "Andersons",
        productData = SoilHealthProductData(
            types = listOf("granule"),
            currentSeason = Season.SUMMER,
            season = listOf(Season.FALL),
            familySafe = true,
            stateRestrictions = listOf("winter prep", ""),
            dataClass = "grass"
        ),
        variants = listOf(
            SoilHealthVariant(
                price=20.5,
               title="12.5 lb",
                sku= "AND_FF_12LB"
            )),
        shopifyUrl = "",
        skuPrefix =""
    )
}
