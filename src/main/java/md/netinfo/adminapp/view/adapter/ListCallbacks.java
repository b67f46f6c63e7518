/*
 * Groups two single-method callbacks that each report a row position.
 */
package md.netinfo.adminapp.view.adapter;

public interface ListCallbacks {
    interface ItemDismissListener {
        void onItemDismiss(int position);
    }

    interface RowActionListener {
        void onRowAction(int position);
    }
}
