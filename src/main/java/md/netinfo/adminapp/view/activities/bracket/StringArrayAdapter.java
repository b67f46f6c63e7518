/*
 * Shows a list of strings as spinner_item rows, writing each string into the row's
 * spinnerItemLabel TextView. The list given to the constructor is passed to ArrayAdapter and also
 * kept here, and getCount and getView read the kept reference. Rows are reused through a small
 * holder stored in each view's tag.
 */
package md.netinfo.adminapp.view.activities.bracket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import md.netinfo.adminapp.R;

public class StringArrayAdapter extends ArrayAdapter<String>  {

    private final List<String> items;

    public StringArrayAdapter(Context context, @NonNull List<String > items) {
        super(context, R.layout.spinner_item, R.id.spinnerItemLabel,  items );
        this.items = items;
    }

    @Override
    public int getCount() {
        // The count comes from the kept list, so an empty list gives zero rows and getView is then
        // asked for none.
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){

        StringArrayAdapterViewHolder viewHolder;

        // No recycled row: inflate one and cache its label in the tag, so a reused row skips
        // findViewById.
        if(convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item, parent, false);
            viewHolder = new StringArrayAdapterViewHolder();

            viewHolder.label = (TextView) convertView.findViewById(R.id.spinnerItemLabel);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (StringArrayAdapterViewHolder) convertView.getTag();
        }

        String item = items.get(position);

        // Null entries show as empty text, so a recycled row never keeps its old label.
        if ( item != null) {
            viewHolder.label.setText ( item );
        } else {
            viewHolder.label.setText("");
        }

        return convertView;
    }

    static class StringArrayAdapterViewHolder {
            TextView label;
    }
    
}
