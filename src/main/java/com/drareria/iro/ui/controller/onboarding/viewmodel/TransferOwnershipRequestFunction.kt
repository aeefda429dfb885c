/*
 * Turns the loaded scan file bytes into a fast-pass ownership transfer request and queues it on
 * the core service. transferOwnership uses it as a flatMap step, giving it the view model and the
 * property id resolved earlier. Address, geo point, serial number, user id and retain flag are all
 * read from the view model's navigator and option at build time. RxUtil.wrapRequest adapts the
 * service callback into the ObservableSource the chain expects.
 */
package com.drareria.iro.ui.controller.onboarding.viewmodel

import com.google.protobuf.BytesValue
import com.google.protobuf.StringValue
import com.drareria.api.user.OnboardingTransferControllerOwnershipFastPassRequest
import com.drareria.api.user.OnboardingTransferControllerOwnershipFastPassResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.ui.controller.onboarding.adapter.`TransferOwnershipOptionAdapter$$TransferOwnershipOption`
import com.drareria.iro.util.LocationUtil
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class TransferOwnershipRequestFunction constructor(
        private val viewModel: TransferOwnershipOptionsViewModel,
        private val propertyId: String
) :
        Function<BytesValue, ObservableSource<OnboardingTransferControllerOwnershipFastPassResponse>> {
    override fun apply(file: BytesValue): ObservableSource<OnboardingTransferControllerOwnershipFastPassResponse> {
        return RxUtil.wrapRequest<OnboardingTransferControllerOwnershipFastPassResponse> { callback ->
            val builder: OnboardingTransferControllerOwnershipFastPassRequest.Builder =
                    OnboardingTransferControllerOwnershipFastPassRequest.newBuilder()
                            .setGeoPoint(LocationUtil.convertV4GeoPoint(viewModel.navigator.property.address.geoPoint))
                            .setAddress(LocationUtil.convertV4Address(viewModel.navigator.property.address))
                            .setSerialNumber(viewModel.navigator.controllerSerialNumber)
                            .setPropertyId(StringValue.of(propertyId))
                            .setUserId(viewModel.navigator.userState.userId)
                            .setRetainSettings(viewModel.transferOwnershipOption == `TransferOwnershipOptionAdapter$$TransferOwnershipOption`.TRANSFER_KEEPSETTINGS)
            // The bytes from FileUtils.loadFile are attached unchanged as the photo.
            builder.setPhotoBytes(file)

            // The callback passed to wrapRequest receives the service's response, which then flows
            // on to the view model's doOnNext or doOnError.
            viewModel.coreService.queueRequest(builder.build(), callback)
        }
    }
}
