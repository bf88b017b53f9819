/*
 * Holds the list of status texts from one reply, with a getter only.
 */
package app.model;

import java.util.List;

/**
 * Reply of the status endpoint: the statuses of one category and language.
 */
public class StatusResponse {

    private List<StoryItem> statuses;

    public List<StoryItem> getStatuses() {
        return statuses;
    }
}
