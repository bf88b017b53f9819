/*
 * A read-only pair of an image's id and its address, as the reply gives them.
 */
package app.model;

/**
 * One image of a quote category (memes are the category the memes screen asks for).
 */
public class Meme {

    private String id;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
