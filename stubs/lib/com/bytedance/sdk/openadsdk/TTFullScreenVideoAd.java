// Stand-in for the Pangle ad SDK (an ad service, not rebuilt): it initialises and never has an ad to
// fill, so every ad path goes on at once.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    void setAdCloseListener(Runnable onClose);

    void showFullScreenVideoAd(Activity activity);
}
