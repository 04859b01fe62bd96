/*
 * Settings tab whose three clickable rows open the feedback screen or one of two rule pages. The
 * binding class routes every click to viewClick.
 */
package cydano.asjdkfa.connect.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cydano.asjdkfa.connect.R;
import cydano.asjdkfa.connect.activty.FeedbackActivity;
import cydano.asjdkfa.connect.activty.PrivacyActivity;
import cydano.asjdkfa.connect.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @OnClick({R.id.feedback, R.id.layoutPrivacy, R.id.policy})
    public void viewClick(View v) {
        // Compared with if/else instead of a switch. An id outside the three listed does nothing.
        int id = v.getId();
        if (id == R.id.feedback) {
            startActivity(new Intent(getActivity(), FeedbackActivity.class));
        } else if (id == R.id.policy) {
            // The policy row passes 1 and the privacy row passes 0 to showRule, which selects the
            // page to display.
            PrivacyActivity.showRule(getContext(), 1);
        } else if (id == R.id.layoutPrivacy) {
            PrivacyActivity.showRule(getContext(), 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    /**
     * Nothing to set up; all behaviour comes from the click handler.
     */
    @Override
    protected void init() {
    }


}
