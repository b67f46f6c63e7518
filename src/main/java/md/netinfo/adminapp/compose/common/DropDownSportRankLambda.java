package md.netinfo.adminapp.compose.common;

import A3.p_2;

import androidx.compose.material3.I3_2;
import androidx.compose.runtime.B_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.y_2;
import androidx.compose.ui.res.k_2;

import kotlin.Metadata;
import kotlin.U0_2;

@Metadata(
        k = 3,
        mv = {2, 1, 0},
        xi = 48
)
final class DropDownSportRankLambda implements p_2 {
    public static final DropDownSportRankLambda INSTANCE = new DropDownSportRankLambda();

    DropDownSportRankLambda() {
    }

    @l_2
    @q_2(
            applier = "androidx.compose.ui.UiComposable"
    )
    public final void drawContent(y_2 $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and $composer.o() is
        // true, and W() is called instead.
        if (($changed & 3) != 2 || !$composer.o()) {
            // Trace start and end calls are both guarded by B_2.c0(), so they are emitted in
            // pairs.
            if (B_2.c0()) {
                B_2.p0(-1115109746, $changed, -1, "md.netinfo.adminapp.compose.common.ComposableSingletons$KDropDownSportRankKt.lambda$-1115109746.<anonymous> (KDropDownSportRank.kt:62)");
            }

            I3_2.c(k_2.d(2131886818, $composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (B_2.c0()) {
                B_2.o0();
                return;
            }
            return;
        } else {
            $composer.W();
        }
    }

    @Override
    public Object j0(Object o1, Object o2) {
        // The second argument must be a Number, otherwise the cast throws.
        drawContent((y_2) o1, ((Number) o2).intValue());
        return U0_2.a;
    }
}
