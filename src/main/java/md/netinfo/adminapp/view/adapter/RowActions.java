/*
 * Declares a static entry point taking a row action listener and a position.
 */
package md.netinfo.adminapp.view.adapter;

public final class RowActions {
    public static void dispatchRowAction(ListCallbacks.RowActionListener listener, int position) {
    }
}
