/*
 * Shows the launch screen, fetches ad settings from the server, and then either plays a splash ad
 * or goes straight to MainActivity. Control runs from initData to fetchAdConfig, which is retried
 * on error, then to launchAfterDelay, then 500 ms later to initAdSdk, and from there to
 * loadSplashAd2 or goToMain. Every ad callback path ends in goToMain, which closes this screen.
 * The steps share static fields on AdConfig: the server response writes them and the ad steps read
 * them, so the fetch must finish before any ad work starts.
 */
package com.cytalia.wendang.afour.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import common.net.rx.observer.ResultObserver;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.cytalia.wendang.afour.App;
import com.cytalia.wendang.afour.MainActivity;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.ad.AdActivity;
import com.cytalia.wendang.afour.ad.AdConfig;
import com.cytalia.wendang.afour.ad.AdManager;
import com.cytalia.wendang.afour.ad.AdScreenUtils;
import com.cytalia.wendang.afour.base.BaseActivity;
import com.cytalia.wendang.afour.entity.AdConfigModel;

import net.http.param.HttpRequest;

public class LauncherActivity extends BaseActivity {


    @BindView(R.id.splash)
    FrameLayout mSplashContainer;

    @BindView(R.id.tv_record_number)
    TextView tvRecordNumber;

    /**
     * Starts at 1 and counts requests made. With the greater-than-2 test in onError, three failed
     * requests in a row (counts 1, 2, 3) give two retries before the launch goes on anyway.
     */
    private int retryCount = 1; //获取广告配置的请求次数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {

        // 已有任务被带到前台时直接关闭此页面
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // These statics live on AdActivity, which screens such as MoreActivity and PhotoActivity
        // extend, so the values set here are what those screens read after this launch.
        AdActivity.lastShowTime = 0L;
        AdActivity.lastCloseTime = 0L;
        AdActivity.isColdStart = true;

        fetchAdConfig();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0); //把转场动画关了
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature only takes effect before a content view is installed, so both
        // window calls must stay ahead of super.onCreate.
        super.onCreate(savedInstanceState);
    }


    /**
     * Common exit for every launch path. The null check covers a call before view binding has set
     * the field, and removing the container's children drops the splash ad view before this screen
     * finishes.
     */
    private void goToMain() {
        startActivity(new Intent(LauncherActivity.this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    //初始化Umeng
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.umengKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO); //自动采集页面
    }

    /**
     * 初始化广告sdk
     */
    private void initAdSdk() {
        // adClosed may already be true from a server channel flag, from closeAd, or from a missing
        // splash code id; in that case neither Umeng nor the ad SDK is initialized and the app
        // goes straight to main.
        if (!AdConfig.adClosed) {
            //关闭广告后不允许在初始化Umeng

            initUmeng();

            Log.i("广告TAG", "开始初始化");

            // 初始化广告sdk
            AdManager.init(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    // showSplashAd is false only when the server sent isShowSplashAd equal to 1.
                    if (AdConfig.showSplashAd) {
                        loadSplashAd2();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMain();
                            }
                        });
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    Log.i("广告TAG", "初始化失败");
                    // Any later check of adClosed now treats ads as off, because the SDK did not
                    // start.
                    AdConfig.adClosed = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToMain();
                        }
                    });
                }
            });
        } else {
            goToMain();
        }
    }

    /**
     * 加载开屏广告
     */

    private void loadSplashAd2() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        // The image size is given in pixels and the express size in dp, and both use the full
        // screen height so the ad can fill the window.
        int width = AdScreenUtils.getScreenWidth(this);
        int height = AdScreenUtils.getScreenHeight(this);
        float expressWidth = AdScreenUtils.getScreenWidthDp(this);
        float expressHeight = AdScreenUtils.pxToDp(this, height);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(width, height)
                .build();

        // The last argument, 3500, is the load timeout in milliseconds. Load failure and render
        // failure both lead to goToMain, so a missing ad does not hold up the launch.
        AdManager.get().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                goToMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad == null) {
                    return;
                }
                // The container is made visible before the ad view is attached to it.
                mSplashContainer.setVisibility(View.VISIBLE);
                ad.showSplashView(mSplashContainer); //显示开屏
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        goToMain();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                goToMain();
            }
        }, 3500);
    }


    /**
     * 获取广告配置
     */
    private void fetchAdConfig() {
        HttpRequest request = HttpRequest.create("api/queryAdIdByPackage");
        // Example: with channel "huawei" the request sends packageName
        // com.cytalia.wendang.afour.huawei.
        request.add("packageName", "com.cytalia.wendang.afour." + App.getContext().getString(R.string.channel)); //包名加渠道名

        // RxLife.toMain delivers results on the main thread and ties the subscription to this
        // activity's lifecycle, so the callbacks can touch views.
        request.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResultObserver<AdConfigModel>() {
                    @Override
                    public void onResult(AdConfigModel dd) {
                        // Only a code of 200 together with status 1 applies the server's ad ids
                        // and flags; any other response leaves the existing AdConfig values alone
                        // except adClosed.
                        if (dd.getCode() == 200 && 1 == dd.getStatus()) {
                            AdConfig.setAdAppId(dd.getAdAppId());

                            AdConfig.setSplashCodeId(dd.getSplashCodeId()); //开屏广告
                            AdConfig.setVideoCodeId(dd.getVideoCodeId()); //视频
                            AdConfig.setDialogCodeId(dd.getDialogCodeId());//插屏
                            AdConfig.setBannerCodeId(dd.getBannerCodeId());//banner
                            AdConfig.setFeedCodeId(dd.getFeedCodeId()); //信息流
                            AdConfig.setBannerCodeId600x150(dd.getBannerCodeId_600x150());
                            AdConfig.setSplashCodeIdOther(dd.getSplashCodeId_other());

                            // 根据渠道获取关闭标记,等于1.8的时候代表关闭
                            //关闭广告后不允许在初始化友盟和广告SDK
                            switch (App.getContext().getString(R.string.channel)) {//获取渠道
                                case "honor": //荣耀
                                    AdConfig.adClosed = "1.8".equalsIgnoreCase(dd.getHonor());
                                    break;
                                case "three": //应用三
                                    AdConfig.adClosed = "1.8".equalsIgnoreCase(dd.getThree());
                                    break;
                                case "huawei": // 华为
                                    AdConfig.adClosed = "1.8".equalsIgnoreCase(dd.getHuawei());
                                    break;
                                case "tecent": // 腾讯
                                    AdConfig.adClosed = "1.8".equalsIgnoreCase(dd.getTencent());
                                    break;
                                case "xiaomi": // 小米
                                    AdConfig.adClosed = "1.8".equalsIgnoreCase(dd.getXiaomi());
                                    break;
                                case "oppo": // oppo
                                    AdConfig.adClosed = "1.8".equalsIgnoreCase(dd.getOppo());
                                    break;
                                case "vivo": // vivo
                                    AdConfig.adClosed = "1.8".equalsIgnoreCase(dd.getVivo());
                                    break;
                                case "baidu": // 百度
                                    AdConfig.adClosed = "1.8".equalsIgnoreCase(dd.getBaidu());
                                    break;
                                default:
                                    break;
                            }

                            //CloseAd等于1时关闭广告
                            if (dd.getCloseAd() == 1) {
                                AdConfig.adClosed = true;
                            }

                            AdConfig.adMode = dd.getVacation();

                            AdConfig.adMode = dd.getAdMode();
                            // A server value of 1 hides that ad type; 0 or any other value shows
                            // it.
                            AdConfig.showSplashAd = (dd.getIsShowSplashAd() != 1);
                            AdConfig.showVideoAd = (dd.getIsShowVideoAd() != 1);

                            //获取umengID
                            if (dd.getUmengId() != null && dd.getUmengId().length() > 5) {
                                AdConfig.umengKey = dd.getUmengId();
                            }

                            //备案号
                            if (!TextUtils.isEmpty(dd.getRecordNumber())) {
                                AdConfig.recordNumber = dd.getRecordNumber();
                            }
                        } else {
                            // 服务端失败时可以根据CloseAd来控制, 等于1的时候代表关闭
                            //关闭广告后不允许在初始化友盟和广告SDK
                            AdConfig.adClosed = (1 == dd.getCloseAd());
                        }

                        // Reached on every delivered result, success or not, so the launch always
                        // goes on once a response arrives.
                        launchAfterDelay();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 失败后最多重试两次
                        if (retryCount > 2) {
                            launchAfterDelay();
                        } else {
                            retryCount++;
                            fetchAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Shared next step of both fetch paths. It shows the record number if one is set and closes
     * ads when no splash code id is known.
     */
    private void launchAfterDelay() {
        if (!TextUtils.isEmpty(AdConfig.recordNumber)) {
            //设置备案号
            tvRecordNumber.setText(AdConfig.recordNumber);
        }

        // With no splash code id no splash ad can be loaded, so ads are closed; this also skips
        // Umeng setup in initAdSdk.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adClosed = true;
        }

        //延迟500毫秒后初始化广告SDK
        new Handler().postDelayed(() -> initAdSdk(), 500);
    }
}
