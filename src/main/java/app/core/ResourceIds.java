package app.core;

/**
 * Static arrays of resource identifiers.
 */
public final class ResourceIds {

    /**
     * These arrays are public and mutable, so a write here changes the ids every reader sees.
     */
    public static final int[] primaryIds = new int[]{2130904020};

    public static final int[] accentIds = new int[]{2130904018, 2130904019};
}
