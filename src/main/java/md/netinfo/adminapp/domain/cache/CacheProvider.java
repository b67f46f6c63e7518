package md.netinfo.adminapp.domain.cache;

import kotlin.Metadata;

import androidx.annotation.Nullable;

@Metadata(d1 = "\u0000\u000e\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0000\n\u0002\b\u0003\bf\u0018\u0000*\u0004\b\u0000\u0010\u00012\u00020\u0002J\u0011\u0010\u0003\u001a\u0004\u0018\u00018\u0000H&¢\u0006\u0004\b\u0003\u0010\u0004¨\u0006\u0005", d2 = {"Lmd/netinfo/adminapp/domain/cache/e;", "T", "", "a", "()Ljava/lang/Object;", "domain"}, k = 1, mv = {2, 1, 0}, xi = 48)
public interface CacheProvider<T> {
    /**
     * get value or null
     * @return T or null
     */
    @Nullable
    T fetch();
}
