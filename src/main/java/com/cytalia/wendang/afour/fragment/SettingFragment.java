/*
 * Shows the settings page: an ad, the title, a record-number line and a
 * personalised-recommendation toggle. The toggle's icon reflects AdManager's stored flag, and the
 * toggle is visible only for three channel strings. viewClick sends each tapped view to one
 * destination. Two views build an intent that starts at the end of the method. Two views open
 * PrivacyActivity with mode 0 or 1 and return. The toggle flips the flag, swaps the icon and shows
 * a toast.
 */
package com.cytalia.wendang.afour.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.activty.AboutActivity;
import com.cytalia.wendang.afour.activty.FeedbackActivity;
import com.cytalia.wendang.afour.activity.PrivacyActivity;
import com.cytalia.wendang.afour.ad.AdFragment;
import com.cytalia.wendang.afour.ad.AdConfig;
import com.cytalia.wendang.afour.ad.AdManager;

public class SettingFragment extends AdFragment {

    @BindView(2131231355)
    QMUITopBarLayout topBar;

    @BindView(2131231184)
    ImageView qib_user_notice;

    @BindView(2131230954)
    FrameLayout fl;

    @BindView(2131231383)
    TextView tvRecordNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initView() {
        loadAd(fl);
        topBar.setTitle("我的");

        // The icon is set from the stored flag when the view is created, so it matches the setting
        // before any tap.
        qib_user_notice.setImageResource(AdManager.isPersonalEnabled()?R.mipmap.switch_on:R.mipmap.switch_off);
        // The channel resource must equal "vivo", "xiaomi" or "baidu" for the toggle to show. Any
        // other value uses GONE, which also removes its space from the layout.
        qib_user_notice.setVisibility("vivo".equals(getString(R.string.channel)) ||
                "xiaomi".equals(getString(R.string.channel))||
                "baidu".equals(getString(R.string.channel))?View.VISIBLE:View.GONE);

        // The text is set only when the record number is non-empty. Otherwise the layout's own
        // text stays.
        if (!TextUtils.isEmpty(AdConfig.recordNumber)) {
            tvRecordNumber.setText(AdConfig.recordNumber);
        }
    }

    @OnClick({2131231022, 2131230944, 2131231023, 2131231172, 2131231184})
    public void viewClick(View view) {
        // Only the two cases that break out of the switch reach startActivity. Every other path
        // returns, so intent is always assigned when it is used.
        Intent intent;
        switch (view.getId()) {
            case 2131231022:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            case 2131230944:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            case 2131231023:
                PrivacyActivity.start(getContext(), 0);
                return;
            case 2131231172:
                PrivacyActivity.start(getContext(), 1);
                return;
            case 2131231184:
                // The current flag decides the direction. The icon, the stored flag and the toast
                // all change together, so they cannot disagree after a tap.
                if (AdManager.isPersonalEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.switch_off);
                    AdManager.setPersonalEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.switch_on);
                    AdManager.setPersonalEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                return;
        }
        startActivity(intent);
    }

}
