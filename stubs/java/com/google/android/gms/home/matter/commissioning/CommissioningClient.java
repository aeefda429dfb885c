// Stand-in for Play services Home's Matter commissioning client.
package com.google.android.gms.home.matter.commissioning;

import android.content.IntentSender;

import com.google.android.gms.tasks.Task;

public interface CommissioningClient {
    Task<Void> suppressHalfSheetNotification();

    Task<IntentSender> commissionDevice(CommissioningRequest request);
}
