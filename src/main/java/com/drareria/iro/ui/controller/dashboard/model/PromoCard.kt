/*
 * Describes a promotional card; Gson fills it from JSON whose snake_case keys are mapped to
 * camelCase properties by SerializedName, while title and body match by name.
 */
package com.drareria.iro.ui.controller.dashboard.model

import com.google.gson.annotations.SerializedName

data class PromoCard(val title: String,
                     val body: String,
                     @SerializedName("image_url")
                     val imageUrl: String,
                     @SerializedName("learn_more_url")
                     val learnMoreUrl: String ,
                     @SerializedName("button_title")
                     val buttonTitle: String,
                     @SerializedName("link_type")
                     val linkType: String,
                     @SerializedName("share_text")
                     val shareText: String,
                     @SerializedName("video_url")
                     val videoUrl: String,
                     @SerializedName("promo_campaign")
                     val promoCampaign: String) {
    /**
     * Declared in the body, so id and minAppVersion are left out of the generated equals,
     * hashCode, toString and copy, and are set after construction.
     */
    var id: String? = null
    var minAppVersion: String? = null

    companion object {
        /**
         * Expected linkType values, one for deep links and one for share links.
         */
        const val DEEP_LINK_TYPE = "deeplink"
        const val SHARE_LINK_TYPE = "share"
    }
}
