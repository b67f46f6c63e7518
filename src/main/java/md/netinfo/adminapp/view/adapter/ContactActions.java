/*
 * Declares a static entry point that takes a contact row listener and an adapter position.
 */
package md.netinfo.adminapp.view.adapter;

public final class ContactActions {
    public static void dispatchAction(ContactAdapter.ItemListener listener, int position) {
    }
}
