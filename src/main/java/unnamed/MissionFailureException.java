package unnamed;

/**
 * A mission's stream request failed (its URLs may have expired), so the mission gets one retry
 * with fresh URLs.
 */
public final class MissionFailureException extends Exception {
	public MissionFailureException(String message) {
		super(message);
	}
}
