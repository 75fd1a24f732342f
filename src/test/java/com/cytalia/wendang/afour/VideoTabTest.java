/*
 * Checks the video tab, the tab at position 1, and SimplePlayer. Play icons on rows 0 and 3, and
 * on row 2 of the list that "more" opens in Tab2MoreActivity, must start SimplePlayer with that
 * row's title. The play method builds the player and checks its title bar, its VideoView's URI and
 * that playback was started. Back must first leave full screen and only then finish the player.
 * Starting through the companion with an empty title or URL must start nothing.
 */
package com.cytalia.wendang.afour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.VideoView;

import com.cytalia.wendang.afour.activity.SimplePlayer;
import com.cytalia.wendang.afour.activty.Tab2MoreActivity;
import com.cytalia.wendang.afour.entity.DataModel;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {
    /**
     * Depth-first search in child order that returns the first view of the type, the given view
     * included. It returns null when none matches. The instanceof test in the loop condition skips
     * views that have no children.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the player that the intent names and checks that it plays the video with that title. */
    private static SimplePlayer play(Intent intent, DataModel video) {
        // The row's title must travel as the "title" extra and also show in the player's top bar.
        assertEquals(video.title, intent.getStringExtra("title"));
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        assertEquals(video.title, Ui.title(Ui.root(player)));
        ShadowVideoView shadow = shadowOf(find(Ui.root(player), VideoView.class));
        assertEquals(video.path, shadow.getVideoURIString());
        // ShadowVideoView records the last call made on the view, so START means start() was
        // called after the URI was set.
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        return player;
    }

    @Test
    public void twoVideosOfTheTabPlayWithTheirTitlesAndMoreListsAllAndPlaysOne() {
        MainActivity main = Ui.main();
        View tab = Ui.tab(main, 1);
        // Both the tab list and the "more" list are expected to hold six videos.
        assertEquals(6, Ui.items(tab, R.id.rv).size());
        for (int position : new int[]{0, 3}) {
            Ui.tap(tab, R.id.rv, position, R.id.iv_play);
            // The items are typed List<?>, so the row is cast to DataModel before its title and
            // path are compared.
            play(Ui.next(main, SimplePlayer.class), (DataModel) Ui.items(tab, R.id.rv).get(position));
        }
        Ui.click(tab, R.id.more_btn);
        Tab2MoreActivity more = Robolectric.buildActivity(Tab2MoreActivity.class, Ui.next(main, Tab2MoreActivity.class)).setup().get();
        View list = Ui.root(more);
        assertEquals(6, Ui.items(list, R.id.rv).size());
        Ui.tap(list, R.id.rv, 2, R.id.iv_play);
        play(Ui.next(more, SimplePlayer.class), (DataModel) Ui.items(list, R.id.rv).get(2));
    }

    @Test
    public void backLeavesFullScreenFirstThenTheScreen() {
        // The "url" extra points at a raw resource named clip in the app's own package.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class)
                .putExtra("title", "白切鸡").putExtra("url", "android.resource://com.cytalia.wendang.afour/raw/clip");
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        // The test relies on the first Button inside the NiceVideoPlayer putting it into full
        // screen, which the next assert checks.
        find(video, Button.class).performClick();
        assertTrue(video.isFullScreen());
        // The first back press must only leave full screen and keep the screen open.
        player.onBackPressed();
        assertFalse(video.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void anEmptyTitleOrUrlOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Ui.main();
        SimplePlayer.companion.start(main, "", "android.resource://com.cytalia.wendang.afour/raw/clip");
        SimplePlayer.companion.start(main, "白切鸡", "");
        // Both the activity's and the application's queues are checked, because a start could go
        // through either context.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
