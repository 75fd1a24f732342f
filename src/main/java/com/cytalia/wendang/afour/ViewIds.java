package com.cytalia.wendang.afour;

/**
 * The view ids that SimplePlayer and WordListActivity look up.
 */
public final class ViewIds {
    public static final int topbar = R.id.topbar;
    public static final int video_player = R.id.video_player;
    public static final int frame_first = R.id.frame_first;
    public static final int frame_second = R.id.frame_second;
    public static final int recycler_main1 = R.id.recycler_main1;
    public static final int iv_empty = R.id.iv_empty;
}
