package com.jaldavex.android.bean.match;

/**
 * One match record listed under a MatchResultDetailBean (history or recent form).
 * <p>
 * No caller reads a field of it: the records are only handed on as list items, so no field is
 * declared here and Gson skips the record's values.
 */
public class MatchResultDetailListBean {
}
