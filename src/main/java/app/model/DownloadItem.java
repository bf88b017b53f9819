package app.model;

/**
 * A downloaded video, as read back from the local store. videoId is also the favourites key.
 */
public class DownloadItem {

    public String videoId;
    public String videoUrl;
    public String thumbUrl;
    public String title;
    public String views;
    public String downloads;
    public String liked;
}
