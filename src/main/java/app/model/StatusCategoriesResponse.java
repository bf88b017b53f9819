/*
 * Holds the list of status categories from one reply, with a getter only.
 */
package app.model;

import java.util.List;

/**
 * Reply of the status categories endpoint for one language.
 */
public class StatusCategoriesResponse {

    private List<StoryCategory> categories;

    public List<StoryCategory> getCategories() {
        return categories;
    }
}
