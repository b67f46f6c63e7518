/*
 * Final class with one static method taking a search listener and a query string.
 */
package md.netinfo.adminapp.utils.view;

public final class SearchQueryUtils {
    public static void notifyQuery(AdminBaseActivity.SearchQueryListener searchListener,
                                   String query) {
    }
}
