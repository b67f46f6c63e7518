/*
 * Final utility class with a single static entry point that takes an item listener and a row
 * position.
 */
package md.netinfo.adminapp.view.adapter;

public final class ItemListenerUtil {

    public static void dispatchAction(final ItemListAdapter.ItemActionListener listener, int position) {
    }
}
