/*
 * Shows the quiz entry page with an ad and six bound buttons. A tap stores the button's id as a
 * pending flag, maps the button to question type 1 through 6, and calls requestHandleClick().
 * handlePendingClick then starts DatiActivity with that type as the "type" extra and resets the
 * flag.
 */
package com.cytalia.wendang.afour.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.activty.DatiActivity;
import com.cytalia.wendang.afour.ad.AdFragment;

public class Tab3Frament extends AdFragment {
    /**
     * A value of -1 means no quiz request is pending. Otherwise it holds the tapped view's id,
     * which is only compared with -1.
     */
    private int pendingClickId = -1;
    /**
     * The question type, 1 through 6, sent to DatiActivity. It keeps the last value between taps.
     */
    private int questionType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @BindView(2131231355)
    QMUITopBarLayout topbar;

    @BindView(2131230954)
    FrameLayout fl;

    @Override
    protected void initView() {
        loadAd(fl);
        topbar.setTitle("知识问答");

    }

    @Override
    protected void handlePendingClick() {
        // Posted to the top bar's queue so the activity starts after the current event. The flag
        // is reset afterwards either way.
        topbar.post(() -> {
            if (pendingClickId != -1) {
                Intent intent = new Intent(mContext, DatiActivity.class);
                intent.putExtra("type", questionType);
                startActivity(intent);
            }
            pendingClickId = -1;
        });
    }

    @OnClick({2131231138, 2131231139, 2131231140, 2131231141, 2131231107, 2131231108})
    public void onClick(View view) {
        // The id is stored before the switch. The switch has no default branch, so an unmatched id
        // would still launch with the previous questionType.
        pendingClickId = view.getId();
        switch (view.getId()) {
            case 2131231138:
                questionType = 1;
                break;
            case 2131231139:
                questionType = 2;
                break;
            case 2131231140:
                questionType = 3;
                break;
            case 2131231141:
                questionType = 4;
                break;
            case 2131231107:
                questionType = 5;
                break;
            case 2131231108:
                questionType = 6;
                break;
        }
        requestHandleClick();
    }
}
