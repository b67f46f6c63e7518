/*
 * Has no members, and its private constructor blocks creating instances elsewhere.
 */
package transport;

public final class TransportUtils {

  private TransportUtils() {}
}
