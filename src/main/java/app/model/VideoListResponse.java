/*
 * A read-only reply: a status code and a list of VideoItem rows, each with eight text fields
 * exposed through getters only. Fields a reply leaves unset stay at the Java defaults, 0 for
 * status and null for everything else.
 */
package app.model;

import java.util.List;

/**
 * Reply of the video list endpoints. status is 1 when videos holds results.
 */
public class VideoListResponse {

    private int status;
    private List<VideoItem> videos;

    public int getStatus() {
        return status;
    }

    public List<VideoItem> getVideos() {
        return videos;
    }

    /**
     * One video row. Counts and flags arrive as text, ready for TextView and intent extras.
     */
    public static class VideoItem {

        private String videoId;
        private String videoTitle;
        private String videoUrl;
        private String thumbUrl;
        private String view;
        private String download;
        private String liked;
        /**
         * The local store's rows have no category field, so a saved video does not keep it.
         */
        private String category;

        public String getVideoId() {
            return videoId;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public String getView() {
            return view;
        }

        public String getDownload() {
            return download;
        }

        public String getLiked() {
            return liked;
        }

        public String getCategory() {
            return category;
        }
    }
}
