/*
 * Hosts the pairing steps around one activity-scoped FlowPairingViewModel. start packs the ids and
 * two flow-sensor extras into the intent; onCreate sets up the view model and reacts to
 * core-service events; getInitialFragment picks the first step from the extras. The navigator
 * methods start a barcode decode, complete the static future that AnimationMixin instances wait
 * on, or finish the activity.
 */
package com.drareria.iro.ui.flow.pairing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.util.concurrent.SettableFuture;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.core.api.CoreServiceAPI;
import com.drareria.iro.databinding.FragmentFlowpairingBarcodescannerBinding;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.FragmentViewModelActivity;
import com.drareria.iro.framework.annotations.RequiredPermissions;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.ui.flow.pairing.navigator.FlowPairingNavigator;
import com.drareria.iro.ui.flow.pairing.viewmodel.FlowPairingViewModel;

import io.reactivex.Observable;

@RequiredPermissions(permissions = "android.permission.CAMERA")
public class FlowPairingActivity extends FragmentViewModelActivity <BaseViewModelFlowPairingFragment<?>, FlowPairingViewModel>
                                 implements BaseActivity.AnimatesInFromRight, FragmentViewModelActivity.FullScreen, FlowPairingNavigator
{

  public static void start(Context context, String locationID, String deviceID, int flowSensorsPaired, boolean deviceCreated) {
    
    Intent intent = new Intent(context, FlowPairingActivity.class);
    putLocationId(intent, locationID);
    putDeviceId(intent, deviceID);
    // flow_sensors_paired is the count that the device-state check in onCreate compares against,
    // and flow_sensor_created makes getInitialFragment start at the InsertBatteries step.
    intent.putExtra("flow_sensors_paired", flowSensorsPaired);
    intent.putExtra("flow_sensor_created", deviceCreated);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The static future is replaced only on a fresh start, and before super.onCreate, so fragments
    // set up from here on wait for this flow's completion. When the activity is recreated from
    // saved state, the existing future is kept, so a pending or already signalled completion
    // carries over.
    if(savedInstanceState == null)
    {
      pairingComplete = SettableFuture.create();
    }
    super.onCreate(savedInstanceState);

    getViewModel().setupViewModel(getLocationId(), getDeviceId_2());
    
    registerMonitor(waitForCoreEvents().compose(RxUtil.composeThreads()).subscribe(
      
      (eventInfo) -> {

        switch(eventInfo.first)
        {
         
          case DEVICE_STATECHANGED:
            String deviceId = CoreServiceAPI.CoreServiceEvent.getDeviceId(eventInfo.second);
            if(TextUtils.equals(getDeviceId_2(), deviceId))
            {
              // Compares the fetched flex-node count with the extra. Started with
              // flow_sensors_paired = 2, a state listing 3 nodes gives 3 > 2 and marks the flow
              // created, while 2 nodes does not. With the extra missing, the default 0 lets any
              // node count. Every matching state-change event repeats the fetch.
              registerLoader(DeviceServiceHelper.getDeviceState(this.coreService, deviceId).compose(RxUtil.composeThreads()).subscribe(
                
                (deviceState) -> {
                  
                  // a new flex node means the flow sensor has been created
                  if(deviceState.getState().getFlexNodesList().size() > getIntent().getIntExtra("flow_sensors_paired", 0))
                  {
                    getViewModel().setFlowCreated();
                  }
                },
                (error) -> DrareriaLog.logE(this, error)
              ));
            }
            break;
          case SERVICE_STATECHANGED:
            recheckPermissions();
            break;
          default:
            break;
        }
      },
      (error) -> {
        
        DrareriaLog.logE(this, error);
      }
    ));
  }

  @Override
  protected BaseViewModelFragment getInitialFragment()
  {
    // When the sensor already exists, the shared view model is marked created before the
    // InsertBatteries step is returned, so that step sees the flag from its first binding;
    // otherwise the flow starts at Intro.
    if(getIntent().getBooleanExtra("flow_sensor_created", false))
    {
      getViewModel().setFlowCreated();
      return FlowPairingActivity$$InsertBatteriesFragment.newInstance();
    }
    return FlowPairingActivity$$IntroFragment.newInstance();
  }

  @Override
  public void enableBarcodeScanner()
  {
    // Does nothing unless the BarcodeScanner step is current; if it is, the shared view model is
    // handed to the scanner view's decodeSingle.
    BaseViewModelFragment fragment = getCurrentFragment();
    if(fragment instanceof FlowPairingActivity$$BarcodeScannerFragment)
    {
      FragmentFlowpairingBarcodescannerBinding binding = (FragmentFlowpairingBarcodescannerBinding) ((FlowPairingActivity$$BarcodeScannerFragment) fragment).getBinding();
      binding.barcodeScanner.decodeSingle(getViewModel());
    }
  }
  
  @Override
  public void setPairingComplete()
  {
    // A SettableFuture accepts only its first value, so repeated calls change nothing. Completing
    // it lets every AnimationMixin subscribed to this future play its animation.
    pairingComplete.set(true);
  }
  
  /**
   * Static, so the animation mixins can reach it; a fresh future is created each time a new
   * pairing flow starts, so each flow waits for its own setPairingComplete.
   */
  private static SettableFuture<Boolean> pairingComplete = SettableFuture.create();
  public static class AnimationMixin extends FragmentViewModelMixin
  {

    public AnimationMixin(BaseViewModelFragment fragment)
    {
      super(fragment);
    }
    
    @Override
    public void afterBindingCreated(Bundle savedInstanceState)
    {
      super.afterBindingCreated(savedInstanceState);
      LottieAnimationView animationView = (LottieAnimationView) fragment.getBinding().getRoot().findViewById(R.id.lottieAnimationViewID);
      
      // play the animation once pairing has completed
      Observable.fromFuture(pairingComplete).compose(RxUtil.composeThreads()).subscribe((success) -> {
        if(animationView != null) animationView.playAnimation();
      });
    }
    
  }

  @Override
  public void flowComplete()
  {
    finish();
    enterRightAnimation();
  }
  
  @Override
  public void onBackPressed()
  {
    BaseViewModelFragment fragment = getCurrentFragment();
    // Only these two steps get the confirmation dialog; every other step falls through to the
    // default back handling.
    if(fragment instanceof FlowPairingActivity$$TakeOutsideFragment ||
       fragment instanceof FlowPairingActivity$$PairingFragment)
    {
      showNavigateAwayDialog();
    }
    else
    {
      super.onBackPressed();
    }
  }
  
  private void showNavigateAwayDialog()
  {
    // The positive button finishes the whole activity; the negative button has no listener, so it
    // only dismisses the dialog.
    new AlertDialog.Builder(this)
                   .setMessage(2131690173)
                   .setPositiveButton(2131690357, (dialog, which) -> finish())
                   .setNegativeButton(2131689657, null)
                   .show();
  }

  @Override
  public String getHelpLabel() {
    return "sdk-flow-notification";
  }
  
}
