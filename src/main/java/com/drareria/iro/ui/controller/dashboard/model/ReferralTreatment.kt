/*
 * Holds a referral offer's texts, image and link as a Parcelable generated by Parcelize.
 */
package com.drareria.iro.ui.controller.dashboard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralTreatment(
    var title: String,
    var body: String,
    var buttonTitle: String,
    var imageUrl: String,
    var openUrl: String
) : Parcelable
