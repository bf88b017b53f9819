/*
 * A status code and a list of video rows, read through getters only; fields the reply leaves unset
 * stay 0 and null.
 */
package app.model;

import java.util.List;

/**
 * Reply of the video search endpoint; same shape as {@link VideoListResponse}.
 */
public class ApiResponse {

    private int status;
    private List<VideoListResponse.VideoItem> videos;

    public int getStatus() {
        return status;
    }

    public List<VideoListResponse.VideoItem> getVideos() {
        return videos;
    }
}
