/*
 * Holds fixed int identifiers, split into nested holder classes by kind, plus index constants and
 * int arrays that pair up inside FeatureStyleableIds. The code has no behaviour of its own; other
 * code reads these values. Each scalar field is a static final int with a literal value, so javac
 * copies it into every class that reads it, and a changed value only reaches those readers once
 * they are recompiled. The arrays differ: they are read through the field at run time. Within each
 * holder the numeric suffix counts up in declaration order but the values skip, so a value
 * generally cannot be worked out from its name.
 */
package app.resources.feature;

public final class FeatureResourceIds {
    /**
     * The private constructor, repeated in every nested holder, means no instance can be created
     * from outside, so each class serves only as a namespace for its static fields.
     */
    private FeatureResourceIds() {
    }
    public static final class AttrIds {

        /**
         * ATTR_1 equals entry 3 of FeatureViewStyleable, the position that VIEW_3 in
         * FeatureStyleableIds numbers.
         */
        public static final int ATTR_1 = 2130968623;
        public static final int ATTR_2 = 2130968919;

        public static final int ATTR_3 = 2130969102;

        /**
         * ATTR_4 through ATTR_9 are the consecutive values 2130969104 to 2130969109, and they
         * equal the first six entries of FeatureGroupStyleable in the same order.
         */
        public static final int ATTR_4 = 2130969104;
        public static final int ATTR_5 = 2130969105;
        public static final int ATTR_6 = 2130969106;
        public static final int ATTR_7 = 2130969107;
        public static final int ATTR_8 = 2130969108;
        public static final int ATTR_9 = 2130969109;

        /**
         * After ATTR_9 ends at 2130969109 the next value is 2130969111. ATTR_10 to ATTR_12 are
         * entries 6 to 8 of FeatureTextStyleable, ATTR_21 is entry 9 and ATTR_3 is entry 5.
         */
        public static final int ATTR_10 = 2130969111;
        public static final int ATTR_11 = 2130969112;
        public static final int ATTR_12 = 2130969113;

        public static final int ATTR_13 = 2130969220;

        /**
         * ATTR_14 to ATTR_19 fill entries 1 to 6 of FeatureFontStyleable, in the order declared
         * here, so FONT_1 lines up with ATTR_14 and FONT_6 with ATTR_19.
         */
        public static final int ATTR_14 = 2130969237;
        public static final int ATTR_15 = 2130969238;
        public static final int ATTR_16 = 2130969239;

        public static final int ATTR_17 = 2130969288;

        public static final int ATTR_18 = 2130969298;
        public static final int ATTR_19 = 2130969299;

        public static final int ATTR_20 = 2130969646;

        public static final int ATTR_21 = 2130969852;
        private AttrIds() {
        }
    }

    /**
     * Seven color identifiers. COLOR_1 to COLOR_3 are consecutive, then the values jump to
     * 2131100437 and 2131100443, so neighbouring names are not neighbouring values.
     */
    public  static final class ColorIds {
        public static final int COLOR_1 = 2131100429;
        public static final int COLOR_2 = 2131100430;
        public static final int COLOR_3 = 2131100431;

        public static final int COLOR_4 = 2131100437;

        public static final int COLOR_5 = 2131100443;
        public static final int COLOR_6 = 2131100444;
        public static final int COLOR_7 = 2131100445;
        private ColorIds() {
        }
    }

    /**
     * Twenty-six dimension identifiers in three consecutive runs: DIMEN_1 to DIMEN_7 span
     * 2131166036 to 2131166042, DIMEN_8 to DIMEN_22 span 2131166737 to 2131166751, and DIMEN_23 to
     * DIMEN_26 span 2131166758 to 2131166761.
     */
    public static final class DimenIds {
        public static final int DIMEN_1 = 2131166036;
        public static final int DIMEN_2 = 2131166037;
        public static final int DIMEN_3 = 2131166038;
        public static final int DIMEN_4 = 2131166039;
        public static final int DIMEN_5 = 2131166040;
        public static final int DIMEN_6 = 2131166041;
        public static final int DIMEN_7 = 2131166042;

        public static final int DIMEN_8 = 2131166737;
        public static final int DIMEN_9 = 2131166738;
        public static final int DIMEN_10 = 2131166739;
        public static final int DIMEN_11 = 2131166740;
        public static final int DIMEN_12 = 2131166741;
        public static final int DIMEN_13 = 2131166742;
        public static final int DIMEN_14 = 2131166743;
        public static final int DIMEN_15 = 2131166744;

        public static final int DIMEN_16 = 2131166745;
        public static final int DIMEN_17 = 2131166746;
        public static final int DIMEN_18 = 2131166747;
        public static final int DIMEN_19 = 2131166748;
        public static final int DIMEN_20 = 2131166749;
        public static final int DIMEN_21 = 2131166750;
        public static final int DIMEN_22 = 2131166751;

        public static final int DIMEN_23 = 2131166758;

        public static final int DIMEN_24 = 2131166759;
        public static final int DIMEN_25 = 2131166760;
        public static final int DIMEN_26 = 2131166761;
        private DimenIds() {
        }
    }

    /**
     * Twelve drawable identifiers. The run skips 2131231032, so DRAWABLE_9 is 2131231033 rather
     * than DRAWABLE_1 plus 8.
     */
    public static final class DrawableIds {

        public static final int DRAWABLE_1 = 2131231024;
        public static final int DRAWABLE_2 = 2131231025;
        public static final int DRAWABLE_3 = 2131231026;
        public static final int DRAWABLE_4 = 2131231027;
        public static final int DRAWABLE_5 = 2131231028;
        public static final int DRAWABLE_6 = 2131231029;
        public static final int DRAWABLE_7 = 2131231030;
        public static final int DRAWABLE_8 = 2131231031;

        public static final int DRAWABLE_9 = 2131231033;

        public static final int DRAWABLE_10 = 2131231034;
        public static final int DRAWABLE_11 = 2131231035;
        public static final int DRAWABLE_12 = 2131231036;
        private DrawableIds() {
        }
    }


    /**
     * Forty view identifiers, ascending but irregularly spaced. VIEW_1 here is 2131296306, while
     * FeatureStyleableIds.VIEW_1 further down is the plain index 1, so the holder must be named
     * when these are referenced.
     */
    public static final class ViewIds {
        public static final int VIEW_1 = 2131296306;
        public static final int VIEW_2 = 2131296317;
        public static final int VIEW_3 = 2131296319;
        public static final int VIEW_4 = 2131296321;
        public static final int VIEW_5 = 2131296328;
        public static final int VIEW_6 = 2131296329;
        public static final int VIEW_7 = 2131296351;
        public static final int VIEW_8 = 2131296368;

        public static final int VIEW_9 = 2131296369;
        public static final int VIEW_10 = 2131296399;
        public static final int VIEW_11 = 2131296423;
        public static final int VIEW_12 = 2131296565;
        public static final int VIEW_13 = 2131296567;
        public static final int VIEW_14 = 2131296617;
        public static final int VIEW_15 = 2131296668;
        public static final int VIEW_16 = 2131296669;
        public static final int VIEW_17 = 2131296684;
        public static final int VIEW_18 = 2131296689;
        public static final int VIEW_19 = 2131296747;
        public static final int VIEW_20 = 2131296751;
        public static final int VIEW_21 = 2131296752;

        public static final int VIEW_22 = 2131296810;

        public static final int VIEW_23 = 2131296868;
        public static final int VIEW_24 = 2131296869;
        public static final int VIEW_25 = 2131296873;
        public static final int VIEW_26 = 2131296874;
        public static final int VIEW_27 = 2131296875;

        public static final int VIEW_28 = 2131296964;

        public static final int VIEW_29 = 2131296966;
        public static final int VIEW_30 = 2131296967;

        public static final int VIEW_31 = 2131297053;
        public static final int VIEW_32 = 2131297059;

        public static final int VIEW_33 = 2131297079;
        public static final int VIEW_34 = 2131297080;
        public static final int VIEW_35 = 2131297081;
        public static final int VIEW_36 = 2131297106;
        public static final int VIEW_37 = 2131297108;
        public static final int VIEW_38 = 2131297202;
        public static final int VIEW_39 = 2131297203;
        public static final int VIEW_40 = 2131297207;
        private ViewIds() {
        }
    }


    /**
     * INTEGER_2 (2131361861) is the only one of these two values that ResourceIds in
     * app.resources.main also declares, there under the name INTEGER_1.
     */
    public static final class IntegerIds {
        public static final int INTEGER_1 = 2131361796;
        public static final int INTEGER_2 = 2131361861;
        private IntegerIds() {
        }
    }

    /**
     * Fifteen layout identifiers in one unbroken run from 2131493039 to 2131493053, so LAYOUT_n
     * equals 2131493038 plus n. For example, LAYOUT_15 is 2131493038 + 15 = 2131493053. This holds
     * only while the run stays unbroken.
     */
    public static final class LayoutIds {
        public static final int LAYOUT_1 = 2131493039;
        public static final int LAYOUT_2 = 2131493040;
        public static final int LAYOUT_3 = 2131493041;
        public static final int LAYOUT_4 = 2131493042;
        public static final int LAYOUT_5 = 2131493043;
        public static final int LAYOUT_6 = 2131493044;
        public static final int LAYOUT_7 = 2131493045;
        public static final int LAYOUT_8 = 2131493046;
        public static final int LAYOUT_9 = 2131493047;
        public static final int LAYOUT_10 = 2131493048;
        public static final int LAYOUT_11 = 2131493049;
        public static final int LAYOUT_12 = 2131493050;
        public static final int LAYOUT_13 = 2131493051;
        public static final int LAYOUT_14 = 2131493052;
        public static final int LAYOUT_15 = 2131493053;
        private LayoutIds() {
        }
    }

    /**
     * A single string identifier with the same value as ResourceIds.StringIds.STRING_1.
     */
    public static final class StringIds {
        public static final int STRING_1 = 2131886823;
        private StringIds() {
        }
    }

    /**
     * STYLE_1 to STYLE_10 are consecutive from 2131952095. STYLE_11 and STYLE_12 start a second
     * run at 2131952466, and STYLE_13 stands alone at 2131952776.
     */
    public static final class StyleIds {
        public static final int STYLE_1 = 2131952095;
        public static final int STYLE_2 = 2131952096;
        public static final int STYLE_3 = 2131952097;
        public static final int STYLE_4 = 2131952098;
        public static final int STYLE_5 = 2131952099;
        public static final int STYLE_6 = 2131952100;
        public static final int STYLE_7 = 2131952101;
        public static final int STYLE_8 = 2131952102;
        public static final int STYLE_9 = 2131952103;
        public static final int STYLE_10 = 2131952104;
        public static final int STYLE_11 = 2131952466;
        public static final int STYLE_12 = 2131952467;

        public static final int STYLE_13 = 2131952776;
        private StyleIds() {
        }
    }

    /**
     * Pairs seven int arrays with index constants. Each group of constants that shares a prefix
     * counts from 0 to one less than the length of its matching array; for example, TEXT_0 to
     * TEXT_9 give ten positions for the ten entries of FeatureTextStyleable. The number values
     * repeat across groups, so TEXT_2, SWITCH_2 and GROUP_2 are all 2, and the constant alone does
     * not say which array it belongs to.
     */
    public static final class FeatureStyleableIds {
        public static final int TEXT_0 = 0;
        public static final int TEXT_1 = 1;
        public static final int TEXT_2 = 2;
        public static final int TEXT_3 = 3;
        public static final int TEXT_4 = 4;
        public static final int TEXT_5 = 5;
        public static final int TEXT_6 = 6;
        public static final int TEXT_7 = 7;
        public static final int TEXT_8 = 8;
        public static final int TEXT_9 = 9;

        /**
         * Twelve positions, SWITCH_0 to SWITCH_11, matching the twelve entries of
         * FeatureSwitchStyleable. Index 12 would be out of range for that array.
         */
        public static final int SWITCH_0 = 0;
        public static final int SWITCH_1 = 1;
        public static final int SWITCH_2 = 2;
        public static final int SWITCH_3 = 3;
        public static final int SWITCH_4 = 4;
        public static final int SWITCH_5 = 5;
        public static final int SWITCH_6 = 6;
        public static final int SWITCH_7 = 7;
        public static final int SWITCH_8 = 8;
        public static final int SWITCH_9 = 9;
        public static final int SWITCH_10 = 10;
        public static final int SWITCH_11 = 11;

        /**
         * Two positions for the two entries of FeatureCompoundStyleable.
         */
        public static final int COMPOUND_0 = 0;
        public static final int COMPOUND_1 = 1;

        /**
         * VIEW_0 to VIEW_4 cover the five entries of FeatureViewStyleable. These are indexes,
         * unrelated to the ViewIds values of the same names.
         */
        public static final int VIEW_0 = 0;
        public static final int VIEW_1 = 1;
        public static final int VIEW_2 = 2;
        public static final int VIEW_3 = 3;
        public static final int VIEW_4 = 4;

        /**
         * Two positions for the two entries of FeatureLinearStyleable, which equal AttrIds.ATTR_13
         * and AttrIds.ATTR_20.
         */
        public static final int LINEAR_0 = 0;
        public static final int LINEAR_1 = 1;

        /**
         * FONT_0 to FONT_6 cover the seven entries of FeatureFontStyleable. Only FONT_0 points at
         * a value with no AttrIds constant in this class.
         */
        public static final int FONT_0 = 0;
        public static final int FONT_1 = 1;
        public static final int FONT_2 = 2;
        public static final int FONT_3 = 3;
        public static final int FONT_4 = 4;
        public static final int FONT_5 = 5;
        public static final int FONT_6 = 6;

        /**
         * GROUP_0 to GROUP_6 cover the seven entries of FeatureGroupStyleable.
         */
        public static final int GROUP_0 = 0;
        public static final int GROUP_1 = 1;
        public static final int GROUP_2 = 2;
        public static final int GROUP_3 = 3;
        public static final int GROUP_4 = 4;
        public static final int GROUP_5 = 5;
        public static final int GROUP_6 = 6;

        /**
         * In every array here the entries run in ascending numeric order, and each index constant
         * names a position, not a value: FeatureViewStyleable[VIEW_3] is 2130968623, the same as
         * AttrIds.ATTR_1. Only the references are final; an element can still be reassigned, and
         * every reader would see the write because all of them share one array object.
         */
        public static final int[] FeatureViewStyleable =  { 16843173, 16843551, 16844359, 2130968623, 2130969221 };
        public static final int[] FeatureLinearStyleable =  new int[] { 2130969220, 2130969646 };
        public static final int[] FeatureFontStyleable =  { 16842931, 2130969237, 2130969238, 2130969239, 2130969288, 2130969298, 2130969299 };
        /**
         * Entries 0 to 5 equal AttrIds.ATTR_4 to ATTR_9, so GROUP_0 points at the same value as
         * ATTR_4. Entry 6, 2130969110, has no constant in AttrIds.
         */
        public static final int[] FeatureGroupStyleable =  new int[] { 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110 };
        public static final int[] FeatureTextStyleable =  { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969102, 2130969111, 2130969112, 2130969113, 2130969852 };
        public static final int[] FeatureSwitchStyleable =  { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        /**
         * The first entry, 16843173, is also entry 0 of FeatureViewStyleable, so one value can sit
         * in several arrays at different positions.
         */
        public static final int[] FeatureCompoundStyleable =  { 16843173, 16844052 };

        private FeatureStyleableIds() {
        }
    }
}
