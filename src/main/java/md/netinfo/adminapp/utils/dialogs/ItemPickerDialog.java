/*
 * Loads a participant list and attaches it as a selectable list to a builder owned by the caller.
 * The constructor starts the load through CoachesPresenter when the network is available;
 * otherwise it shows a toast and logs, and the builder gets no items. The presenter reports back
 * through showItems, onEmpty or onError. showDialog only constructs the object and shows nothing,
 * so the caller shows the builder later.
 */
package md.netinfo.adminapp.utils.dialogs;

import dto.CountryProvider;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.ArrayAdapter;

import contract.ModelListCallbacks;

import java.util.List;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.model.Participant;
import md.netinfo.adminapp.data.presenter.CoachesPresenter;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.NetworkUtils;
import network.api.MobileApi;

public class ItemPickerDialog implements ModelListCallbacks.ModelListView {

    private static final String logTag = "md.netinfo.adminapp.utils.dialogs.b";

    private Activity activity;
    private AlertDialog.Builder builder;
    private int layoutId;
    private ItemSelectListener listener;
    private MobileApi dataSource;

    public ItemPickerDialog(Activity activity, AlertDialog.Builder builder, int layoutId, ItemSelectListener listener, MobileApi dataSource) {
        this.activity = activity;
        this.builder = builder;
        this.layoutId = layoutId;
        this.listener = listener;

        if (NetworkUtils.isNetworkAvailable(activity)) {
            new CoachesPresenter(this, dataSource).loadCoaches(CountryProvider.getToken(activity));
        } else {
            FormUtils.showNoInternetToast(activity);
            Log.e(logTag, "Network is not available");
        }
    }

    public static void showDialog(Activity activity, AlertDialog.Builder builder, int layoutId, ItemSelectListener listener, MobileApi dataSource) {
        new ItemPickerDialog(activity, builder, layoutId, listener, dataSource);
    }

    /**
     * The position indexes the same list that was given to the adapter, and the listener must not
     * be null.
     */
    private void onItemClicked(List<Participant> list, DialogInterface dialog, int position) {
        listener.onItemSelected(list.get(position));
    }

    @Override
    public void showItems(List<Participant> items) {
        // ArrayAdapter renders each Participant from its toString() and needs layoutId to be a
        // layout whose root is a TextView.
        ArrayAdapter<Participant> modelListAdapter = new ArrayAdapter<>(activity, layoutId, items);

        // Sets the adapter on the shared builder, so only dialogs shown from it afterwards list
        // the items.
        builder.setAdapter(modelListAdapter, (dialog, position) -> onItemClicked(items, dialog, position));
    }

    @Override
    public void onEmpty() {
        // Leaves the builder without an adapter, so a later show() lists nothing.
        FormUtils.showToast(activity, R.string.message_list_empty);
    }

    @Override
    public void onError() {
        Log.e(logTag, activity.getText(R.string.server_error).toString());
        FormUtils.showServerReplyErrorToast(activity);
    }

    public interface ItemSelectListener {
        void onItemSelected(Participant item);
    }
}
