/*
 * Declares what a yard map screen can ask of its host: showing or collapsing nozzle, zone and
 * perimeter sheets and dialogs, reporting layout facts, and supplying image crop results.
 */
package com.drareria.iro.ui.controller.yardmap.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

import io.reactivex.rxjava3.subjects.PublishSubject;

public interface YardMapNavigator extends BaseFragmentNavigator {
    void showNozzleSelectorBottomSheet();
    void showNozzleBottomSheet();
    void collapseNozzleTypeSelectorBottomSheet();
    void showCondensedZonesBottomSheet();
    void showExpandedZonesBottomSheet();
    void collapseExpandedZonesBottomSheet();
    void showPerimeterBottomSheet();
    void showNozzleDialog();
    void showPerimeterDialog();
    double getYardMapHeightPercentage();
    boolean isLandscape();
    /**
     * Callers subscribe to the returned subject to receive each CropResult rather than getting a
     * callback.
     */
    PublishSubject<com.canhub.cropper.CropImageView.CropResult> addOrEditImage();
}
