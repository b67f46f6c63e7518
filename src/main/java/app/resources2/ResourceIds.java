/*
 * Holds compile-time int constants for Android resource ids, with one nested holder class per
 * resource type, plus styleable attribute-id arrays and int positions into them. Ids follow the
 * usual 0xPPTTEEEE layout: package byte 0x7f for the app, a type byte shared by every id in one
 * holder class, and a 16-bit entry number. Apart from one static initializer in Styleable, nothing
 * here runs code.
 */
package app.resources2;

// Android resource identifiers, grouped by resource type.
public final class ResourceIds {
    /**
     * Private so the holder is never instantiated; every member is static and reached through the
     * class name.
     */
    private ResourceIds() {}

    /**
     * Every value here shares the 0x7f04 prefix, and many reappear inside the Styleable arrays;
     * for example, attrB through attrF (0x7f0401e5 to 0x7f0401e9) form a run inside
     * styleableAttrIdsUpperP, while attrR (0x7f0403cc) appears in none of the arrays.
     */
    public static final class Attrs {
        /**
         * As static final ints with constant initializers these are compile-time constants, so
         * javac copies each value into every class that reads it; a changed value reaches a user
         * only once that user is recompiled.
         */
        public static final int attrA = 0x7f04002f;
        public static final int attrB = 0x7f0401e5;
        public static final int attrC = 0x7f0401e6;
        public static final int attrD = 0x7f0401e7;
        public static final int attrE = 0x7f0401e8;
        public static final int attrF = 0x7f0401e9;
        public static final int attrG = 0x7f04020e;
        public static final int attrH = 0x7f040210;
        public static final int attrI = 0x7f040211;
        public static final int attrJ = 0x7f040212;
        public static final int attrK = 0x7f040213;
        public static final int attrL = 0x7f040214;
        public static final int attrM = 0x7f040215;
        public static final int attrN = 0x7f040217;
        public static final int attrO = 0x7f040218;
        public static final int attrP = 0x7f040219;
        public static final int attrQ = 0x7f040294;
        public static final int attrR = 0x7f0403cc;
        public static final int attrS = 0x7f0403d3;
        public static final int attrT = 0x7f04040f;
        public static final int attrU = 0x7f04041a;
        public static final int attrV = 0x7f0404fc;

        private Attrs() {}
    }

    /**
     * All four share the 0x7f06 prefix; the entries are not contiguous (0x30d and 0x30e, then
     * 0x31b and 0x31d).
     */
    public static final class Colors {
        public static final int colorA = 0x7f06030d;
        public static final int colorB = 0x7f06030e;
        public static final int colorC = 0x7f06031b;
        public static final int colorD = 0x7f06031d;

        private Colors() {}
    }

    public static final class Dimens {
        /**
         * dimenUpperA and dimenUpperB are declared first but carry entries 0x61e and 0x61f, the
         * two right after dimenZ (0x7f07061d); declaration order has no meaning in Java, so only
         * the values matter.
         */
        public static final int dimenUpperA = 0x7f07061e;
        public static final int dimenUpperB = 0x7f07061f;
        public static final int dimenA = 0x7f070354;
        public static final int dimenB = 0x7f070355;
        public static final int dimenC = 0x7f070356;
        public static final int dimenD = 0x7f070357;
        public static final int dimenE = 0x7f070358;
        public static final int dimenF = 0x7f070359;
        public static final int dimenG = 0x7f07035a;
        public static final int dimenH = 0x7f070390;
        public static final int dimenI = 0x7f070391;
        public static final int dimenJ = 0x7f070392;
        public static final int dimenK = 0x7f07039a;
        public static final int dimenL = 0x7f07039b;
        public static final int dimenM = 0x7f07039c;
        public static final int dimenN = 0x7f070611;
        public static final int dimenO = 0x7f070612;
        public static final int dimenP = 0x7f070613;
        public static final int dimenQ = 0x7f070614;
        public static final int dimenR = 0x7f070615;
        public static final int dimenS = 0x7f070616;
        public static final int dimenT = 0x7f070617;
        public static final int dimenU = 0x7f070618;
        public static final int dimenV = 0x7f070619;
        public static final int dimenW = 0x7f07061a;
        public static final int dimenX = 0x7f07061b;
        public static final int dimenY = 0x7f07061c;
        public static final int dimenZ = 0x7f07061d;

        private Dimens() {}
    }

    /**
     * Type prefix 0x7f08; entries run 0x130 to 0x137, then 0x139 to 0x13c, with 0x138 absent.
     */
    public static final class Drawables {
        public static final int drawableA = 0x7f080130;
        public static final int drawableB = 0x7f080131;
        public static final int drawableC = 0x7f080132;
        public static final int drawableD = 0x7f080133;
        public static final int drawableE = 0x7f080134;
        public static final int drawableF = 0x7f080135;
        public static final int drawableG = 0x7f080136;
        public static final int drawableH = 0x7f080137;
        public static final int drawableI = 0x7f080139;
        public static final int drawableJ = 0x7f08013a;
        public static final int drawableK = 0x7f08013b;
        public static final int drawableL = 0x7f08013c;

        private Drawables() {}
    }

    /**
     * Type prefix 0x7f09, holding the largest group in this file, with gaps between most of the
     * upper-letter entries.
     */
    public static final class Ids {
        public static final int idUpperA = 0x7f09002b;
        public static final int idUpperB = 0x7f09002c;
        public static final int idUpperC = 0x7f09002d;
        public static final int idUpperD = 0x7f09002e;
        public static final int idUpperE = 0x7f09002f;
        public static final int idUpperF = 0x7f090030;
        public static final int idUpperG = 0x7f090031;
        public static final int idUpperH = 0x7f09003d;
        public static final int idUpperI = 0x7f09003f;
        public static final int idUpperJ = 0x7f090041;
        public static final int idUpperK = 0x7f090048;
        public static final int idUpperL = 0x7f090049;
        public static final int idUpperM = 0x7f09005f;
        public static final int idUpperN = 0x7f090070;
        public static final int idUpperO = 0x7f0900a7;
        public static final int idUpperP = 0x7f0900ed;
        public static final int idUpperQ = 0x7f090169;
        public static final int idUpperR = 0x7f09019c;
        public static final int idUpperS = 0x7f09019d;
        public static final int idUpperT = 0x7f0901ac;
        public static final int idUpperU = 0x7f0901b1;
        public static final int idUpperV = 0x7f0901b2;
        public static final int idUpperW = 0x7f0901ef;
        public static final int idUpperX = 0x7f0901f0;
        public static final int idUpperY = 0x7f090265;
        public static final int idUpperZ = 0x7f090269;
        /**
         * The single-letter lower names run without gaps from 0x7f090011 (idLowerA) to 0x7f09002a
         * (idLowerZ), 26 entries, and idUpperA continues at 0x7f09002b; the names ending in 0
         * start right after idUpperZ (0x7f090269) at 0x7f09026a.
         */
        public static final int idLowerA = 0x7f090011;
        public static final int idLowerA0 = 0x7f09026a;
        public static final int idLowerB = 0x7f090012;
        public static final int idLowerB0 = 0x7f09026b;
        public static final int idLowerC = 0x7f090013;
        public static final int idLowerC0 = 0x7f0902c6;
        public static final int idLowerD = 0x7f090014;
        public static final int idLowerD0 = 0x7f0902c7;
        public static final int idLowerE = 0x7f090015;
        public static final int idLowerE0 = 0x7f09032e;
        public static final int idLowerF = 0x7f090016;
        public static final int idLowerF0 = 0x7f09032f;
        public static final int idLowerG = 0x7f090017;
        public static final int idLowerG0 = 0x7f090330;
        public static final int idLowerH = 0x7f090018;
        public static final int idLowerH0 = 0x7f090331;
        public static final int idLowerI = 0x7f090019;
        public static final int idLowerI0 = 0x7f090335;
        public static final int idLowerJ = 0x7f09001a;
        public static final int idLowerJ0 = 0x7f090337;
        public static final int idLowerK = 0x7f09001b;
        public static final int idLowerK0 = 0x7f090338;
        public static final int idLowerL = 0x7f09001c;
        public static final int idLowerL0 = 0x7f090339;
        public static final int idLowerM = 0x7f09001d;
        public static final int idLowerM0 = 0x7f090352;
        public static final int idLowerN = 0x7f09001e;
        public static final int idLowerN0 = 0x7f090354;
        public static final int idLowerO = 0x7f09001f;
        public static final int idLowerO0 = 0x7f0903b2;
        public static final int idLowerP = 0x7f090020;
        public static final int idLowerP0 = 0x7f0903b3;
        public static final int idLowerQ = 0x7f090021;
        public static final int idLowerR = 0x7f090022;
        public static final int idLowerS = 0x7f090023;
        public static final int idLowerT = 0x7f090024;
        public static final int idLowerU = 0x7f090025;
        public static final int idLowerV = 0x7f090026;
        public static final int idLowerW = 0x7f090027;
        public static final int idLowerX = 0x7f090028;
        public static final int idLowerY = 0x7f090029;
        public static final int idLowerZ = 0x7f09002a;

        private Ids() {}
    }

    /**
     * Integers, Strings and Styles use type prefixes 0x7f0a, 0x7f12 and 0x7f13; Integers and
     * Strings each hold one entry.
     */
    public static final class Integers {
        public static final int integerA = 0x7f0a0045;

        private Integers() {}
    }

    /**
     * Type prefix 0x7f0c; the seven entries are spread across the range, not consecutive.
     */
    public static final class Layouts {
        public static final int layoutA = 0x7f0c0042;
        public static final int layoutB = 0x7f0c00af;
        public static final int layoutC = 0x7f0c00b0;
        public static final int layoutD = 0x7f0c00b7;
        public static final int layoutE = 0x7f0c00b8;
        public static final int layoutF = 0x7f0c00bc;
        public static final int layoutG = 0x7f0c00bd;

        private Layouts() {}
    }

    public static final class Strings {
        public static final int stringA = 0x7f1202e7;

        private Strings() {}
    }

    public static final class Styles {
        public static final int styleA = 0x7f1301df;
        public static final int styleB = 0x7f1301e0;
        public static final int styleC = 0x7f1301e2;
        public static final int styleD = 0x7f1301e5;
        public static final int styleE = 0x7f1301e7;
        public static final int styleF = 0x7f130352;
        public static final int styleG = 0x7f130353;

        private Styles() {}
    }

    /**
     * Pairs arrays of attribute ids with int positions into them: when an array is passed to a
     * styled-attribute lookup, the results come back in that array's order, so an index constant
     * is a position in one array, not a resource id. The index values restart at zero for each
     * group and never carry the 0x7f prefix.
     */
    public static final class Styleable {
        /**
         * UpperA to UpperL count 0 to 11, twelve positions, so they fit only a twelve-entry array;
         * styleableAttrIdsZ and styleableAttrIdsUpperP are the two arrays of that length.
         */
        public static final int styleableIndexUpperA = 0x00000000;
        public static final int styleableIndexUpperB = 0x00000001;
        public static final int styleableIndexUpperC = 0x00000002;
        public static final int styleableIndexUpperD = 0x00000003;
        public static final int styleableIndexUpperE = 0x00000004;
        public static final int styleableIndexUpperF = 0x00000005;
        public static final int styleableIndexUpperG = 0x00000006;
        public static final int styleableIndexUpperH = 0x00000007;
        public static final int styleableIndexUpperI = 0x00000008;
        public static final int styleableIndexUpperJ = 0x00000009;
        public static final int styleableIndexUpperK = 0x0000000a;
        public static final int styleableIndexUpperL = 0x0000000b;
        /**
         * UpperN and UpperO (0 and 1) cover the length of styleableAttrIdsUpperM, the only
         * two-entry array.
         */
        public static final int styleableIndexUpperN = 0x00000000;
        public static final int styleableIndexUpperO = 0x00000001;
        /**
         * UpperQ to UpperZ count 0 to 9, ten positions, equal to the length of styleableAttrIdsO.
         */
        public static final int styleableIndexUpperQ = 0x00000000;
        public static final int styleableIndexUpperR = 0x00000001;
        public static final int styleableIndexUpperS = 0x00000002;
        public static final int styleableIndexUpperT = 0x00000003;
        public static final int styleableIndexUpperU = 0x00000004;
        public static final int styleableIndexUpperV = 0x00000005;
        public static final int styleableIndexUpperW = 0x00000006;
        public static final int styleableIndexUpperX = 0x00000007;
        public static final int styleableIndexUpperY = 0x00000008;
        public static final int styleableIndexUpperZ = 0x00000009;
        /**
         * Holds 11 although it is declared between runs that restart at 0; its value, not its
         * place in the list, decides which array it can index.
         */
        public static final int styleableIndexLowerB0 = 0x0000000b;
        /**
         * LowerB to LowerF count 0 to 4, five positions, equal to the length of styleableAttrIdsA.
         */
        public static final int styleableIndexLowerB = 0x00000000;
        public static final int styleableIndexLowerC = 0x00000001;
        public static final int styleableIndexLowerD = 0x00000002;
        public static final int styleableIndexLowerE = 0x00000003;
        public static final int styleableIndexLowerF = 0x00000004;
        /**
         * LowerH to LowerN count 0 to 6, seven positions, equal to the length of
         * styleableAttrIdsG.
         */
        public static final int styleableIndexLowerH = 0x00000000;
        public static final int styleableIndexLowerI = 0x00000001;
        public static final int styleableIndexLowerJ = 0x00000002;
        public static final int styleableIndexLowerK = 0x00000003;
        public static final int styleableIndexLowerL = 0x00000004;
        public static final int styleableIndexLowerM = 0x00000005;
        public static final int styleableIndexLowerN = 0x00000006;
        /**
         * LowerP to LowerY count 0 to 9 and LowerA0 adds 10, eleven positions, so with index 10
         * they need an array of at least eleven entries.
         */
        public static final int styleableIndexLowerP = 0x00000000;
        public static final int styleableIndexLowerQ = 0x00000001;
        public static final int styleableIndexLowerR = 0x00000002;
        public static final int styleableIndexLowerS = 0x00000003;
        public static final int styleableIndexLowerT = 0x00000004;
        public static final int styleableIndexLowerU = 0x00000005;
        public static final int styleableIndexLowerV = 0x00000006;
        public static final int styleableIndexLowerW = 0x00000007;
        public static final int styleableIndexLowerX = 0x00000008;
        public static final int styleableIndexLowerY = 0x00000009;
        public static final int styleableIndexLowerA0 = 0x0000000a;
        /**
         * Declared final without an initializer and given its value in the static block below, so
         * it is not a compile-time constant: readers fetch it at run time instead of inlining it,
         * and it cannot serve as a switch case label. Java requires the block to assign it exactly
         * once.
         */
        public static final int styleableIndexLowerD0;
        /**
         * Each array lists its ids in ascending numeric order, with package 0x01 ids ahead of 0x7f
         * app ids; here the fourth of five entries, 0x7f04002f, equals attrA, and 0x7f040285 has
         * no Attrs constant.
         */
        public static final int[] styleableAttrIdsA = {
            0x010101a5, 0x0101031f, 0x01010647, 0x7f04002f, 0x7f040285
        };
        /**
         * Seven consecutive ids 0x7f040210 to 0x7f040216; the first six equal attrH to attrM, and
         * the last has no Attrs constant.
         */
        public static final int[] styleableAttrIdsG = {
            0x7f040210, 0x7f040211, 0x7f040212, 0x7f040213, 0x7f040214, 0x7f040215, 0x7f040216
        };
        /**
         * Ten ids: five from package 0x01, then attrG, attrN, attrO, attrP and attrV in ascending
         * order.
         */
        public static final int[] styleableAttrIdsO = {
            0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f04020e, 0x7f040217, 0x7f040218,
            0x7f040219, 0x7f0404fc
        };
        /**
         * All twelve ids are in package 0x01, so none of them has a constant in Attrs.
         */
        public static final int[] styleableAttrIdsZ = {
            0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
            0x01010510, 0x01010511, 0x01010512, 0x01010513
        };
        /**
         * Two ids, the first the same 0x010101a5 that opens styleableAttrIdsA.
         */
        public static final int[] styleableAttrIdsUpperM = {
            0x010101a5, 0x01010514
        };
        /**
         * Twelve ids: three from package 0x01, then attrB to attrF, attrQ, attrS, attrT and attrU.
         */
        public static final int[] styleableAttrIdsUpperP = {
            0x010100c4, 0x010100eb, 0x010100f1, 0x7f0401e5, 0x7f0401e6, 0x7f0401e7, 0x7f0401e8, 0x7f0401e9,
            0x7f040294, 0x7f0403d3, 0x7f04040f, 0x7f04041a
        };
        /**
         * A single id, 0x010100c4, which also opens styleableAttrIdsUpperP; 0 is the only valid
         * position in it.
         */
        public static final int[] styleableAttrIdsC0 = {
            0x010100c4
        };

        static {
            // Runs once, when Styleable is first initialized, before any code can read the field.
            styleableIndexLowerD0 = 0;
        }

        private Styleable() {}
    }
}
