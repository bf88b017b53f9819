/*
 * A plain holder with public fields, so an adapter can flip selected on a row in place.
 */
package app.model;

/**
 * A row of the story language strip; selected marks the highlighted row.
 */
public class Language {

    public String name;
    public boolean selected;

    public Language(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
