/*
 * Extends SportRanksViewBase with only its two constructors and a GetSportRanksUseCase field.
 * Field injection happens after construction, so the field is still null inside the constructors.
 */
package md.netinfo.adminapp.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import references.GetSportRanksUseCase;

/**
 * Holds the sport rank choice of a form; the sport ranks use case is injected for the list.
 */
public class SportRanksView extends SportRanksViewBase {

    @Inject
    GetSportRanksUseCase getSportRanksUseCase;

    public SportRanksView(Context context) {
        super(context);
    }

    public SportRanksView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
