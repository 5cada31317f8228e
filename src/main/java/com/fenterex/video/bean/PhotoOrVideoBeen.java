/*
 * A plain holder pairing a media path with a cover image path.
 */
package com.fenterex.video.bean;

public class PhotoOrVideoBeen {
    public String path;
    public String cover_path;
}
