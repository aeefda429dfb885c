/*
 * Supplies the spray head choices for a zone and the state behind their info bottom sheets.
 * onCreate builds nine nozzle entries in three categories from navigator strings and drawables, so
 * it needs a navigator and must run before nozzleTypes or getNozzleType is used. Generic nozzles
 * open an overridable bottom sheet with a video, while product nozzles show a dialog fragment
 * created once at construction; both first store the tapped nozzle in a bindable field. The bottom
 * sheet callbacks track expansion only for the nozzle details sheet.
 */
package com.drareria.iro.ui.controller.zones.generic.viewmodel

import android.net.Uri

import androidx.databinding.Bindable
import com.drareria.api.device.NozzleType
import com.drareria.iro.R
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.zones.generic.fragment.ProductNozzleBottomsheetFragment
import com.drareria.iro.ui.controller.zones.generic.model.GenericNozzleType
import com.drareria.iro.ui.controller.zones.generic.model.KRainNozzle
import com.drareria.iro.ui.controller.zones.generic.model.Nozzle
import com.drareria.iro.ui.controller.zones.generic.model.NozzleCategory
import com.drareria.iro.ui.controller.zones.generic.model.ProductNozzleType

open class NozzleTypeViewModel : BaseViewModel<BaseFragmentNavigator>() {
    /**
     * Immutable list of all the Spray Head types that the user may choose from
     */
    lateinit var nozzleTypes: List<Nozzle>

    /**
     * The currently selected spray head
     */
    @get:Bindable
    var selectedNozzle: Nozzle? = null
        set(nozzle) {
            field = nozzle
            notifyPropertyChanged(429)
        }

    /**
     * Nozzle whose video info the generic bottom sheet shows; set by onSprayHeadInfoSelected.
     */
    @get:Bindable
    var selectedBottomSheetVideoNozzle: GenericNozzleType? = null
        set(nozzle) {
            field = nozzle
            notifyPropertyChanged(414)
        }

    /**
     * Nozzle the product dialog shows; set by onProductSprayHeadInfoSelected before the dialog is
     * displayed.
     */
    @get:Bindable
    var selectedBottomSheetProductNozzle: ProductNozzleType? = null
        set(nozzle) {
            field = nozzle
            notifyPropertyChanged(413)
        }

    /**
     * Created once when the view model is constructed, with this view model passed in, and reused
     * for every product info tap.
     */
    private val productNozzleBottomsheetFragment: ProductNozzleBottomsheetFragment = ProductNozzleBottomsheetFragment.newInstance(this)

    override fun onCreate() {
        // List order sets the fallback: the fixed spray head is first, so getNozzleType returns it
        // for unmatched types.
        nozzleTypes = listOf(
            GenericNozzleType(NozzleType.FIXED_SPRAY_HEAD, getNavigator().getString(R.string.setupzones_zonesprayhead_fixed_label), NozzleCategory.POPUP_SPRAY_HEADS, R.drawable.ic_fixed_spray_head_zone, R.string.zone_sprayhead_video_fixed_spray),

            GenericNozzleType(NozzleType.ROTOR_HEAD, getNavigator().getString(R.string.setupzones_zonesprayhead_rotor_label), NozzleCategory.POPUP_SPRAY_HEADS, R.drawable.ic_rotor_head_zone, R.string.zone_sprayhead_video_rotor_head),

            ProductNozzleType(NozzleType.HUNTER_MP_ROTATOR, getNavigator().getString(R.string.setupzones_zonesprayhead_hunter_mp_label), NozzleCategory.POPUP_ROTARY_NOZZLES, R.drawable.ic_rotary_nozzle_zone, getNavigator().getDrawable(R.drawable.hunter_nozzle)!!,
                getNavigator().getString(R.string.zone_sprayhead_hunter_title), getNavigator().getString(R.string.zone_sprayhead_hunter_body_1),
                getNavigator().getString(R.string.zone_sprayhead_hunter_body_2), "https://store.example/products/hunter-mp-rotator-nozzles/?utm_source=app&utm_medium=mobile&utm_campaign=evergreen-mp-rotator-nozzle&utm_term=ongoing&utm_content=nozzle_settings"),

            ProductNozzleType(NozzleType.K_RAIN, getNavigator().getString(R.string.setupzones_zonesprayhead_k_rain_label), NozzleCategory.POPUP_ROTARY_NOZZLES, R.drawable.ic_rotary_nozzle_zone, getNavigator().getDrawable(R.drawable.krain_nozzle)!!,
                getNavigator().getString(R.string.zone_sprayhead_krain_title), getNavigator().getString(R.string.zone_sprayhead_krain_body1),
                getNavigator().getString(R.string.zone_sprayhead_krain_body2), "https://store.example/products/krain-rotary-nozzle-adjustable/?utm_source=app&utm_medium=mobile&utm_campaign=evergreen-krain-nozzle&utm_term=ongoing&utm_content=nozzle_settings"),

            GenericNozzleType(NozzleType.ROTARY_NOZZLE, getNavigator().getString(R.string.setupzones_zonesprayhead_rotary_label), NozzleCategory.POPUP_ROTARY_NOZZLES, R.drawable.ic_rotary_nozzle_zone, R.string.zone_sprayhead_video_rotary_nozzle),

            GenericNozzleType(NozzleType.MISTER, getNavigator().getString(R.string.setupzones_zonesprayhead_mister_label), NozzleCategory.DRIP_LINE_EMITTERS, R.drawable.ic_mister_zone, R.string.zone_sprayhead_video_mister),

            GenericNozzleType(NozzleType.EMITTER, getNavigator().getString(R.string.setupzones_zonesprayhead_emitter_label), NozzleCategory.DRIP_LINE_EMITTERS, R.drawable.ic_emitter_zone, R.string.zone_sprayhead_video_emitter),

            GenericNozzleType(NozzleType.DRIPLINE, getNavigator().getString(R.string.setupzones_zonesprayhead_dripline_label), NozzleCategory.DRIP_LINE_EMITTERS, R.drawable.ic_dripline_zone, R.string.zone_sprayhead_video_dripline),

            GenericNozzleType(NozzleType.BUBBLER, getNavigator().getString(R.string.setupzones_zonesprayhead_bubbler_label), NozzleCategory.DRIP_LINE_EMITTERS, R.drawable.ic_bubbler_zone, R.string.zone_sprayhead_video_bubbler)
        )
    }

    /**
     * Does nothing here; an override is what actually opens the video sheet.
     */
    open fun openBottomSheet() {}

    open fun onChangeSprayHead(nozzle: Nozzle) {
        selectedNozzle = nozzle
    }

    /**
     * Stores the nozzle first so the sheet binds to it when openBottomSheet runs.
     */
    fun onSprayHeadInfoSelected(nozzle: GenericNozzleType) {
        selectedBottomSheetVideoNozzle = nozzle

        openBottomSheet()
    }

    /**
     * Stores the nozzle before showing the shared dialog fragment, so the dialog sees the tapped
     * product.
     */
    fun onProductSprayHeadInfoSelected(nozzle: ProductNozzleType) {
        selectedBottomSheetProductNozzle = nozzle

        getNavigator().showDialogFragment(productNozzleBottomsheetFragment)
    }

    /**
     * Indicates whether the nozzle details bottom sheet is expanded or not
     */
    @get:Bindable
    var bottomSheetExpanded: Boolean = false
        set(expanded) {
            field = expanded
            notifyPropertyChanged(44)
        }

    override fun onBottomSheetOpened(viewId: Int) {
        // Other bottom sheets on the screen leave the flag untouched.
        if (viewId == R.id.zone_nozzle_details_bottomsheet) {
            bottomSheetExpanded = true
        }
    }

    override fun onBottomSheetClosed(viewId: Int) {
        if (viewId == R.id.zone_nozzle_details_bottomsheet) {
            bottomSheetExpanded = false
        }
    }

    /**
     * Matches on the API nozzle type; for example ROTOR_HEAD returns the rotor entry, and a type
     * absent from the list returns the fixed spray head.
     */
    fun getNozzleType(nozzleType: NozzleType): Nozzle {
        return nozzleTypes.find { n -> n.type == nozzleType } ?: nozzleTypes[0]
    }

    fun onShopClicked(nozzle: ProductNozzleType) {
        // Opens the product's shop page in a custom tab.
        getNavigator().launchCustomTab(Uri.parse(nozzle.shopUrl))
    }

    fun onLearnMoreClicked(nozzle: KRainNozzle) {
        // Opens the nozzle's learn-more link in a custom tab.
        getNavigator().launchCustomTab(Uri.parse(nozzle.learnMoreLink))
    }

    companion object
}
