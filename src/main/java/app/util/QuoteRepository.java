/*
 * SQLiteOpenHelper over videos.db with two tables of the same shape, favourites and downloads,
 * both keyed by videoId. Writes go through row(), which maps arguments to named columns, and reads
 * go through read(), which fills an item by column position. Every query closes its cursor before
 * returning, so callers hold no open state.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.DownloadItem;
import app.model.ListVideoItem;

import java.util.ArrayList;

/**
 * The device's own store of favourite and downloaded videos, kept in SQLite so it survives a
 * restart of the app.
 */
public class QuoteRepository extends SQLiteOpenHelper {
    /**
     * Shared by both tables; read() relies on this column order, from videoId at 0 to liked at 6.
     */
    private static final String COLUMNS = "(videoId TEXT PRIMARY KEY, videoUrl TEXT, thumbUrl TEXT,"
            + " title TEXT, views TEXT, downloads TEXT, liked TEXT)";

    public QuoteRepository(Context context) {
        // Schema version 1; onCreate runs only when the database file does not exist yet.
        super(context, "videos.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE favourites " + COLUMNS);
        db.execSQL("CREATE TABLE downloads " + COLUMNS);
    }

    /**
     * There is nothing to migrate while the version stays 1; raising the version without code here
     * leaves the old tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isFavorite(String id) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT videoId FROM favourites WHERE videoId = ?", new String[]{id})) {
            return cursor.moveToFirst();
        }
    }

    public boolean isLiked(String id) {
        return isFavorite(id);
    }

    /**
     * Arguments arrive as view, download, liked, title, but row() takes title fourth. An existing
     * id is replaced, so saving the same video twice keeps one row with the newer values.
     */
    public void addFavorite(String id, String url, String thumb, String view, String download, String liked, String title) {
        getWritableDatabase().insertWithOnConflict("favourites", null,
                row(id, url, thumb, title, view, download, liked), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void removeFavorite(String id) {
        // Deleting an id that is not stored removes nothing and raises no error.
        getWritableDatabase().delete("favourites", "videoId = ?", new String[]{id});
    }

    public ArrayList<ListVideoItem> getFavourites() {
        ArrayList<ListVideoItem> list = new ArrayList<>();
        // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
        try (Cursor c = getReadableDatabase().query("favourites", null, null, null, null, null, null)) {
            while (c.moveToNext()) {
                list.add(read(c, new ListVideoItem()));
            }
        }
        return list;
    }

    public void addDownload(String id, String url, String thumb, String title, String views, String downloads) {
        // Downloads always store liked as "0"; a repeated id replaces the earlier row.
        getWritableDatabase().insertWithOnConflict("downloads", null,
                row(id, url, thumb, title, views, downloads, "0"), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public ArrayList<DownloadItem> getDownloads() {
        ArrayList<DownloadItem> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query("downloads", null, null, null, null, null, null)) {
            while (c.moveToNext()) {
                list.add(read(c, new DownloadItem()));
            }
        }
        return list;
    }

    /**
     * A query with null columns returns every column in table order, so position 3 is title and 6
     * is liked; this works for both tables because they share COLUMNS.
     */
    private static <T extends ListVideoItem> T read(Cursor c, T item) {
        item.videoId = c.getString(0);
        item.videoUrl = c.getString(1);
        item.thumbUrl = c.getString(2);
        item.title = c.getString(3);
        item.views = c.getString(4);
        item.downloads = c.getString(5);
        item.liked = c.getString(6);
        return item;
    }

    private static ContentValues row(String id, String url, String thumb, String title, String views, String downloads, String liked) {
        ContentValues values = new ContentValues();
        values.put("videoId", id);
        values.put("videoUrl", url);
        values.put("thumbUrl", thumb);
        values.put("title", title);
        values.put("views", views);
        values.put("downloads", downloads);
        values.put("liked", liked);
        return values;
    }
}
