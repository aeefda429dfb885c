/*
 * Renders the referral screen in Compose from a ReferralTreatment carried in the starting intent.
 * start stores the treatment, which may be null, under one extra key, and onCreate reads it back
 * once before building the content, so the screen never changes after it is created.
 */
package com.drareria.iro.ui.referral.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.controller.dashboard.model.ReferralTreatment

/**
 * Refer a friend: shows the treatment from remote config, and its button opens the treatment's
 * link. With no treatment it shows only the screen's title.
 */
class ReferralActivity : BaseActivity(), BaseActivity.AnimatesInFromRight {

  companion object {
    /**
     * Written by start and read by onCreate; both sides must use this same key or the treatment
     * arrives as null.
     */
    private const val EXTRA_TREATMENT = "treatment"

    fun start(activity: BaseActivity, treatment: ReferralTreatment?) {
      activity.startActivity(Intent(activity, ReferralActivity::class.java).putExtra(EXTRA_TREATMENT, treatment))
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The typed getParcelableExtra exists only from API 33, so older devices use the untyped form;
    // both give null when start was passed no treatment.
    val treatment = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(EXTRA_TREATMENT, ReferralTreatment::class.java)
      else intent.getParcelableExtra<ReferralTreatment>(EXTRA_TREATMENT)
    setContent {
      DrareriaTheme {
        Column(Modifier.padding(16.dp)) {
          Text(treatment?.title ?: getString(R.string.dashboard_more_referral))
          if (treatment != null) {
            Text(treatment.body, Modifier.padding(vertical = 16.dp))
            // Uri.parse does no checking, so the link goes as-is to whichever app handles its
            // scheme.
            Button({ startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(treatment.openUrl))) }) { Text(treatment.buttonTitle) }
          }
        }
      }
    }
  }
}
