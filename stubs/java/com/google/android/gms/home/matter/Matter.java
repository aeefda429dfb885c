// Stand-in for Play services Home (Matter) entry point. Its commissioning is the device's: a setup
// payload in the Matter form ("MT:" and the encoded payload) commissions it, anything else fails.
package com.google.android.gms.home.matter;

import android.content.Context;
import android.content.IntentSender;

import com.google.android.gms.home.matter.commissioning.CommissioningClient;
import com.google.android.gms.home.matter.commissioning.CommissioningRequest;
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

            @Override
            public Task<IntentSender> commissionDevice(CommissioningRequest request) {
                // No commissioning screen to hand over to: the device is commissioned at once.
                String payload = request.getOnboardingPayload();
                // Resolves with a null IntentSender, where Play services gives one that starts
                // commissioning.
                return payload != null && payload.matches("MT:[0-9A-Z.\\-]{19,}")
                        ? Tasks.forResult(null)
                        : Tasks.forException(new IllegalArgumentException("Not a Matter setup code: " + payload));
            }
        };
    }
}
