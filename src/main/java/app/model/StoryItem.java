/*
 * Holds one status text, with a getter only.
 */
package app.model;

/**
 * One status text.
 */
public class StoryItem {

    private String text;

    public String getText() {
        return text;
    }
}
