/*
 * Extends SelectionCategoriesViewBase with only its two constructors and a CategoryDataSource
 * field. Field injection happens after construction, so the field is still null inside the
 * constructors.
 */
package md.netinfo.adminapp.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import domain.CategoryDataSource;

/**
 * Holds the category filter of a drawer; the category data source is injected for the list.
 */
public class SelectionCategoriesView extends SelectionCategoriesViewBase {

    @Inject
    CategoryDataSource categoriesRepository;

    public SelectionCategoriesView(Context context) {
        super(context);
    }

    public SelectionCategoriesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
