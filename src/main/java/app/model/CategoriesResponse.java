/*
 * Holds only the category list read from the reply, with no setters or defaults.
 */
package app.model;

import java.util.List;

/**
 * Reply of the quote categories endpoint.
 */
public class CategoriesResponse {

    private List<QuoteCategory> categories;

    public List<QuoteCategory> getCategories() {
        return categories;
    }
}
