package com.drareria.iro.ui.offline.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;

/**
 * Tells the user the phone has no connection. Try again returns to the screen that opened it, which
 * checks the connection again.
 */
public class OfflineActivity extends BaseActivity implements BaseActivity.AnimatesInFromBottom {

    public static void start(Context context) {
        // No flags are set, so this screen goes on top of its opener.
        context.startActivity(new Intent(context, OfflineActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        // Finishing returns to the opener, which does the new connection check itself.
        findViewById(R.id.offline_tryagain).setOnClickListener(v -> finish());
    }
}
