/*
 * These static fields live only as long as the process; after a restart they return to null and 0.
 */
package app.util;

/**
 * Values the pickers set and the video requests read: the chosen language id (sent as app_Id),
 * the chosen category id (sent as category_Id), and whether a video has been viewed yet.
 */
public class AppConstants {
    public static String languageId;
    public static String categoryId;
    public static int launchCount;
}
