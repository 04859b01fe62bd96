/*
 * Base fragment that inflates the subclass layout, binds its views, then runs initAd and init. It
 * offers the same loading and tip dialogs as BaseActivity, built on the host activity. The loading
 * dialog cannot be cancelled by the user, so it stays until hideLoading runs or the fragment is
 * destroyed. Tips close themselves after BaseActivity.TIP_DURATION.
 */
package cydano.asjdkfa.connect.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {

    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    @Override
    protected View onCreateView() {
        // With a null root, the layout's root layout_ attributes have no parent to apply to, and
        // the view is returned unattached.
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initAd();
        // initAd runs before init, and both run after binding, so either can use bound views.
        init();
        return view;
    }

    /**
     * 初始化广告
     */
    protected void initAd() {

    }


    @Override
    public void onDestroy() {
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

    protected abstract int getLayoutId();

    protected abstract void init();

    public void showLoading(String message) {
        // Closes any loading dialog still open before the field is replaced, so only one stays
        // tracked.
        hideLoading();
        loadingDialog = null;
        loadingDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        // Unlike the activity version, back presses and outside taps do not close this dialog, so
        // each showLoading needs a matching hideLoading.
        loadingDialog.setCancelable(false);
        loadingDialog.show();

    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showErrorTip(View view, String message) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(message)
                .create();
        tipDialog.show();
        // Capturing the dialog makes the delayed dismiss close this tip, not one shown later in
        // its place.
        final QMUITipDialog shown = tipDialog;
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                shown.dismiss();
            }
        }, BaseActivity.TIP_DURATION);
    }

    public void showSuccessTip(View view, String message) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(getActivity())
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
        }, BaseActivity.TIP_DURATION);
    }

    public void showNormalTip(View view, String message) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(getActivity())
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
        }, BaseActivity.TIP_DURATION);
    }


    private void dismissTip() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }
}
