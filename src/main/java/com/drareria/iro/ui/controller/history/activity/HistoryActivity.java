/*
 * Hosts the history fragment and sets a light status bar. When the base activity's
 * isViewModelsNeedLoading flag is set, it starts a forced first load of HistoryViewModel.
 */
package com.drareria.iro.ui.controller.history.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drareria.android.compiler.annotations.EntryPoint;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.history.viewmodel.HistoryViewModel;
import com.drareria.iro.util.StatusBarUtil;

@EntryPoint
public class HistoryActivity extends BaseViewModelHistoryFragment.FragmentViewModelActivity implements BaseActivity.AnimatesInFromRight {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      final boolean lightStatusBar = true;
      StatusBarUtil.setLightStatusBar(this, lightStatusBar);
      // Passing true makes load send true as its third fetch argument whatever earlier loads did.
      // The cast is needed because getViewModel is declared in the generic base.
      if (isViewModelsNeedLoading) {
         ((HistoryViewModel) getViewModel()).load(true);
      }
   }


   @Override
   protected BaseViewModelFragment<?, ?> getInitialFragment() {
      return HistoryActivity$$HistoryFragment.newInstance();
   }

   public static void start(Context context, String locationId) {
      // The inherited helper writes the location id into the intent before the activity is
      // started.
      Intent intent = new Intent(context, HistoryActivity.class);
      putLocationId(intent, locationId);
      context.startActivity(intent);
   }
}
