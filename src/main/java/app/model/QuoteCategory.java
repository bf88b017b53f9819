/*
 * Three read-only strings from the reply; the content field decides whether a row is shown.
 */
package app.model;

/**
 * A quote category. Rows with empty content are not shown.
 */
public class QuoteCategory {

    private String id;
    private String name;
    private String content;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
