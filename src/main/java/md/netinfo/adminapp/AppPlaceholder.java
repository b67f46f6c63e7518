/*
 * Declares an empty final class with no fields or methods.
 */
package md.netinfo.adminapp;

public final class AppPlaceholder {
}
