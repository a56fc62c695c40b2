/*
 * A checked exception whose message is always "URL expired", with no cause.
 */
package unnamed;

public final class ExpiredUrlException extends Exception {
	public ExpiredUrlException() {
		super("URL expired");
	}
}
