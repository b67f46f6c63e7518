package md.netinfo.adminapp.compose.common;

import A3.p_2;

import androidx.compose.runtime.y_2;

import kotlin.Metadata;
import kotlin.U0_2;

import s5.l_2;

@Metadata(
        k = 3,
        mv = {2, 1, 0},
        xi = 48
)
public final class DropDownSportRankComposables {
    @l_2
    public static final DropDownSportRankComposables INSTANCE = new DropDownSportRankComposables();
    // Built once at class initialization, so every getter call returns the same instance.
    @l_2
    private static p_2<y_2, Integer, U0_2> dropDownSportRankLambda = (p_2<y_2, Integer, U0_2>) (p_2) androidx.compose.runtime.internal.c_2.c(-1115109746, false, DropDownSportRankLambda.INSTANCE);

    @l_2
    public final p_2<y_2, Integer, U0_2> getDropDownSportRankLambda() {
        return dropDownSportRankLambda;
    }
}
