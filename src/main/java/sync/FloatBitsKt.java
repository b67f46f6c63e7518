package sync;

import kotlin.Metadata;
import kotlin.PublishedApi;

@Metadata(
        mv = {1, 8, 0},
        k = 2,
        xi = 48,
        d1 = {"\0\u000e\n\u0002\u0010\b\n\0\n\u0002\u0010\u0007\n\u0002\b\u0003\u001a\u0018\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\u0081\b\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005"},
        d2 = {"", "bits", "", "a", "(I)F", "collection"}
)
public final class FloatBitsKt {
    @PublishedApi
    public static final float a(int bits) {
        return Float.intBitsToFloat(bits);
    }
}
