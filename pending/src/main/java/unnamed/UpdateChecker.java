package unnamed;

/**
 * Contract for running an update check and exposing update info as a ValueStream.
 */
public interface UpdateChecker {
    Object checkForUpdates(Continuation2 continuation);

    ValueStream getUpdateInfo();
}
