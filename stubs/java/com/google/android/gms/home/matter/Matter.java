// Stand-in for Play services Home (Matter) entry point.
package com.google.android.gms.home.matter;

import android.content.Context;

import com.google.android.gms.home.matter.commissioning.CommissioningClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Matter {
    private Matter() {
    }

    public static CommissioningClient getCommissioningClient(Context context) {
        return new CommissioningClient() {
            @Override
            public Task<Void> suppressHalfSheetNotification() {
                // No Play services here, so there is no half sheet to hold back.
                return Tasks.forResult(null);
            }
        };
    }
}
