/*
 * A video page that plays a URL passed in by SimplePlayerCompanion.start together with a title.
 * initViews wires the back button, then initPlayer sets up a NiceVideoPlayer with the native
 * player type and a TxVideoPlayerController and starts playback at once. Views are reached through
 * findViewCached, which remembers each id's findViewById result. A back press first leaves the
 * player's full screen if it is active, and onDestroy releases the player through the shared
 * NiceVideoPlayerManager.
 */
package com.cytalia.wendang.afour.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.ViewIds;
import com.cytalia.wendang.afour.template.BaseTemplateActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SimplePlayer extends BaseTemplateActivity {

    /**
     * Reads the "title" and "url" extras written by SimplePlayerCompanion.start. The title is
     * shown both in the top bar and in the controller overlay.
     */
    private final void initPlayer() {
        String title = getIntent().getStringExtra("title");
        String videoUrl = getIntent().getStringExtra("url");

        ((QMUITopBarLayout) findViewCached(ViewIds.topbar)).setTitle(title);
        ((NiceVideoPlayer) findViewCached(ViewIds.video_player)).setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        ((NiceVideoPlayer) findViewCached(ViewIds.video_player)).setUp(videoUrl, null);
        // The controller must be built and attached before start(), so playback begins with its
        // title overlay in place.
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        ((NiceVideoPlayer) findViewCached(ViewIds.video_player)).setController(controller);
        ((NiceVideoPlayer) findViewCached(ViewIds.video_player)).start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findViewCached(ViewIds.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
        initPlayer();
        // Hands the two frame containers to the base template activity after the player is set up.
        bindContainers((FrameLayout) findViewCached(ViewIds.frame_first), (FrameLayout) findViewCached(ViewIds.frame_second));
    }

    /**
     * Created on first use and keyed by boxed view id.
     */
    private HashMap cachedViews;

    /**
     * Returns the remembered view for the id, or looks it up once and stores it. A null result is
     * stored too, but it still misses on the next call, so an absent id is searched again every
     * time.
     */
    public View findViewCached(int id) {
        if (cachedViews == null) cachedViews = new HashMap();

        View view = (View) cachedViews.get(id);
        if (view != null) return view;

        view = findViewById(id);
        cachedViews.put(id, view);

        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release errors are only logged, so a failure there cannot interrupt the rest of
        // teardown.
        try {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void handleBackPressed() {
        // The player gets the first chance at the back press. When it is in full screen, it leaves
        // full screen and the activity stays open. Otherwise default back handling runs.
        if (findViewCached(ViewIds.video_player) != null) {
            NiceVideoPlayer video_player = (NiceVideoPlayer) findViewCached(ViewIds.video_player);
            // This check cannot fail here, because the same cached lookup was non-null just above.
            Intrinsics.checkNotNullExpressionValue(video_player, "video_player");
            if (video_player.isFullScreen()) {
                ((NiceVideoPlayer) findViewCached(ViewIds.video_player)).exitFullScreen();
                return;
            }
        }
        super.handleBackPressed();
    }

    /**
     * Static entry point. The constructor's DefaultConstructorMarker argument is unused, so null
     * is passed.
     */
    public static final SimplePlayerCompanion companion = new SimplePlayerCompanion(null);

    public static final class SimplePlayerCompanion {
        private SimplePlayerCompanion() {
        }

        public /* synthetic */ SimplePlayerCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void start(Context context, String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            // When context is null or either string is empty, nothing happens. A null title or url
            // throws from the null checks above instead.
            if (null != context) {
                if (!(title.length() == 0)) {
                    if (!(url.length() == 0)) {
                        Intent intent = new Intent(context, SimplePlayer.class);
                        intent.putExtra("title", title);
                        intent.putExtra("url", url);
                        context.startActivity(intent);
                    }
                }
            }
        }
    }
}
