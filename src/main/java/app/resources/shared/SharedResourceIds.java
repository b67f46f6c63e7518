/*
 * Holds int identifiers for attributes, colors, drawables, views and strings, plus two three-entry
 * arrays with index constants for their positions. The identifier values lie in ranges apart from
 * those in FeatureResourceIds and ResourceIds, with one exception: ViewIds.VIEW_7, 2131296868,
 * equals FeatureResourceIds.ViewIds.VIEW_23.
 */
package app.resources.shared;

public final class SharedResourceIds {
    private SharedResourceIds() {
    }
    /**
     * All six attributes are entries of the arrays in SharedStyleableIds. ATTR_2, ATTR_4 and
     * ATTR_5 make up STYLEABLE_ONE, and ATTR_1, ATTR_3 and ATTR_6 make up STYLEABLE_TWO, each in
     * ascending order.
     */
    public static final class AttrIds
    {

        public static final int ATTR_1 = 2130968729;
        public static final int ATTR_2 = 2130968797;

        public static final int ATTR_3 = 2130968871;

        public static final int ATTR_4 = 2130969167;
        public static final int ATTR_5 = 2130969168;

        public static final int ATTR_6 = 2130969563;
        private AttrIds() {
        }
    }

    /**
     * Eleven colors in one unbroken run from 2131099704 to 2131099714, so COLOR_n equals
     * 2131099703 plus n; for example, COLOR_11 is 2131099714.
     */
    public static final class ColorIds {
        public static final int COLOR_1 = 2131099704;
        public static final int COLOR_2= 2131099705;
        public static final int COLOR_3 = 2131099706;
        public static final int COLOR_4 = 2131099707;

        public static final int COLOR_5 = 2131099708;
        public static final int COLOR_6 = 2131099709;
        public static final int COLOR_7 = 2131099710;
        public static final int COLOR_8 = 2131099711;

        public static final int COLOR_9 = 2131099712;
        public static final int COLOR_10 = 2131099713;
        public static final int COLOR_11 = 2131099714;
        private ColorIds() {
        }
    }

    /**
     * DRAWABLE_1 to DRAWABLE_19 run without gaps from 2131230857 to 2131230875. DRAWABLE_20 then
     * jumps to 2131230887.
     */
    public static final class DrawableIds {

        public static final int DRAWABLE_1 = 2131230857;
        public static final int DRAWABLE_2 = 2131230858;
        public static final int DRAWABLE_3 = 2131230859;
        public static final int DRAWABLE_4 = 2131230860;
        public static final int DRAWABLE_5 = 2131230861;
        public static final int DRAWABLE_6 = 2131230862;
        public static final int DRAWABLE_7 = 2131230863;
        public static final int DRAWABLE_8 = 2131230864;

        public static final int DRAWABLE_9 = 2131230865;
        public static final int DRAWABLE_10 = 2131230866;

        public static final int DRAWABLE_11 = 2131230867;
        public static final int DRAWABLE_12 = 2131230868;
        public static final int DRAWABLE_13 = 2131230869;
        public static final int DRAWABLE_14 = 2131230870;

        public static final int DRAWABLE_15 = 2131230871;
        public static final int DRAWABLE_16 = 2131230872;

        public static final int DRAWABLE_17 = 2131230873;
        public static final int DRAWABLE_18 = 2131230874;
        public static final int DRAWABLE_19 = 2131230875;
        public static final int DRAWABLE_20 = 2131230887;
        public static final int DRAWABLE_21 = 2131230888;
        private DrawableIds() {
        }
    }

    /**
     * Nine view identifiers, ascending with wide gaps between 2131296333 and 2131297300.
     */
    public static final class ViewIds {

        public static final int VIEW_1 = 2131296333;
        public static final int VIEW_2 = 2131296334;
        public static final int VIEW_3 = 2131296352;
        public static final int VIEW_4 = 2131296478;
        public static final int VIEW_5 = 2131296670;
        public static final int VIEW_6 = 2131296750;
        public static final int VIEW_7 = 2131296868;
        public static final int VIEW_8 = 2131297052;
        public static final int VIEW_9 = 2131297300;
        private ViewIds() {
        }
    }

    /**
     * STRING_1 to STRING_8 end at 2131886296, and STRING_9 starts at 2131886298. So STRING_n is
     * 2131886288 plus n up to STRING_8, and 2131886289 plus n from STRING_9 on; for example,
     * STRING_17 is 2131886306.
     */
    public static final class StringIds {

        public static final int STRING_1 = 2131886289;
        public static final int STRING_2 = 2131886290;
        public static final int STRING_3 = 2131886291;
        public static final int STRING_4 = 2131886292;
        public static final int STRING_5 = 2131886293;
        public static final int STRING_6 = 2131886294;
        public static final int STRING_7 = 2131886295;
        public static final int STRING_8 = 2131886296;

        public static final int STRING_9 = 2131886298;
        public static final int STRING_10 = 2131886299;
        public static final int STRING_11 = 2131886300;
        public static final int STRING_12 = 2131886301;

        public static final int STRING_13 = 2131886302;
        public static final int STRING_14 = 2131886303;
        public static final int STRING_15 = 2131886304;
        public static final int STRING_16 = 2131886305;

        public static final int STRING_17 = 2131886306;

        private StringIds() {
        }
    }


    /**
     * ONE_0 to ONE_2 index STYLEABLE_ONE, and TWO_0 to TWO_2 index STYLEABLE_TWO; both arrays have
     * three entries, so 3 is out of range for either. ONE_1 and TWO_1 are both 1, so the number
     * alone does not pick the array: STYLEABLE_ONE[1] is AttrIds.ATTR_4, while STYLEABLE_TWO[1] is
     * AttrIds.ATTR_3.
     */
    public static final class SharedStyleableIds {

        public static final int ONE_0 = 0;
        public static final int ONE_1 = 1;
        public static final int ONE_2 = 2;

        public static final int TWO_0 = 0;
        public static final int TWO_1 = 1;
        public static final int TWO_2 = 2;

        /**
         * Only the array reference is final. Assigning to an element changes the single shared
         * array for every class that reads this field.
         */
        public static final int[] STYLEABLE_ONE = {2130968797, 2130969167, 2130969168};

        public static final int[] STYLEABLE_TWO = {2130968729, 2130968871, 2130969563};

        private SharedStyleableIds() {
        }
    }
}
