/*
 * Author and title fields a short-video item exposes as strings.
 */
package com.fenterex.video.base;

public interface IsmallVideoPlayAble {
    String getUserId();

    String getUserNick();

    String getVideoAuthStatus();

    String getVideoTitte();
}
