/*
 * Click callback that DialogUtils calls with the dialog and the clicked button id or list
 * position.
 */
package md.netinfo.adminapp.utils.dialogs;

import android.content.DialogInterface;

public interface OnDialogClickListener {
    void onClick(DialogInterface dialog, int id);
}
