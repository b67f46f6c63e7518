package md.netinfo.adminapp.view.adapter;

import androidx.annotation.NonNull;

import kotlin.Metadata;

import md.netinfo.adminapp.utils.FilterItem;

@Metadata(
        d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&¢\u0006\u0004\b\u0005\u0010\u0006¨\u0006\u0007"},
        d2 = {"Lmd/netinfo/adminapp/view/adapter/x;", "", "Lmd/netinfo/adminapp/utils/h;", "filterObject", "Lkotlin/U0;", "a", "(Lmd/netinfo/adminapp/utils/h;)V", "app_prodRelease"},
        k = 1,
        mv = {2, 1, 0},
        xi = 48
)
public interface FilterCallback {
    void onFilterSelected(@NonNull FilterItem filterObject);
}
