/*
 * A read-only holder; unlike the video rows, its id is an int rather than text.
 */
package app.model;

/**
 * A status category; the id is passed on as an int intent extra. b() is its name and c() its
 * icon's URL, the names its adapter reads them by.
 */
public class StoryCategory {

    private int id;
    private String name;
    private String image;

    public int getId() {
        return id;
    }

    public String b() {
        return name;
    }

    public String c() {
        return image;
    }
}
