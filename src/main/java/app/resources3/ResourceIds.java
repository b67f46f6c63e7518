/*
 * Constant tables of resource identifiers, one nested class per group, with values in ascending
 * order inside each group. The plain int fields are compile-time constants, so code using them
 * gets the number copied in when compiled and must be recompiled if a value changes. StyleableIds
 * differs: each array lists attribute identifiers and the int constants after it are positions in
 * that array. The groups' numeric ranges do not overlap; the only values repeated across classes
 * are AttrIds values that also sit inside StyleableIds arrays.
 */
package app.resources3;

/**
 * Resource identifiers, grouped by resource type.
 */
public final class ResourceIds {
    /**
     * Private constructors here and in every nested class leave only static access.
     */
    private ResourceIds() {
    }

    /**
     * Two consecutive runs: a to g take seven adjacent values, h to v fifteen adjacent values
     * further up.
     */
    public static final class DimenIds {
        private DimenIds() {}

        public static final int a = 2131166036;

        public static final int b = 2131166037;

        public static final int c = 2131166038;

        public static final int d = 2131166039;

        public static final int e = 2131166040;

        public static final int f = 2131166041;

        public static final int g = 2131166042;

        public static final int h = 2131166737;

        public static final int i = 2131166738;

        public static final int j = 2131166739;

        public static final int k = 2131166740;

        public static final int l = 2131166741;

        public static final int m = 2131166742;

        public static final int n = 2131166743;

        public static final int o = 2131166744;

        public static final int p = 2131166745;

        public static final int q = 2131166746;

        public static final int r = 2131166747;

        public static final int s = 2131166748;

        public static final int t = 2131166749;

        public static final int u = 2131166750;

        public static final int v = 2131166751;
    }

    /**
     * a through G take 33 consecutive values; from H on the values keep rising but with gaps.
     */
    public static final class IdIds {
        private IdIds() {}

        public static final int a = 2131296273;

        public static final int b = 2131296274;

        public static final int c = 2131296275;

        public static final int d = 2131296276;

        public static final int e = 2131296277;

        public static final int f = 2131296278;

        public static final int g = 2131296279;

        public static final int h = 2131296280;

        public static final int i = 2131296281;

        public static final int j = 2131296282;

        public static final int k = 2131296283;

        public static final int l = 2131296284;

        public static final int m = 2131296285;

        public static final int n = 2131296286;

        public static final int o = 2131296287;

        public static final int p = 2131296288;

        public static final int q = 2131296289;

        public static final int r = 2131296290;

        public static final int s = 2131296291;

        public static final int t = 2131296292;

        public static final int u = 2131296293;

        public static final int v = 2131296294;

        public static final int w = 2131296295;

        public static final int x = 2131296296;

        public static final int y = 2131296297;

        public static final int z = 2131296298;

        public static final int A = 2131296299;

        public static final int B = 2131296300;

        public static final int C = 2131296301;

        public static final int D = 2131296302;

        public static final int E = 2131296303;

        public static final int F = 2131296304;

        public static final int G = 2131296305;

        public static final int H = 2131296317;

        public static final int I = 2131296319;

        public static final int J = 2131296321;

        public static final int K = 2131296328;

        public static final int L = 2131296329;

        public static final int M = 2131296351;

        public static final int N = 2131296368;

        public static final int O = 2131296423;

        public static final int P = 2131296493;

        public static final int Q = 2131296617;

        public static final int R = 2131296668;

        public static final int S = 2131296669;

        public static final int T = 2131296684;

        public static final int U = 2131296689;

        public static final int V = 2131296751;

        public static final int W = 2131296752;

        public static final int X = 2131296869;

        public static final int Y = 2131296873;

        public static final int Z = 2131296874;

        /**
         * Names continue past Z as a letter plus 0, keeping declaration order in step with
         * ascending value up to o0.
         */
        public static final int a0 = 2131296875;

        public static final int b0 = 2131296966;

        public static final int c0 = 2131296967;

        public static final int d0 = 2131297070;

        public static final int e0 = 2131297071;

        public static final int f0 = 2131297072;

        public static final int g0 = 2131297073;

        public static final int h0 = 2131297077;

        public static final int i0 = 2131297079;

        public static final int j0 = 2131297080;

        public static final int k0 = 2131297081;

        public static final int l0 = 2131297106;

        public static final int m0 = 2131297108;

        public static final int n0 = 2131297202;

        public static final int o0 = 2131297203;
    }

    /**
     * Each array is followed by one int per element giving that element's position in order: b to
     * f index a, h to n index g, p to y index o, A to L index z, N and O index M. Inserting or
     * reordering an array entry shifts positions, so the matching index constants have to be
     * renumbered with it.
     */
    public static final class StyleableIds {
        private StyleableIds() {}

        /**
         * Five ascending entries; the fourth equals AttrIds.a and the others are not in AttrIds.
         */
        public static final int a[] = { 16843173, 16843551, 16844359, 2130968623, 2130969221 };

        /**
         * For example b = 0 reads a[0] and f = 4 reads a[4], the last of its five entries.
         */
        public static final int b = 0;

        public static final int c = 1;

        public static final int d = 2;

        public static final int e = 3;

        public static final int f = 4;

        /**
         * Seven ascending entries; the first six equal AttrIds c to h in order, the seventh is not
         * in AttrIds.
         */
        public static final int g[] = { 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110 };

        public static final int h = 0;

        public static final int i = 1;

        public static final int j = 2;

        public static final int k = 3;

        public static final int l = 4;

        public static final int m = 5;

        /**
         * n = 6 is the last valid position in g, whose length is 7.
         */
        public static final int n = 6;

        /**
         * Ten ascending entries; the last five equal AttrIds b, i, j, k and l in that order.
         */
        public static final int o[] = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969102, 2130969111, 2130969112, 2130969113, 2130969852 };

        public static final int p = 0;

        public static final int q = 1;

        public static final int r = 2;

        public static final int s = 3;

        public static final int t = 4;

        public static final int u = 5;

        public static final int v = 6;

        public static final int w = 7;

        public static final int x = 8;

        /**
         * y = 9 points at o[9], the entry equal to AttrIds.l.
         */
        public static final int y = 9;

        /**
         * Twelve ascending entries, none of them in AttrIds; A through L index them 0 to 11.
         */
        public static final int z[] = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

        public static final int A = 0;

        public static final int B = 1;

        public static final int C = 2;

        public static final int D = 3;

        public static final int E = 4;

        public static final int F = 5;

        public static final int G = 6;

        public static final int H = 7;

        public static final int I = 8;

        public static final int J = 9;

        public static final int K = 10;

        public static final int L = 11;

        /**
         * Two entries; M[0] holds the same value as a[0], so that attribute appears in two arrays
         * at position 0 of each.
         */
        public static final int M[] = { 16843173, 16844052 };

        public static final int N = 0;

        public static final int O = 1;
    }

    /**
     * Every value here appears in a StyleableIds array: a in a, c to h in g, and b with i to l in
     * o.
     */
    public static final class AttrIds {
        private AttrIds() {}

        public static final int a = 2130968623;

        public static final int b = 2130969102;

        public static final int c = 2130969104;

        public static final int d = 2130969105;

        public static final int e = 2130969106;

        public static final int f = 2130969107;

        public static final int g = 2130969108;

        public static final int h = 2130969109;

        public static final int i = 2130969111;

        public static final int j = 2130969112;

        public static final int k = 2130969113;

        public static final int l = 2130969852;
    }

    /**
     * Values rise with gaps; a and b are adjacent, as are f and g in a higher run.
     */
    public static final class StringIds {
        private StringIds() {}

        public static final int a = 2131952095;

        public static final int b = 2131952096;

        public static final int c = 2131952098;

        public static final int d = 2131952101;

        public static final int e = 2131952103;

        public static final int f = 2131952466;

        public static final int g = 2131952467;
    }

    /**
     * a to h are eight consecutive values; one value is skipped before i, then i to l continue
     * consecutively.
     */
    public static final class DrawableIds {
        private DrawableIds() {}

        public static final int a = 2131231024;

        public static final int b = 2131231025;

        public static final int c = 2131231026;

        public static final int d = 2131231027;

        public static final int e = 2131231028;

        public static final int f = 2131231029;

        public static final int g = 2131231030;

        public static final int h = 2131231031;

        public static final int i = 2131231033;

        public static final int j = 2131231034;

        public static final int k = 2131231035;

        public static final int l = 2131231036;
    }

    /**
     * a stands alone; b and c, d and e, f and g form adjacent pairs.
     */
    public static final class LayoutIds {
        private LayoutIds() {}

        public static final int a = 2131492930;

        public static final int b = 2131493039;

        public static final int c = 2131493040;

        public static final int d = 2131493047;

        public static final int e = 2131493048;

        public static final int f = 2131493052;

        public static final int g = 2131493053;
    }

    /**
     * Single-entry group.
     */
    public static final class IntegerIds {
        private IntegerIds() {}

        public static final int a = 2131361861;
    }

    /**
     * a and b are adjacent, and c and d form a second adjacent pair higher up.
     */
    public static final class ColorIds {
        private ColorIds() {}

        public static final int a = 2131099676;

        public static final int b = 2131099677;

        public static final int c = 2131100429;

        public static final int d = 2131100430;
    }

    /**
     * Single-entry group.
     */
    public static final class MipmapIds {
        private MipmapIds() {}

        public static final int a = 2131886823;
    }
}
