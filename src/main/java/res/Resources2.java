/*
 * Holds integer identifiers as constants, grouped by kind into nested classes for attributes,
 * colors, dimensions, drawables, view ids, one integer, layouts, one style, strings and
 * styleables. Each plain int here is a compile-time constant, so Java copies its value into every
 * class that reads it, and those classes must be recompiled when a value changes. Styleable also
 * holds int arrays, several of whose entries equal Attr constants, plus index constants that count
 * from 0 in runs as long as those arrays. Every class here has only a private constructor, so none
 * can be instantiated.
 */
package res;

public final class Resources2 {
    /**
     * Private, so no instance can exist; members are read statically, as in Resources2.Attr.attrA.
     */
    private Resources2() {
    }

    /**
     * The Styleable arrays repeat several of these values as literals, so changing a constant here
     * does not change the array entry that equals it.
     */
    public static final class Attr {
        private Attr() {
        }

        /**
         * attrA has the same value as position 3 of styleableLowerA.
         */
        public static final int attrA = 2130968623;
        /**
         * attrB equals position 5 of styleableLowerO, and attrI to attrL fill positions 6 to 9 of
         * that array in order.
         */
        public static final int attrB = 2130969102;
        /**
         * attrC to attrH equal positions 0 to 5 of styleableLowerG; that array's position 6 holds
         * 2130969110, which no constant here has, so attrI follows with 2130969111.
         */
        public static final int attrC = 2130969104;
        public static final int attrD = 2130969105;
        public static final int attrE = 2130969106;
        public static final int attrF = 2130969107;
        public static final int attrG = 2130969108;
        public static final int attrH = 2130969109;
        public static final int attrI = 2130969111;
        public static final int attrJ = 2130969112;
        public static final int attrK = 2130969113;
        public static final int attrL = 2130969852;
    }

    public static final class Color2 {
        private Color2() {
        }

        public static final int colorA = 2131100429;
        public static final int colorB = 2131100430;
        public static final int colorC = 2131100443;
        public static final int colorD = 2131100445;
    }

    /**
     * Two runs of consecutive values, dimenA to dimenG and dimenH to dimenV, where dimenV is 14
     * above dimenH; the values between the runs belong to no constant here.
     */
    public static final class Dimen {
        private Dimen() {
        }

        public static final int dimenA = 2131166036;
        public static final int dimenB = 2131166037;
        public static final int dimenC = 2131166038;
        public static final int dimenD = 2131166039;
        public static final int dimenE = 2131166040;
        public static final int dimenF = 2131166041;
        public static final int dimenG = 2131166042;
        public static final int dimenH = 2131166737;
        public static final int dimenI = 2131166738;
        public static final int dimenJ = 2131166739;
        public static final int dimenK = 2131166740;
        public static final int dimenL = 2131166741;
        public static final int dimenM = 2131166742;
        public static final int dimenN = 2131166743;
        public static final int dimenO = 2131166744;
        public static final int dimenP = 2131166745;
        public static final int dimenQ = 2131166746;
        public static final int dimenR = 2131166747;
        public static final int dimenS = 2131166748;
        public static final int dimenT = 2131166749;
        public static final int dimenU = 2131166750;
        public static final int dimenV = 2131166751;
    }

    /**
     * drawableA to drawableH are consecutive, drawableI skips one value to 2131231033, and
     * drawableJ to drawableL follow it, so a constant's place in the list does not give its value.
     */
    public static final class Drawable {
        private Drawable() {
        }

        public static final int drawableA = 2131231024;
        public static final int drawableB = 2131231025;
        public static final int drawableC = 2131231026;
        public static final int drawableD = 2131231027;
        public static final int drawableE = 2131231028;
        public static final int drawableF = 2131231029;
        public static final int drawableG = 2131231030;
        public static final int drawableH = 2131231031;
        public static final int drawableI = 2131231033;
        public static final int drawableJ = 2131231034;
        public static final int drawableK = 2131231035;
        public static final int drawableL = 2131231036;
    }

    /**
     * Declared in name order, pairing idLowerX with idLowerX0, which is not value order: idLowerA
     * to idLowerZ run from 2131296273 on into idUpperA to idUpperG, while the 0-suffixed ids,
     * present only for A to O, start at 2131296875, one above idUpperZ.
     */
    public static final class Id {
        private Id() {
        }

        public static final int idLowerA = 2131296273;
        public static final int idLowerA0 = 2131296875;
        public static final int idLowerB = 2131296274;
        public static final int idLowerB0 = 2131296966;
        public static final int idLowerC = 2131296275;
        public static final int idLowerC0 = 2131296967;
        public static final int idLowerD = 2131296276;
        public static final int idLowerD0 = 2131297070;
        public static final int idLowerE = 2131296277;
        public static final int idLowerE0 = 2131297071;
        public static final int idLowerF = 2131296278;
        public static final int idLowerF0 = 2131297072;
        public static final int idLowerG = 2131296279;
        public static final int idLowerG0 = 2131297073;
        public static final int idLowerH = 2131296280;
        public static final int idLowerH0 = 2131297077;
        public static final int idLowerI = 2131296281;
        public static final int idLowerI0 = 2131297079;
        public static final int idLowerJ = 2131296282;
        public static final int idLowerJ0 = 2131297080;
        public static final int idLowerK = 2131296283;
        public static final int idLowerK0 = 2131297081;
        public static final int idLowerL = 2131296284;
        public static final int idLowerL0 = 2131297106;
        public static final int idLowerM = 2131296285;
        public static final int idLowerM0 = 2131297108;
        public static final int idLowerN = 2131296286;
        public static final int idLowerN0 = 2131297202;
        public static final int idLowerO = 2131296287;
        public static final int idLowerO0 = 2131297203;
        public static final int idLowerP = 2131296288;
        public static final int idLowerQ = 2131296289;
        public static final int idLowerR = 2131296290;
        public static final int idLowerS = 2131296291;
        public static final int idLowerT = 2131296292;
        public static final int idLowerU = 2131296293;
        public static final int idLowerV = 2131296294;
        public static final int idLowerW = 2131296295;
        public static final int idLowerX = 2131296296;
        public static final int idLowerY = 2131296297;
        public static final int idLowerZ = 2131296298;
        public static final int idUpperA = 2131296299;
        public static final int idUpperB = 2131296300;
        public static final int idUpperC = 2131296301;
        public static final int idUpperD = 2131296302;
        public static final int idUpperE = 2131296303;
        public static final int idUpperF = 2131296304;
        public static final int idUpperG = 2131296305;
        public static final int idUpperH = 2131296317;
        public static final int idUpperI = 2131296319;
        public static final int idUpperJ = 2131296321;
        public static final int idUpperK = 2131296328;
        public static final int idUpperL = 2131296329;
        public static final int idUpperM = 2131296351;
        public static final int idUpperN = 2131296368;
        public static final int idUpperO = 2131296423;
        public static final int idUpperP = 2131296493;
        public static final int idUpperQ = 2131296617;
        public static final int idUpperR = 2131296668;
        public static final int idUpperS = 2131296669;
        public static final int idUpperT = 2131296684;
        public static final int idUpperU = 2131296689;
        public static final int idUpperV = 2131296751;
        public static final int idUpperW = 2131296752;
        public static final int idUpperX = 2131296869;
        public static final int idUpperY = 2131296873;
        public static final int idUpperZ = 2131296874;
    }

    /**
     * Inside Resources2 the simple name Integer means this nested class, so code in this file
     * needing java.lang.Integer must use its full name.
     */
    public static final class Integer {
        private Integer() {
        }

        public static final int integerA = 2131361861;
    }

    /**
     * Seven layout constants: layoutA alone, then layoutB and layoutC, layoutD and layoutE, and
     * layoutF and layoutG as adjacent pairs.
     */
    public static final class Layout2 {
        private Layout2() {
        }

        public static final int layoutA = 2131492930;
        public static final int layoutB = 2131493039;
        public static final int layoutC = 2131493040;
        public static final int layoutD = 2131493047;
        public static final int layoutE = 2131493048;
        public static final int layoutF = 2131493052;
        public static final int layoutG = 2131493053;
    }

    public static final class Style {
        private Style() {
        }

        public static final int styleA = 2131886823;
    }

    /**
     * stringA to stringE sit close together but with gaps, for example stringC is two above
     * stringB, while stringF and stringG are adjacent further up.
     */
    public static final class StringRes {
        private StringRes() {
        }

        public static final int stringA = 2131952095;
        public static final int stringB = 2131952096;
        public static final int stringC = 2131952098;
        public static final int stringD = 2131952101;
        public static final int stringE = 2131952103;
        public static final int stringF = 2131952466;
        public static final int stringG = 2131952467;
    }

    /**
     * Holds five attribute arrays and runs of index constants starting at 0; each run's length
     * matches exactly one array, and every array lists its entries in ascending order.
     */
    public static final class Styleable {
        private Styleable() {
        }

        /**
         * styleableIndexUpperA to styleableIndexUpperL run 0 to 11, the same count as the twelve
         * entries of styleableLowerZ, the only twelve-entry array here.
         */
        public static final int styleableIndexUpperA = 0;
        public static final int styleableIndexUpperB = 1;
        public static final int styleableIndexUpperC = 2;
        public static final int styleableIndexUpperD = 3;
        public static final int styleableIndexUpperE = 4;
        public static final int styleableIndexUpperF = 5;
        public static final int styleableIndexUpperG = 6;
        public static final int styleableIndexUpperH = 7;
        public static final int styleableIndexUpperI = 8;
        public static final int styleableIndexUpperJ = 9;
        public static final int styleableIndexUpperK = 10;
        public static final int styleableIndexUpperL = 11;
        /**
         * These restart at 0; the run 0 to 1 matches the two entries of styleableUpperM.
         */
        public static final int styleableIndexUpperN = 0;
        public static final int styleableIndexUpperO = 1;
        /**
         * The run 0 to 4 matches the five entries of styleableLowerA; styleableIndexLowerE is 3,
         * the position where that array holds attrA's value.
         */
        public static final int styleableIndexLowerB = 0;
        public static final int styleableIndexLowerC = 1;
        public static final int styleableIndexLowerD = 2;
        public static final int styleableIndexLowerE = 3;
        public static final int styleableIndexLowerF = 4;
        /**
         * The run 0 to 6 matches the seven entries of styleableLowerG; for example
         * styleableIndexLowerK is 3, and position 3 of that array equals attrF.
         */
        public static final int styleableIndexLowerH = 0;
        public static final int styleableIndexLowerI = 1;
        public static final int styleableIndexLowerJ = 2;
        public static final int styleableIndexLowerK = 3;
        public static final int styleableIndexLowerL = 4;
        public static final int styleableIndexLowerM = 5;
        public static final int styleableIndexLowerN = 6;
        /**
         * The run 0 to 9 matches the ten entries of styleableLowerO; styleableIndexLowerU is 5,
         * where that array holds attrB's value, and styleableIndexLowerY is 9, where it holds
         * attrL's.
         */
        public static final int styleableIndexLowerP = 0;
        public static final int styleableIndexLowerQ = 1;
        public static final int styleableIndexLowerR = 2;
        public static final int styleableIndexLowerS = 3;
        public static final int styleableIndexLowerT = 4;
        public static final int styleableIndexLowerU = 5;
        public static final int styleableIndexLowerV = 6;
        public static final int styleableIndexLowerW = 7;
        public static final int styleableIndexLowerX = 8;
        public static final int styleableIndexLowerY = 9;
        /**
         * Entries are literals, so the entry equal to attrA stays as written if attrA changes;
         * inserting an entry before the end moves the position of every later entry.
         */
        public static final int[] styleableLowerA = {16843173, 16843551, 16844359, 2130968623, 2130969221};
        public static final int[] styleableLowerG = {2130969104, 2130969105, 2130969106, 2130969107, 2130969108,
                2130969109, 2130969110};
        public static final int[] styleableLowerO = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969102,
                2130969111, 2130969112, 2130969113, 2130969852};
        public static final int[] styleableLowerZ = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Like styleableLowerZ, this array holds no value equal to an Attr constant, and it shares
         * its first entry, 16843173, with styleableLowerA.
         */
        public static final int[] styleableUpperM = {16843173, 16844052};
    }
}
