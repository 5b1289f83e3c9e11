package com.jaldavex.android.bean.match;

/**
 * One news item of a match (the match point screen's news list).
 * <p>
 * No caller reads a field of it: the list is only handed to its adapter, so no field is declared
 * here and Gson skips the item's values.
 */
public class MatchNewsBean {
}
