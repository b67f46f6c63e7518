/*
 * A fixed table of belt grades that pairs a numeric string code with a display label. It runs from
 * "0 - Kyu", then "10 - Kyu" down to "1 - Kyu", then "1 - Dan" up to "10 - Dan". The static
 * lookups translate in either direction and return "" when nothing matches.
 */
package md.netinfo.adminapp.utils;

import java.util.Arrays;
import java.util.List;

public class BeltGrade {

    private final String code;
    private final String label;
    private BeltGrade(String code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * List order follows code order. getBelts hands out this same fixed-size list, so callers
     * cannot add or remove grades, though set() would still replace entries.
     */
    private static final List<BeltGrade> BELTS = Arrays.asList(
            new BeltGrade("0", "0 - Kyu"),
            new BeltGrade("1", "10 - Kyu"),
            new BeltGrade("2", "9 - Kyu"),
            new BeltGrade("3", "8 - Kyu"),
            new BeltGrade("4", "7 - Kyu"),
            new BeltGrade("5", "6 - Kyu"),
            new BeltGrade("6", "5 - Kyu"),
            new BeltGrade("7", "4 - Kyu"),
            new BeltGrade("8", "3 - Kyu"),
            new BeltGrade("9", "2 - Kyu"),
            new BeltGrade("10", "1 - Kyu"),
            new BeltGrade("11", "1 - Dan"),
            new BeltGrade("12", "2 - Dan"),
            new BeltGrade("13", "3 - Dan"),
            new BeltGrade("14", "4 - Dan"),
            new BeltGrade("15", "5 - Dan"),
            new BeltGrade("16", "6 - Dan"),
            new BeltGrade("17", "7 - Dan"),
            new BeltGrade("18", "8 - Dan"),
            new BeltGrade("19", "9 - Dan"),
            new BeltGrade("20", "10 - Dan")
    );

    /**
     * helper method
     * @param label text that contains a belt label
     * @return code of the belt grade whose label the text contains, or ""
     */
    public static String getCodeByLabel(String label) {
        // A null label gives the same "" as text that contains no known label.
        if (label == null) return "";
        BeltGrade match = null;
        for (BeltGrade beltGrade : BELTS) {
            // search by label.contains; the longest contained label wins, e.g. "10 - Kyu" over "0 - Kyu"
            if (label.contains(beltGrade.label)
                    && (match == null || beltGrade.label.length() > match.label.length())) {
                // The strict > keeps the earlier entry when two contained labels have equal
                // length; only a longer label replaces the current match.
                match = beltGrade;
            }
        }
        return match != null ? match.code : "";
    }

    public static List<BeltGrade> getBelts() {
        return BELTS;
    }

    /**
     * Matching is exact: "20" gives "10 - Dan", and a null or unknown code gives "".
     */
    public static String getLabelByCode(String code) {
        if (code == null) return "";
        for (BeltGrade beltGrade : BELTS) {
            if (code.equals(beltGrade.code)) return beltGrade.label;
        }
        return "";
    }

    public String getCode() {
        return code;
    }
    public String getLabel() {
        return label;
    }

    /**
     * Returning the label means any widget that renders the object through toString shows the
     * grade text rather than the code.
     */
    @Override
    public String toString() {
        return label;
    }
}
