/*
 * Shared string keys for Intent extras and account user data, so the sender and receiver of an
 * extra agree on its name. SAVE_ACTION paired with TRUE_VALUE or FALSE_VALUE forms the per-account
 * save flag that IntentHelper.logout sets.
 */
package md.netinfo.adminapp.utils;

public class IntentKeys {
    public static final String SAVE_ACTION = "save";
    public static final String TRUE_VALUE = "true";
    public static final String FALSE_VALUE = "false";
    public static final String SCREEN = "screen";
    public static final String PARTICIPANT = "participant";
    public static final String EXTRA_CATEGORY = "EXTRA_CATEGORY";
    public static final String TOURNAMENT_ID = "tournament_id";
    public static final String PARTICIPANT_KEY = "participant_key";
    public static final String TOURNAMENT = "tournament";
    public static final String EXTRA_EVENT = "EXTRA_EVENT";
    public static final String EXTRA_TOURNAMENT_INFO = "EXTRA_TOURNAMENT_INFO";
    public static final String EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID";
    public static final String USER_ID = "user_id";
    public static final String COACH = "coach";
    public static final String MESSAGE = "message";
}
