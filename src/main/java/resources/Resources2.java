/*
 * Holds Android resource IDs as int constants, grouped into nested holder classes by resource
 * kind, plus Styleables, whose int[] arrays list attribute IDs and whose index constants give
 * positions inside those arrays. There is no state or behavior: every class here is final with a
 * private constructor, so nothing is instantiated or extended. The int fields are compile-time
 * constants, so classes that read them compile the values into their own bytecode and must be
 * rebuilt when a value here changes; the int[] fields are ordinary static references and are not
 * inlined.
 */
package resources;

/**
 * Outer holder only; it declares no fields of its own, just the nested groups.
 */
public final class Resources2 {
    private Resources2() { }

    /**
     * Attribute IDs; each name spells its value in hexadecimal, so renaming or renumbering one
     * field means keeping the two in step.
     */
    public static final class Attributes {
        /**
         * Worked example: 0x7F04002F is 2130706432 (0x7F000000) plus 262144 (0x40000) plus 47
         * (0x2F), giving 2130968623, the same value fiveAttrs holds at index 3.
         */
        static public final int res7f04002f = 2130968623;
        static public final int res7f04020e = 2130969102;
        static public final int res7f040210 = 2130969104;
        static public final int res7f040211 = 2130969105;
        static public final int res7f040212 = 2130969106;
        static public final int res7f040213 = 2130969107;
        static public final int res7f040214 = 2130969108;
        static public final int res7f040215 = 2130969109;
        static public final int res7f040217 = 2130969111;
        static public final int res7f040218 = 2130969112;
        static public final int res7f040219 = 2130969113;
        static public final int res7f0404fc = 2130969852;

        private Attributes() { }
    }

    /**
     * Color IDs; all four share the high bits 0x7F06, e.g. res7f06030d is 2131099648 (0x7F060000)
     * plus 781 (0x30D), giving 2131100429.
     */
    public static final class Colors {
        static public final int res7f06030d = 2131100429;
        static public final int res7f06030e = 2131100430;
        static public final int res7f06031b = 2131100443;
        static public final int res7f06031d = 2131100445;

        private Colors() { }
    }

    /**
     * Dimension IDs in two runs of consecutive values, 0x7F070354 to 0x7F07035A and 0x7F070611 to
     * 0x7F07061F, each name step adding 1 to the value.
     */
    public static final class Dimens {
        static public final int res7f070354 = 2131166036;
        static public final int res7f070355 = 2131166037;
        static public final int res7f070356 = 2131166038;
        static public final int res7f070357 = 2131166039;
        static public final int res7f070358 = 2131166040;
        static public final int res7f070359 = 2131166041;
        static public final int res7f07035a = 2131166042;
        static public final int res7f070611 = 2131166737;
        static public final int res7f070612 = 2131166738;
        static public final int res7f070613 = 2131166739;
        static public final int res7f070614 = 2131166740;
        static public final int res7f070615 = 2131166741;
        static public final int res7f070616 = 2131166742;
        static public final int res7f070617 = 2131166743;
        static public final int res7f070618 = 2131166744;
        static public final int res7f070619 = 2131166745;
        static public final int res7f07061a = 2131166746;
        static public final int res7f07061b = 2131166747;
        static public final int res7f07061c = 2131166748;
        static public final int res7f07061d = 2131166749;
        static public final int res7f07061e = 2131166750;
        static public final int res7f07061f = 2131166751;

        private Dimens() { }
    }

    /**
     * Drawable IDs under 0x7F08, e.g. res7f080130 is 2131230720 plus 304, giving 2131231024.
     */
    public static final class Drawables {
        static public final int res7f080130 = 2131231024;
        static public final int res7f080131 = 2131231025;
        static public final int res7f080132 = 2131231026;
        static public final int res7f080133 = 2131231027;
        static public final int res7f080134 = 2131231028;
        static public final int res7f080135 = 2131231029;
        static public final int res7f080136 = 2131231030;
        static public final int res7f080137 = 2131231031;
        static public final int res7f080139 = 2131231033;
        static public final int res7f08013a = 2131231034;
        static public final int res7f08013b = 2131231035;
        static public final int res7f08013c = 2131231036;

        private Drawables() { }
    }

    /**
     * View IDs under 0x7F09; declaration order is not numeric order, since the two 0x7F0903Bx
     * entries come before 0x7F09003D.
     */
    public static final class Ids {
        static public final int res7f0903b2 = 2131297202;
        static public final int res7f0903b3 = 2131297203;
        static public final int res7f09003d = 2131296317;
        static public final int res7f09003f = 2131296319;
        static public final int res7f090041 = 2131296321;
        static public final int res7f090048 = 2131296328;
        static public final int res7f090049 = 2131296329;
        static public final int res7f09005f = 2131296351;
        static public final int res7f090070 = 2131296368;
        static public final int res7f0900a7 = 2131296423;
        static public final int res7f090169 = 2131296617;
        static public final int res7f09019c = 2131296668;
        static public final int res7f09019d = 2131296669;
        static public final int res7f0901ac = 2131296684;
        static public final int res7f0901b1 = 2131296689;
        static public final int res7f0901ef = 2131296751;
        static public final int res7f0901f0 = 2131296752;
        static public final int res7f090265 = 2131296869;
        static public final int res7f090269 = 2131296873;
        static public final int res7f09026a = 2131296874;
        static public final int res7f09026b = 2131296875;
        static public final int res7f0902c6 = 2131296966;
        static public final int res7f0902c7 = 2131296967;
        static public final int res7f090337 = 2131297079;
        static public final int res7f090338 = 2131297080;
        static public final int res7f090339 = 2131297081;
        static public final int res7f090352 = 2131297106;
        static public final int res7f090354 = 2131297108;

        private Ids() { }
    }

    /**
     * Single integer-resource ID, 0x7F0A0045 or 2131361861.
     */
    public static final class Integers {
        static public final int res7f0a0045 = 2131361861;

        private Integers() { }
    }

    /**
     * Layout IDs, all under 0x7F0C.
     */
    public static final class Layouts {
        static public final int res7f0c00af = 2131493039;
        static public final int res7f0c00b0 = 2131493040;
        static public final int res7f0c00b7 = 2131493047;
        static public final int res7f0c00b8 = 2131493048;
        static public final int res7f0c00bc = 2131493052;
        static public final int res7f0c00bd = 2131493053;

        private Layouts() { }
    }

    /**
     * Single style ID, 0x7F1202E7 or 2131886823.
     */
    public static final class Styles {
        static public final int res7f1202e7 = 2131886823;

        private Styles() { }
    }

    /**
     * String IDs, all under 0x7F13.
     */
    public static final class Strings {
        static public final int res7f1301df = 2131952095;
        static public final int res7f1301e0 = 2131952096;
        static public final int res7f1301e2 = 2131952098;
        static public final int res7f1301e5 = 2131952101;
        static public final int res7f1301e7 = 2131952103;
        static public final int res7f130352 = 2131952466;
        static public final int res7f130353 = 2131952467;

        private Strings() { }
    }

    /**
     * Each int[] below pairs with the index constants named after it: array name, underscore, then
     * the hex of the element at that index. The word before the underscore gives the array length,
     * and indexes run from 0 to length minus one in array order.
     */
    public static final class Styleables {
        /**
         * Example: twelveAttrs_0101019d is 0 because twelveAttrs[0] is 16843165, which is
         * 0x0101019D.
         */
        static public final int twelveAttrs_0101019d = 0;
        static public final int twelveAttrs_0101019e = 1;
        static public final int twelveAttrs_010101a1 = 2;
        static public final int twelveAttrs_010101a2 = 3;
        static public final int twelveAttrs_010101a3 = 4;
        static public final int twelveAttrs_010101a4 = 5;
        static public final int twelveAttrs_01010201 = 6;
        static public final int twelveAttrs_0101020b = 7;
        static public final int twelveAttrs_01010510 = 8;
        static public final int twelveAttrs_01010511 = 9;
        static public final int twelveAttrs_01010512 = 10;
        static public final int twelveAttrs_01010513 = 11;
        /**
         * twoAttrs and fiveAttrs both start with 16843173 (0x010101A5), so the same attribute sits
         * at index 0 of each.
         */
        static public final int twoAttrs_010101a5 = 0;
        static public final int twoAttrs_01010514 = 1;
        static public final int fiveAttrs_010101a5 = 0;
        static public final int fiveAttrs_0101031f = 1;
        static public final int fiveAttrs_01010647 = 2;
        static public final int fiveAttrs_7f04002f = 3;
        static public final int fiveAttrs_7f040285 = 4;
        /**
         * sevenAttrs is the unbroken run 2130969104 to 2130969110, that is 0x7F040210 to
         * 0x7F040216, so its index is the low hex digit minus 0.
         */
        static public final int sevenAttrs_7f040210 = 0;
        static public final int sevenAttrs_7f040211 = 1;
        static public final int sevenAttrs_7f040212 = 2;
        static public final int sevenAttrs_7f040213 = 3;
        static public final int sevenAttrs_7f040214 = 4;
        static public final int sevenAttrs_7f040215 = 5;
        static public final int sevenAttrs_7f040216 = 6;
        /**
         * tenAttrs holds 0x0101xxxx values at indexes 0 to 4 and 0x7F04xxxx values at 5 to 9;
         * tenAttrs_7f04020e is 5 because tenAttrs[5] is 2130969102.
         */
        static public final int tenAttrs_01010532 = 0;
        static public final int tenAttrs_01010533 = 1;
        static public final int tenAttrs_0101053f = 2;
        static public final int tenAttrs_0101056f = 3;
        static public final int tenAttrs_01010570 = 4;
        static public final int tenAttrs_7f04020e = 5;
        static public final int tenAttrs_7f040217 = 6;
        static public final int tenAttrs_7f040218 = 7;
        static public final int tenAttrs_7f040219 = 8;
        static public final int tenAttrs_7f0404fc = 9;

        private Styleables() { }

        /**
         * Every array is in ascending numeric order and its index constants follow that order, so
         * inserting an element means renumbering every later constant of that array.
         */
        static public final int[] fiveAttrs = { 16843173, 16843551, 16844359, 2130968623,
                2130969221 };
        static public final int[] sevenAttrs = { 2130969104, 2130969105, 2130969106, 2130969107, 2130969108,
                2130969109, 2130969110 };
        static public final int[] tenAttrs = { 16844082, 16844083, 16844095, 16844143, 16844144,
                2130969102, 2130969111, 2130969112, 2130969113, 2130969852 };
        static public final int[] twelveAttrs = { 16843165, 16843166, 16843169, 16843170, 16843171,
                16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        /**
         * twoAttrs[1] is 16844052, which is 0x01010514, matching twoAttrs_01010514 = 1.
         */
        static public final int[] twoAttrs = { 16843173, 16844052 };
    }
}
