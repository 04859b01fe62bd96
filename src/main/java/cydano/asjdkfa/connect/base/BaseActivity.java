/*
 * Base screen that sets up each subclass's layout, view binding and slide transitions, and offers
 * one loading dialog plus short-lived tip dialogs. onCreate uses the subclass's getContentViewId
 * and then calls init after views are bound, so init can use bound fields. Each tip replaces the
 * tracked tipDialog and dismisses itself TIP_DURATION milliseconds later. onDestroy cancels
 * whichever tip and loading dialogs are still referenced.
 */
package cydano.asjdkfa.connect.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import cydano.asjdkfa.connect.R;

public abstract class BaseActivity extends QMUIActivity {
    protected Context mContext;
    protected Activity activity;
    /**
     * Delay in milliseconds before a tip closes itself, one second; BaseFragment uses it too.
     */
    public static final int TIP_DURATION = 1000;
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        activity = this;
        // Plays the enter animation for this screen; finish plays the matching back animation.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        setContentView(getContentViewId());
        // Binding has to follow setContentView so the annotated views exist, and init comes after
        // it so subclasses find them bound.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    protected abstract void init();

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the back animation applies to this screen's closing
        // transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    public void showLoading(String message) {
        // Closes any loading dialog still open before the field is replaced, so only one stays
        // tracked.
        hideLoading();
        loadingDialog = null;
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();

    }

    /**
     * Dismisses the dialog but keeps the reference; onDestroy later cancels it.
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Each tip closes the one showing, replaces tipDialog and is dismissed TIP_DURATION later
     * through the given view's queue.
     */
    public void showErrorTip(View view, String message) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(message)
                .create();
        tipDialog.show();
        // The dialog is captured so the delayed dismiss closes this tip even if a later tip has
        // since replaced tipDialog.
        final QMUITipDialog shown = tipDialog;
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                shown.dismiss();
            }
        }, TIP_DURATION);
    }

    public void showSuccessTip(View view, String message) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(message)
                .create();
        tipDialog.show();
        final QMUITipDialog shown = tipDialog;
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                shown.dismiss();
            }
        }, TIP_DURATION);
    }

    public void showNormalTip(View view, String message) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(message)
                .create();
        tipDialog.show();
        final QMUITipDialog shown = tipDialog;
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                shown.dismiss();
            }
        }, TIP_DURATION);
    }

    public void showNoIconTip(View view, String message) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_NOTHING)
                .setTipWord(message)
                .create();
        tipDialog.show();
        final QMUITipDialog shown = tipDialog;
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                shown.dismiss();
            }
        }, TIP_DURATION);
    }

    private void dismissTip() {
        // Only a visible tip is dismissed; a closed one stays referenced until the next tip or
        // onDestroy.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    protected abstract int getContentViewId();

    protected void showToast(String message) {
        // Uses the activity field, so it works only after onCreate has set it.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
