package unnamed;

// simple struct for flag
public final class FlagHolder {
    /**
     * Starts false and is mutable without any synchronisation.
     */
    public boolean enabled = false;
}
