/*
 * Runs the yard map screen: the map fragment is the initial content, and the overlay fragment
 * holds the bottom sheets, which this activity steps through as the navigator. Each step hides the
 * current sheet, re-anchors the map's Google watermark views to the next sheet and expands it;
 * collapse steps also notify the view model. In portrait the map is lifted by 100 dp, and dragging
 * the expanded zones sheet lifts it further. The activity also launches an image crop and hands
 * its results out through a subject, and it shows two message dialogs.
 */
package com.drareria.iro.ui.controller.yardmap.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.drareria.android.compiler.annotations.EntryPoint;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.DrareriaDialogFragment;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.ui.controller.yardmap.navigator.YardMapNavigator;
import com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel;
import com.drareria.iro.util.ScaleUtil;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Every method casts the overlay fragment to YardMapActivity$$GlobalOverlayFragment. That holds
 * because createGlobalOverlayFragment always builds that type.
 */
@EntryPoint
public class YardMapActivity extends BaseViewModelYardMapFragment.FragmentViewModelActivity implements BaseActivity.AnimatesInFromRight, YardMapNavigator {
    /**
     * A raw PublishSubject fed by the crop launcher. It delivers only results emitted after a
     * subscription, so callers of addOrEditImage must subscribe before the crop screen returns.
     */
    private final PublishSubject setZoneImage = PublishSubject.create();
    /**
     * Registered in a field initializer, that is during construction, which meets the Activity
     * Result API rule that registration happens before the activity starts. Each crop result is
     * pushed straight into setZoneImage whatever it holds.
     */
    private final ActivityResultLauncher<CropImageContractOptions> imageCropper = registerForActivityResult(new CropImageContract(), setZoneImage::onNext);
    /**
     * Filled lazily on the first setLogoAnchor call. first is the view tagged "GoogleWatermark"
     * and second the view tagged "GoogleCopyrights"; from then on both are children of the overlay
     * CoordinatorLayout.
     */
    private Pair<View, View> googleWatermarks;

    /**
     * Packs both ids into the intent through the BaseActivity helpers and starts this activity
     * from the caller.
     */
    public static void start(Activity activity, String locationId, String controllerId) {
        Intent intent = new Intent(activity, YardMapActivity.class);
        BaseActivity.putLocationId(intent, locationId);
        BaseActivity.putControllerId(intent, controllerId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only when the base class reports that view models need loading. chainLoad(false) is
        // subscribed and the subscription handed to registerLoader. The emitted flag then chooses
        // between showing the first sheet and closing the screen when no initial data came back.
        if (isViewModelsNeedLoading) {
            YardMapActivity$$GlobalOverlayFragment yardMapGlobalOverlayFragment = (YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment();
            registerLoader(getViewModel().chainLoad(false).subscribe(((hasInitialData) -> {
                if (hasInitialData) {
                    loadInitialBottomSheet();
                } else {
                    finish();
                }
            })));
        }
    }

    /**
     * Picks the first sheet from the view model's showingGetStarted flag, anchors the watermarks
     * to that sheet before expanding it, and in portrait animates the map up by 100 dp, converted
     * by ScaleUtil, to make room. Does nothing while the overlay fragment is absent.
     */
    public void loadInitialBottomSheet() {
        if (getGlobalOverlayFragment() != null) {
            if (getViewModel().showingGetStarted.get()) {
                // get started bottom sheet
                setLogoAnchor(R.id.yardmap_getstarted_bottomsheet);
                ((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).showGetstarted();
            } else {
                // condensed zones bottom sheet
                setLogoAnchor(R.id.yardmap_condensedzones_bottomsheet);
                ((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).showCondensedzones();
            }

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                float translation = - ScaleUtil.convertDpToPixel(100, this);
                findViewById(R.id.map_view).animate().translationY(translation);
            }
        }
    }

    @Override
    protected BaseViewModelFragment getInitialFragment() {
        return YardMapActivity$$MapFragment.newInstance();
    }

    @Override
    public BaseViewModelFragment createGlobalOverlayFragment() {
        return YardMapActivity$$GlobalOverlayFragment.newInstance();
    }

    /**
     * Closes sheets in a fixed priority: nozzle selector, then expanded zones, then perimeter,
     * then nozzle. Each collapse reopens the sheet beneath it and consumes the press. With only
     * get started or condensed zones open, the press falls through to the superclass.
     */
    @Override
    public void onBackPressed() {
        if (((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).getNozzleselectorbottomsheetState() == BottomSheetBehavior.STATE_EXPANDED) {
            collapseNozzleTypeSelectorBottomSheet();
            return;
        }

        if (((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).getExpandedzonesState() == BottomSheetBehavior.STATE_EXPANDED) {
            collapseExpandedZonesBottomSheet();
            return;
        }

        if (((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).getPerimeterbottomsheetState() == BottomSheetBehavior.STATE_EXPANDED) {
            collapsePerimeterBottomSheet();
            return;
        }

        if (((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).getNozzlebottomsheetState() == BottomSheetBehavior.STATE_EXPANDED) {
            collapseNozzleBottomSheet();
            return;
        }

        super.onBackPressed();
    }

    /**
     * Forward steps run get started, then condensed zones, then expanded zones, then perimeter or
     * nozzle; each one moves the watermark anchor to the next sheet before expanding it.
     */
    @Override
    public void showCondensedZonesBottomSheet() {
        ((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).hideGetstarted();
        setLogoAnchor(R.id.yardmap_condensedzones_bottomsheet);
        ((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).showCondensedzones();
        // Clearing the flag makes a later loadInitialBottomSheet open condensed zones instead of
        // get started.
        getViewModel().showingGetStarted.set(false);
    }

    @Override
    public void showExpandedZonesBottomSheet() {
        ((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).hideCondensedzones();
        setLogoAnchor(R.id.yardmap_expandedzones_bottomsheet);
        ((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).showExpandedzones();
    }

    /**
     * Reverses showExpandedZonesBottomSheet: it notifies the view model first, then returns to
     * condensed zones.
     */
    @Override
    public void collapseExpandedZonesBottomSheet() {
        getViewModel().expandedZonesBottomSheetCollapsed();
        ((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).hideExpandedzones();
        setLogoAnchor(R.id.yardmap_condensedzones_bottomsheet);
        ((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).showCondensedzones();
    }

    @Override
    public void showPerimeterBottomSheet() {
        ((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).hideExpandedzones();
        setLogoAnchor(R.id.yardmap_perimeter_bottomsheet);
        ((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).showPerimeterbottomsheet();
    }

    /**
     * Notifies the view model, then returns to expanded zones, the sheet that
     * showPerimeterBottomSheet hid.
     */
    public void collapsePerimeterBottomSheet() {
        getViewModel().perimeterBottomSheetCollapsed();
        ((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).hidePerimeterbottomsheet();
        setLogoAnchor(R.id.yardmap_expandedzones_bottomsheet);
        ((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).showExpandedzones();
    }

    @Override
    public void showNozzleBottomSheet() {
        ((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).hideExpandedzones();
        setLogoAnchor(R.id.yardmap_nozzle_bottomsheet);
        ((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).showNozzlebottomsheet();
    }

    /**
     * Mirrors collapsePerimeterBottomSheet for the nozzle sheet and also lands on expanded zones.
     */
    public void collapseNozzleBottomSheet() {
        getViewModel().nozzleBottomSheetCollapsed();
        ((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).hideNozzlebottomsheet();
        setLogoAnchor(R.id.yardmap_expandedzones_bottomsheet);
        ((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).showExpandedzones();
    }

    /**
     * The selector expands on top of whatever sheet is open. Nothing is hidden and the watermark
     * anchor stays put, and collapsing it only hides the selector again.
     */
    @Override
    public void showNozzleSelectorBottomSheet() {
        ((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).showNozzleselectorbottomsheet();
    }

    @Override
    public void collapseNozzleTypeSelectorBottomSheet() {
        ((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).hideNozzleselectorbottomsheet();
    }

    /**
     * Acts only in portrait and only for the expanded zones sheet. The map offset is the slide
     * offset times expanded_zones_map_height, plus the fixed 100 dp lift. Example: with that
     * dimension at 400 px, 100 dp at 200 px and slideOffset 0.5, translation is -200 - 200 = -400
     * px; at 1.0 it is -600 px.
     */
    @Override
    public void bottomSheetSliding(View view, float slideOffset) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && view == findViewById(R.id.yardmap_expandedzones_bottomsheet)) {
            float scrollAmount = (slideOffset * - getResources().getDimension(R.dimen.expanded_zones_map_height));

            float translation = scrollAmount - ScaleUtil.convertDpToPixel(100, this);

            // Set directly, not animated, so the map follows the sheet on every callback during
            // the drag.
            findViewById(R.id.map_view).setTranslationY(translation);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Null when the map fragment's view is not in the hierarchy at save time.
        View mapView = findViewById(R.id.map_view);
        if (mapView != null) {
            outState.putFloat("map_translation", mapView.getTranslationY());
        }
    }

    /**
     * Rebuilds the map position and watermark anchor from the sheet states as they stand after the
     * superclass restore. An expanded zones sheet reapplies the full drag offset of 1.0. Otherwise
     * portrait returns to the plain 100 dp lift, and the anchor follows the first expanded sheet
     * in the order get started, condensed zones, perimeter, nozzle.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).getExpandedzonesState() == BottomSheetBehavior.STATE_EXPANDED) {
            setLogoAnchor(R.id.yardmap_expandedzones_bottomsheet);
            bottomSheetSliding(findViewById(R.id.yardmap_expandedzones_bottomsheet), 1.0F);
        } else {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                float translation = - ScaleUtil.convertDpToPixel(100, this);
                findViewById(R.id.map_view).animate().translationY(translation);
            }

            // If none of these sheets is expanded, setLogoAnchor is not called, so the watermark
            // views are not moved.
            if (((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).getGetstartedState() == BottomSheetBehavior.STATE_EXPANDED) {
                setLogoAnchor(R.id.yardmap_getstarted_bottomsheet);
            } else if (((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).getCondensedzonesState() == BottomSheetBehavior.STATE_EXPANDED) {
                setLogoAnchor(R.id.yardmap_condensedzones_bottomsheet);
            } else if (((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).getPerimeterbottomsheetState() == BottomSheetBehavior.STATE_EXPANDED) {
                setLogoAnchor(R.id.yardmap_perimeter_bottomsheet);
            } else if (((YardMapActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).getNozzlebottomsheetState() == BottomSheetBehavior.STATE_EXPANDED) {
                setLogoAnchor(R.id.yardmap_nozzle_bottomsheet);
            }
        }
    }

    /**
     * Requests a fixed-aspect JPEG crop at quality 30 and a requested output of 1750 by 1750 px,
     * launches it, and returns the shared subject. Every launch reuses that same subject, so an
     * earlier subscriber also receives later results.
     */
    @Override
    public PublishSubject addOrEditImage() {
        CropImageOptions options = new CropImageOptions();
        options.outputCompressFormat = Bitmap.CompressFormat.JPEG;
        options.outputCompressQuality = 30;
        options.fixAspectRatio = true;
        options.outputRequestWidth = 1750;
        options.outputRequestHeight = 1750;
        imageCropper.launch(new CropImageContractOptions(null, options));
        return setZoneImage;
    }

    @Override
    public void showPerimeterDialog() {
        new DrareriaDialogFragment.Builder(this)
                .setMessage(getString(R.string.yardmap_map_area_first_time))
                .setPositiveButton(getString(R.string.got_it), null)
                .show();
    }

    @Override
    public void showNozzleDialog() {
        new DrareriaDialogFragment.Builder(this)
                .setMessage(getString(R.string.yardmap_map_nozzles_first_time))
                .setPositiveButton(getString(R.string.got_it), null)
                .show();
    }

    @Override
    public double getYardMapHeightPercentage() {
        if (isLandscape()) {
            return 0.0;
        } else {
            return 0.7;
        }
    }

    /**
     * On the first call only, the two watermark views are taken out of their parents inside the
     * map view and added to the overlay CoordinatorLayout, so CoordinatorLayout anchoring can tie
     * them to a bottom sheet. Both tagged views must already exist in the map view by then.
     * Portrait anchors them to the given sheet; landscape pins them to the bottom edge.
     */
    public void setLogoAnchor(int anchorId) {
        //Find views with tags "GoogleWatermark" and "GoogleCopyrights"
        if (googleWatermarks == null) {
            DrareriaMapView mapView = findViewById(R.id.map_view);
            googleWatermarks = new Pair<View, View>(
                    mapView.findViewWithTag("GoogleWatermark"),
                    mapView.findViewWithTag("GoogleCopyrights"));
            // move the google watermarks to the global overlay fragment view
            ViewGroup watermarkGroup = (ViewGroup) googleWatermarks.first.getParent();
            // A view must leave its parent before another ViewGroup's addView accepts it;
            // otherwise addView throws IllegalStateException.
            watermarkGroup.removeView(googleWatermarks.first);
            watermarkGroup = (ViewGroup) googleWatermarks.second.getParent();
            watermarkGroup.removeView(googleWatermarks.second);


            CoordinatorLayout coordinatorLayout = findViewById(R.id.yardmap_global_overlay);
            // addView converts the views' existing layout params into
            // CoordinatorLayout.LayoutParams, which the casts in anchorLogos and removeAnchor
            // depend on.
            coordinatorLayout.addView(googleWatermarks.first);
            coordinatorLayout.addView(googleWatermarks.second);
            // Negative elevation draws them beneath sibling views in the overlay whose elevation
            // is zero or higher.
            googleWatermarks.first.setElevation(-1f);
            googleWatermarks.second.setElevation(-1f);
        }

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            anchorLogos(anchorId);
        } else {
            removeAnchor();
        }
    }

    private void anchorLogos(int anchorId) {
        googleWatermarks.first.setPadding(
                0,
                0,
                0,
                (int) ScaleUtil.convertDpToPixel(getResources().getDimension(R.dimen.padding_triple),this)
        );
        CoordinatorLayout.LayoutParams googleWatermarkParams = (CoordinatorLayout.LayoutParams) googleWatermarks.first.getLayoutParams();
        googleWatermarkParams.gravity =  Gravity.NO_GRAVITY;
        googleWatermarkParams.anchorGravity = Gravity.TOP;
        googleWatermarkParams.setAnchorId(anchorId);
        googleWatermarks.first.setLayoutParams(googleWatermarkParams);

        googleWatermarks.second.setPadding(0,
                0,
                0,
                (int) ScaleUtil.convertDpToPixel(getResources().getDimension(R.dimen.padding_triple),this)
        );
        CoordinatorLayout.LayoutParams googleWatermarkCopyParams = (CoordinatorLayout.LayoutParams) googleWatermarks.second.getLayoutParams();
        googleWatermarkCopyParams.gravity = Gravity.NO_GRAVITY;
        googleWatermarkCopyParams.anchorGravity = Gravity.TOP | Gravity.RIGHT;
        googleWatermarkCopyParams.setAnchorId(anchorId);
        googleWatermarks.second.setLayoutParams(googleWatermarkCopyParams);
    }

    private void removeAnchor() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) googleWatermarks.first.getLayoutParams();
        // Skips the work when the watermark is already unanchored with bottom gravity. Only the
        // first view is checked, because both views are always changed together.
        if (layoutParams.getAnchorId() == View.NO_ID && layoutParams.gravity == Gravity.BOTTOM) {
            return;
        }
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.setAnchorId(View.NO_ID);
        googleWatermarks.first.setLayoutParams(layoutParams);
        googleWatermarks.first.setPadding(0, 0, 0, 0);


        CoordinatorLayout.LayoutParams layoutParams2 = (CoordinatorLayout.LayoutParams) googleWatermarks.second.getLayoutParams();
        layoutParams2.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutParams2.setAnchorId(View.NO_ID);
        googleWatermarks.second.setLayoutParams(layoutParams2);
        googleWatermarks.second.setPadding(0, 0, 0, 0);
    }

    /**
     * Returns false; this activity's onBackPressed does its own sheet-by-sheet closing.
     */
    @Override
    protected boolean hideBottomSheetsOnBackPress() {
        return false;
    }
}
