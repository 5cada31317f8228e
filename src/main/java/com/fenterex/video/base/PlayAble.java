/*
 * What a playable item gives: video and cover URIs and an id.
 */
package com.fenterex.video.base;

import android.net.Uri;

public interface PlayAble {
    Uri getPlayUrl();

    Uri getVideoCover();

    String getVideoId();
}
