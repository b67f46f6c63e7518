package md.netinfo.adminapp.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.squareup.picasso.Picasso;

import md.netinfo.adminapp.KSNKApplication;
import md.netinfo.adminapp.R;

public class ViewUtils {

    private final static String TAG = "w";

    static String getTag() {
        return TAG;
    }

    private ViewUtils(){

    }

    /**
     * downloading and positioning the image in imageView, the app's base url is prepended to uri
     * @param uri downloading uri
     * @param imageView where set to
     * @param placeholder will be shown if url is null
     */
    public static void loadPicture(String uri, ImageView imageView, int placeholder) {

        // A null view is only logged; callers get no error and nothing is loaded.
        if (imageView == null) {
            Log.e(TAG, "can't set picture due to view is null!");
            return;
        }

        // if uri is incorrect, placeholder will set automatic
        if(uri != null && !uri.isEmpty()) {
            // The base URL and uri are joined as is, with no separator added, so uri must fit
            // directly after the base.
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(imageView.getContext());
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.setColorSchemeColors(imageView.getResources().getColor(R.color.light_gray));
            circularProgressDrawable.start();
            Picasso.get()
                    .load(KSNKApplication.IMAGE_BASE_URL + uri)
                    .error(placeholder)
                    .placeholder(circularProgressDrawable)
                    .into(imageView);
        } else {
            // For a null or empty uri, only the placeholder is handed to Picasso and the base URL
            // is not used.
            Picasso.get()
                    .load(placeholder)
                    .into(imageView);
        }
    }

    /**
     * downloading and positioning the image in imageView, the app's base url is prepended to uri
     * @param uri downloading uri
     * @param imageView where set to
     * @param placeholder will be shown if url is null
     */
    public static void loadPictureWithLog(String uri, ImageView imageView, int placeholder) {

        if (imageView == null) {
            Log.e(TAG, "can't set picture due to view is null!");
            return;
        }

        // if uri is incorrect, placeholder will set automatic
        if(uri != null && !uri.isEmpty()) {
            // Same flow as loadPicture, with a log line on each branch.
            Log.d(TAG, "downloading data...");
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(imageView.getContext());
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.setColorSchemeColors(imageView.getResources().getColor(R.color.light_gray));
            circularProgressDrawable.start();

            Picasso.get()
                    .load(KSNKApplication.IMAGE_BASE_URL + uri)
                    .error(placeholder)
                    .placeholder(circularProgressDrawable)
                    .into(imageView);
        } else {
            Log.d(TAG, "set default picture");
            Picasso.get()
                    .load(placeholder)
                    .into(imageView);
        }
    }

    /**
     * If you need to know, how large will be the ImageView,
     * you should wait until the overall activity layout has been performed.
     * @param uri download url
     * @param imageView set here to
     * @param placeholder if url is null
     */
    public static void loadPictureWhenLaidOut(String uri, ImageView imageView, int placeholder) {

        if (imageView == null) {
            Log.e(TAG, "can't set picture due to view is null!");
            return;
        }

        // The size is read only after layout. Removing the listener first makes this run once
        // rather than on every later layout pass.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // At this point the layout is complete and the dimensions of viewObj and any child views are known.

                        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        int height = imageView.getHeight();
                        // A view not yet measured reports 0, so 100 is used instead. Width is 0.7
                        // of the height: 200 gives 140, and the fallback 100 gives 70.
                        if (height < 1) {
                            height = 100;
                        }
                        int width = (int)((float)height * .7f);
                        Log.d(getTag(), "imageView will applying sizes: " + width + ", " + height);

                        // if uri is incorrect, placeholder will set automatic
                        if(uri != null && !uri.isEmpty()) {
                            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(imageView.getContext());
                            circularProgressDrawable.setStrokeWidth(5f);
                            circularProgressDrawable.setCenterRadius(30f);
                            circularProgressDrawable.setColorSchemeColors(imageView.getResources().getColor(R.color.light_gray));
                            circularProgressDrawable.start();
                            // Width goes to Picasso with 0 as the second argument; the measured
                            // height itself is not passed.
                            Picasso.get()
                                    .load(KSNKApplication.IMAGE_BASE_URL + uri)
                                    .error(placeholder)
                                    .resize(width, 0)
                                    .placeholder(circularProgressDrawable)
                                    .into(imageView);
                        } else {
                            Picasso.get()
                                    .load(placeholder)
                                    .resize(width, 0)
                                    .into(imageView);
                        }
                    }
                });
    }

    /**
     * this method return flag emoji, which is representated by the country code
     * @param countryCode is alpha2
     * @return two regional indicator symbols forming the flag
     */
    public static String getFlagEmoji(String countryCode) {
        // Length is counted in UTF-16 units, and letters are neither checked nor upper-cased. Only
        // A to Z land in the regional indicator range; any other char is shifted by the same
        // Delta.
        if (countryCode == null || countryCode.length() != 2) {
            Log.e(TAG, "getFlag(): param must be alpha-2 code!");
            return "";
        }

        String[] aInternational = new String[] { "\ud83c\uddE6", "\ud83c\uddE7",
                "\ud83c\uddE8", "\ud83c\uddE9",
                "\ud83c\uddEA", "\ud83c\uddEB",
                "\ud83c\uddEC", "\ud83c\uddED",
                "\ud83c\uddEE", "\ud83c\uddEF",
                "\ud83c\uddF0", "\ud83c\uddF1",
                "\ud83c\uddF2", "\ud83c\uddF3",
                "\ud83c\uddF4", "\ud83c\uddF5",
                "\ud83c\uddF6", "\ud83c\uddF7",
                "\ud83c\uddF8", "\ud83c\uddF9",
                "\ud83c\uddFA", "\ud83c\uddFB",
                "\ud83c\uddFC", "\ud83c\uddFD",
                "\ud83c\uddFE", "\ud83c\uddFF",
        };
        // Only the first table entry is read, to derive Delta. Both letters are offset from it.
        char a = "A".charAt(0);
// the difference between the code of the 1st Latin letter (65) and the 1st regional indicator letter (127462)
        int Delta = Character.codePointAt(aInternational[0], 0) - (int)a;

        // For "MD", 'M' (77) becomes 77 + Delta and 'D' (68) becomes 68 + Delta. Each is above the
        // BMP, so toChars yields a surrogate pair.
        int firstLetter = Character.codePointAt(countryCode, 0) + Delta;
        int secondLetter = Character.codePointAt(countryCode, 1) + Delta;

        return (new String(Character.toChars(firstLetter)) +
                new String(Character.toChars(secondLetter)));
    }

    public static void boldBeforeColon(TextView view) {
        if (view == null) return;
        CharSequence text = view.getText();
        if (text == null || text.length() <= 0) return;
        String plainTextString = text.toString();
        int positionOfColon = plainTextString.indexOf(':');
        if (positionOfColon <= 0) return; // don't make colon bold and don't make error
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // The span covers [0, colon), so the colon stays plain: "Name: Ann" bolds "Name". Only the
        // first colon counts.
        builder.setSpan(boldSpan, 0, positionOfColon, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(new SpannableString(builder));
    }

    /**
     * all passed textViews will be bold until the ':'
     * @param views maybe one, maybe many maybe zero
     */
    public static void boldBeforeColonAll(TextView... views) {
        // Null entries are skipped inside boldBeforeColon, and an empty call does nothing.
        for (TextView view : views) {
            boldBeforeColon(view);
        }
    }

    /**
     * loads picture from the app's image base url + uri
     * @param uri relative path of the image
     * @param imageView is view where be set to
     */
    public static void loadPictureOrLog(String uri, ImageView imageView) {
        // Unlike loadPicture there is no placeholder, so on a bad uri the view keeps whatever it
        // showed before.
        if (uri == null || uri.isEmpty() || imageView == null) {
            Log.e(TAG, "can't download and set picture! " + uri);
            return;
        }
        Picasso.get()
                .load(KSNKApplication.IMAGE_BASE_URL + uri)
                .into(imageView);
    }

    /**
     * sets height of listView = items * height of item, helps to avoid scroll of parent layout
     * @param listView will be resized
     */
    public static void setListViewHeight(ListView listView) {
        if (listView != null) {
            Adapter listAdapter = listView.getAdapter();
            int listAdapterCount = 0;
            if (listAdapter != null) {
                listAdapterCount = listAdapter.getCount();
            }

            // Each row is built and measured unconstrained. Three rows of 50 px with a 2 px
            // divider give 150 + 2 * 2 = 154. An empty adapter gives a height of -dividerHeight.
            int summaryTotalHeight = 0;
            for (int listItemCounter = 0; listItemCounter < listAdapterCount; listItemCounter++) {
                // A null convertView makes the adapter build a new row for every position.
                View listItem = listAdapter.getView(listItemCounter, null, listView);
                listItem.measure(0, 0);
                summaryTotalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            layoutParams.height = summaryTotalHeight + (listView.getDividerHeight() * (listAdapterCount - 1));

            // Setting the params again requests a new layout with the computed height.
            listView.setLayoutParams(layoutParams);
        } else {
            Log.e(TAG, "listView can't be null!");
        }
    }
}
