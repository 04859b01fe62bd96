/*
 * Entry screen that asks PrivacyDialog to show its prompt. Accepting opens LauncherActivity and
 * declining only closes this screen. When showPrivacy returns false, the launcher opens at once,
 * and each path finishes this activity.
 */
package cydano.asjdkfa.connect.activty;

import android.content.Intent;

import cydano.asjdkfa.connect.R;
import cydano.asjdkfa.connect.base.BaseActivity;
import cydano.asjdkfa.connect.view.PrivacyDialog;

public class StartActivity extends BaseActivity {
    @Override
    protected void init() {
        if (!PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }

            @Override
            public void onNegtiveClick() {
                finish();
            }
        })) {
            startActivity(new Intent(StartActivity.this, LauncherActivity.class));
            finish();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_ui;
    }


}
