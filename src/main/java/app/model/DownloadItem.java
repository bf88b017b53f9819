package app.model;

/**
 * A downloaded video, as read back from the local store; it has the fields of a saved favourite.
 * videoId is also the favourites key.
 */
public class DownloadItem extends ListVideoItem {
}
