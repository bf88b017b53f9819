/*
 * Seven text fields in the same order as the store's columns; DownloadItem reuses them.
 */
package app.model;

/**
 * A saved favourite video, as read back from the local store. videoId is the favourites key.
 */
public class ListVideoItem {

    public String videoId;
    public String videoUrl;
    public String thumbUrl;
    public String title;
    public String views;
    public String downloads;
    public String liked;
}
