/*
 * Holds int identifiers in nested holders by kind, plus five int arrays with index constants for
 * their positions, laid out like FeatureResourceIds. Every value here also appears in
 * FeatureResourceIds, often under a different name. For example, AttrIds.ATTR_2 here is
 * 2130969102, which is ATTR_3 there, while ATTR_2 there is 2130968919. Constants in the two files
 * must therefore be matched by value, never by name. The scalar fields are static final int
 * literals, so their values are copied into readers at compile time.
 */
package app.resources.main;

public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * Twelve attribute identifiers. ATTR_3 to ATTR_8 (2130969104 to 2130969109) are the first six
     * entries of ButtonStyleable, and ATTR_2 and ATTR_9 to ATTR_12 are entries 5 to 9 of
     * TextStyleable. ATTR_1 is entry 3 of ViewStyleable.
     */
    public static final class AttrIds {
        public static final int ATTR_1 = 2130968623;
        public static final int ATTR_2 = 2130969102;

        public static final int ATTR_3 = 2130969104;

        public static final int ATTR_4 = 2130969105;
        public static final int ATTR_5 = 2130969106;
        public static final int ATTR_6 = 2130969107;
        public static final int ATTR_7 = 2130969108;
        public static final int ATTR_8 = 2130969109;

        public static final int ATTR_9 = 2130969111;
        public static final int ATTR_10 = 2130969112;
        public static final int ATTR_11 = 2130969113;

        public static final int ATTR_12 = 2130969852;
        private AttrIds() {
        }
    }

    /**
     * Four of the seven colors in FeatureResourceIds, renumbered: COLOR_3 here is 2131100443,
     * which is COLOR_5 there.
     */
    public static final class ColorIds {
        public static final int COLOR_1 = 2131100429;
        public static final int COLOR_2 = 2131100430;
        public static final int COLOR_3 = 2131100443;
        public static final int COLOR_4 = 2131100445;
        private ColorIds() {
        }
    }

    /**
     * The same twenty-two values as DIMEN_1 to DIMEN_22 in FeatureResourceIds, under the same
     * names. This holder stops at DIMEN_22, which is 2131166751.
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
        private DimenIds() {
        }
    }

    /**
     * Names and values match FeatureResourceIds.DrawableIds one for one, including the step from
     * 2131231031 to 2131231033 between DRAWABLE_8 and DRAWABLE_9.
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
     * Twenty-eight view identifiers renumbered from 1: VIEW_1 here is 2131296317, which is VIEW_2
     * in FeatureResourceIds, so the same suffix names different views in the two files.
     */
    public static final class ViewIds {

        public static final int VIEW_1 = 2131296317;
        public static final int VIEW_2 = 2131296319;
        public static final int VIEW_3 = 2131296321;
        public static final int VIEW_4 = 2131296328;
        public static final int VIEW_5 = 2131296329;
        public static final int VIEW_6 = 2131296351;
        public static final int VIEW_7 = 2131296368;
        public static final int VIEW_8 = 2131296423;

        public static final int VIEW_9 = 2131296617;
        public static final int VIEW_10 = 2131296668;
        public static final int VIEW_11 = 2131296669;
        public static final int VIEW_12 = 2131296684;
        public static final int VIEW_13 = 2131296689;

        public static final int VIEW_14 = 2131296751;
        public static final int VIEW_15 = 2131296752;

        public static final int VIEW_16 = 2131296869;
        public static final int VIEW_17 = 2131296873;
        public static final int VIEW_18 = 2131296874;
        public static final int VIEW_19 = 2131296875;

        public static final int VIEW_20 = 2131296966;
        public static final int VIEW_21 = 2131296967;
        public static final int VIEW_22 = 2131297079;
        public static final int VIEW_23 = 2131297080;
        public static final int VIEW_24 = 2131297081;
        public static final int VIEW_25 = 2131297106;
        public static final int VIEW_26 = 2131297108;
        public static final int VIEW_27 = 2131297202;
        public static final int VIEW_28 = 2131297203;
        private ViewIds() {
        }
    }


    /**
     * INTEGER_1 here equals INTEGER_2 in FeatureResourceIds, 2131361861.
     */
    public static final class IntegerIds {
        public static final int INTEGER_1 = 2131361861;
        private IntegerIds() {
        }
    }

    /**
     * Six values taken from the layout run in FeatureResourceIds and renumbered: LAYOUT_3 here is
     * 2131493047, which is LAYOUT_9 there. The value cannot be derived from the suffix in this
     * holder.
     */
    public static final class LayoutIds {
        public static final int LAYOUT_1 = 2131493039;
        public static final int LAYOUT_2 = 2131493040;
        public static final int LAYOUT_3 = 2131493047;
        public static final int LAYOUT_4 = 2131493048;
        public static final int LAYOUT_5 = 2131493052;
        public static final int LAYOUT_6 = 2131493053;
        private LayoutIds() {
        }
    }

    public static final class StringIds {
        public static final int STRING_1 = 2131886823;
        private StringIds() {
        }
    }

    /**
     * Seven of the thirteen styles in FeatureResourceIds, renumbered: STYLE_4 here is 2131952101,
     * which is STYLE_7 there.
     */
    public static final class StyleIds {
        public static final int STYLE_1 = 2131952095;
        public static final int STYLE_2 = 2131952096;
        public static final int STYLE_3 = 2131952098;
        public static final int STYLE_4 = 2131952101;
        public static final int STYLE_5 = 2131952103;
        public static final int STYLE_6 = 2131952466;
        public static final int STYLE_7 = 2131952467;
        private StyleIds() {
        }
    }

    /**
     * Each of the five arrays holds the same entries in the same order as an array in
     * FeatureResourceIds.FeatureStyleableIds, but under another name. ViewGroupStyleable matches
     * FeatureSwitchStyleable, ButtonStyleable matches FeatureGroupStyleable, and SwitchStyleable
     * matches FeatureCompoundStyleable. The constants for each prefix count from 0 to the length
     * of their array minus one; VIEW_GROUP_0 to VIEW_GROUP_11, for example, cover the twelve
     * entries of ViewGroupStyleable.
     */
    public static final class StyleableIds {
        public static final int VIEW_GROUP_0 = 0;
        public static final int VIEW_GROUP_1 = 1;
        public static final int VIEW_GROUP_2 = 2;
        public static final int VIEW_GROUP_3 = 3;
        public static final int VIEW_GROUP_4 = 4;
        public static final int VIEW_GROUP_5 = 5;
        public static final int VIEW_GROUP_6 = 6;
        public static final int VIEW_GROUP_7 = 7;
        public static final int VIEW_GROUP_8 = 8;
        public static final int VIEW_GROUP_9 = 9;
        public static final int VIEW_GROUP_10 = 10;
        public static final int VIEW_GROUP_11 = 11;

        /**
         * Only two positions, for the two entries of SwitchStyleable. This differs from the twelve
         * SWITCH constants of FeatureStyleableIds, which index a twelve-entry array, so SWITCH_5
         * from that file would be out of range here.
         */
        public static final int SWITCH_0 = 0;
        public static final int SWITCH_1 = 1;

        public static final int VIEW_0 = 0;
        public static final int VIEW_1 = 1;
        public static final int VIEW_2 = 2;
        public static final int VIEW_3 = 3;
        public static final int VIEW_4 = 4;

        /**
         * BUTTON_0 to BUTTON_6 cover the seven entries of ButtonStyleable.
         */
        public static final int BUTTON_0 = 0;
        public static final int BUTTON_1 = 1;
        public static final int BUTTON_2 = 2;
        public static final int BUTTON_3 = 3;
        public static final int BUTTON_4 = 4;
        public static final int BUTTON_5 = 5;
        public static final int BUTTON_6 = 6;

        /**
         * TEXT_0 to TEXT_9 cover the ten entries of TextStyleable; TEXT_5 points at the value of
         * AttrIds.ATTR_2.
         */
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
         * Entries in every array here run in ascending numeric order. The field is final, but the
         * elements stay writable, and a write would be shared by every reader. Entry 3, reached
         * through VIEW_3, equals AttrIds.ATTR_1.
         */
        public static final int[] ViewStyleable = { 16843173, 16843551, 16844359, 2130968623, 2130969221 };

        /**
         * Entries 0 to 5 equal AttrIds.ATTR_3 to ATTR_8. Entry 6, 2130969110, has no constant in
         * AttrIds.
         */
        public static final int[] ButtonStyleable = new int[] { 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110 };

        public static final int[] TextStyleable = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969102, 2130969111, 2130969112, 2130969113, 2130969852 };

        public static final int[] ViewGroupStyleable = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

        /**
         * The first entry, 16843173, is also entry 0 of ViewStyleable.
         */
        public static final int[] SwitchStyleable = { 16843173, 16844052 };

        private StyleableIds() {
        }
    }
}
