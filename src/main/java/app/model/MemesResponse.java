/*
 * Holds the list of images from one reply, with a getter and no setter.
 */
package app.model;

import java.util.List;

/**
 * Reply of the quotes endpoint: the images of one category. Empty when the category has none.
 */
public class MemesResponse {

    private List<Meme> memes;

    public List<Meme> getMemes() {
        return memes;
    }
}
