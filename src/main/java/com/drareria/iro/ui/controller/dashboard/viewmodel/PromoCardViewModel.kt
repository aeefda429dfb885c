/*
 * Loads the signed-in user's promotion cards and exposes the first one to data binding, along with
 * a flag that controls whether it is shown. chainLoad fetches and parses the card, then sets
 * promoCard and showPromoCard. The later handlers read promoCard: onDismissPromoCard records its
 * id so it stays hidden, and onPromoButtonClicked logs a tap event and then shares, deep-links or
 * opens a browser tab.
 */
package com.drareria.iro.ui.controller.dashboard.viewmodel

import android.net.Uri
import android.os.Bundle
import com.drareria.apiv4.audience.grpc.GetPromotionCardsForUserRequest
import com.drareria.apiv4.audience.grpc.GetPromotionCardsForUserResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.BR
import com.drareria.iro.BuildConfig
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.controller.dashboard.model.PromoCard
import com.drareria.iro.ui.controller.dashboard.navigator.PromoCardNavigator
import com.drareria.iro.util.FirmwareVersionParser
import io.reactivex.rxjava3.core.Observable

class PromoCardViewModel : RefreshableViewModel<PromoCardNavigator>() {

    /**
     * Each assignment notifies binding, so the view updates whenever chainLoad stores a new card.
     */
    var promoCard: PromoCard? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.promoCard)
        }

    /**
     * Only chainLoad sets this to true, and only onDismissPromoCard sets it back to false.
     */
    var showPromoCard = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showPromoCard)
        }

    override fun chainLoad(skipCache: Boolean): Observable<*> {
        val request = GetPromotionCardsForUserRequest.newBuilder()
                .setUserId(navigator.userState.userId)
                .build()

        return RxUtil.wrapRequest<GetPromotionCardsForUserResponse> { observer ->
            coreService.queueRequest(request, skipCache, observer)
        }.flatMap { response ->
            // we're only interested in the first promo card
            if (response.promotionCardsCount > 0) {
                // Only index 0 is used, so any further cards in the response are ignored.
                Observable.just(response.promotionCardsList[0])
                        .map {
                            // The card body arrives as JSON in the content field, while the id and
                            // minimum version come from the proto fields and overwrite whatever
                            // the JSON held.
                            val card = gson.fromJson(it.content, PromoCard::class.java)
                            card?.id = it.id
                            card.minAppVersion = it.minAndroidAppVersion.value
                            return@map card
                        }
                        .doOnNext { promoCard ->
                            this.promoCard = promoCard
                            // only show the promo card if it hasn't been dismissed already and if the app version meets minimum requirements
                            if (!navigator.preferences.isPromoCardDismissed(promoCard.id) && meetsMinAppVersionRequirements(promoCard.minAppVersion)) {
                                // Nothing here resets the flag to false, so a refresh will not
                                // hide a card that is already showing.
                                showPromoCard = true
                            }
                        }
                        .map { true }
            } else {
                // The later map turns this into true as well, so false reaches subscribers only
                // through the error path.
                Observable.just(false)
            }
        }.compose(RxUtil.composeThreads())
                .map { true }
                .doOnSubscribe { beforeFetch() }
                .doOnNext { afterFetch() }
                .onErrorReturn {
                    // Errors are reported and turned into a false emission, so the stream finishes
                    // normally instead of failing.
                    navigator.handleGenericError(it)
                    onFetchFailed()
                    return@onErrorReturn false
                }
    }

    /**
     * Returns true for a null minimum, and otherwise compares the build's version name against the
     * card's minimum.
     */
    private fun meetsMinAppVersionRequirements(minAppVersion: String?): Boolean {
        // A null minimum means no version limit. Otherwise the running app version must be at
        // least the minimum for the card to show.
        return minAppVersion?.let { FirmwareVersionParser.isVersion1GreaterThanOrEqualToV2(BuildConfig.VERSION_NAME, it) } ?: true
    }

    fun onDismissPromoCard() {
        // The dismissal is saved by card id, which is the check chainLoad makes before showing a
        // card.
        showPromoCard = false
        // make sure this card can't be shown again
        navigator.preferences.setPromoCardShown(promoCard?.id)
    }

    fun onPromoButtonClicked(action: String?, url: String) {
        val data = Bundle()
        // The event value is the card's campaign name when it is non-empty, and the card id
        // otherwise.
        data.putString("FIREBASE_PROMO_CARD_TAPPED",
                if (promoCard?.promoCampaign.isNullOrEmpty()) promoCard?.id else promoCard?.promoCampaign)

        navigator.logFirebaseEvent("promo_card_tapped", data)

        // Any action other than "share" or "deeplink", including null, opens the URL in a custom
        // tab.
        when (action) {
            "share" -> navigator.shareLink(promoCard?.shareText, url)
            "deeplink" -> {
                // add the controller ID to the path
                val intentUri = Uri.parse(url)
                        .buildUpon()
                        .appendPath(navigator.controllerId)
                        .build()
                // The controller id becomes the last path segment, so a path such as /promo
                // becomes /promo/<controllerId>.
                navigator.handleDeepLink(intentUri)
            }
            else -> navigator.launchCustomTab(Uri.parse(url))
        }
    }

    companion object
}
