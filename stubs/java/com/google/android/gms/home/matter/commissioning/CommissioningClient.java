// Stand-in for Play services Home's Matter commissioning client.
package com.google.android.gms.home.matter.commissioning;

import com.google.android.gms.tasks.Task;

public interface CommissioningClient {
    Task<Void> suppressHalfSheetNotification();
}
