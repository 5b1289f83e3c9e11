/*
 * Turns server strings and numbers into display text. Amounts lose their trailing decimal zeros by
 * cutting characters off the end. Odds and rates are rounded half up with BigDecimal. Html text
 * has its line breaks turned into tags, and result words pick a colour by their first character.
 * The many format* names are aliases for these few methods, so a change to format(String) changes
 * every amount on screen.
 */
package com.jaldavex.android.common.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.jaldavex.android.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Display formatting of amounts, rates and result texts, plus a few text helpers.
 * <ul>
 * <li>Amounts (coins, prices, stakes) are whole numbers on screen: a decimal text loses its
 * trailing zeros, "100.00" gives "100" and "12.50" gives "12.5".</li>
 * <li>Odds and rates keep two decimals: 1.5 gives "1.50".</li>
 * <li>Texts that are not numbers pass through; null gives "".</li>
 * </ul>
 */
public class MoneyFormatter {

    /**
     * The pattern needs digits on both sides of one dot, so "12.", ".5" and plain integers do not
     * match and pass through format unchanged.
     */
    private static final String DECIMAL = "-?\\d+\\.\\d+";
    /**
     * Matches an integer or a decimal with an optional leading minus, so formatOdds accepts "3" as
     * well as "3.5".
     */
    private static final String NUMBER = "-?\\d+(\\.\\d+)?";

    /**
     * A decimal text without its trailing zeros ("12.0" gives "12"); any other text unchanged;
     * null gives "".
     */
    public static String format(String value) {
        if (value == null) {
            return "";
        }
        String text = value.trim();
        if (!text.matches(DECIMAL)) {
            // Text that is not a decimal comes back exactly as given, without the trim that
            // decimals get.
            return value;
        }
        int end = text.length();
        // The pattern guarantees a dot with a digit before it, so this loop stops at the dot at
        // the latest and end never reaches 0. For "100.00", end goes from 6 to 4, and the dot
        // check below takes it to 3.
        while (text.charAt(end - 1) == '0') {
            end--;
        }
        if (text.charAt(end - 1) == '.') {
            end--;
        }
        return text.substring(0, end);
    }

    /**
     * Odds with two decimals, e.g. 1.5 gives "1.50".
     */
    public static String format(double value) {
        return formatRate(value);
    }

    public static String format(long value) {
        return String.valueOf(value);
    }

    /**
     * The value, or the fallback when the value is null or empty; the value is not reformatted.
     */
    public static String format(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }

    /**
     * Two decimals, rounded half up: 1.5 gives "1.50", 2.345 gives "2.35".
     */
    public static String formatRate(double rate) {
        // Going through String.valueOf uses the double's shortest decimal text. So 2.345 rounds
        // from "2.345" to 2.35, not from its binary value, which lies just below 2.345. NaN and
        // the infinities give text that BigDecimal cannot parse, so they throw
        // NumberFormatException.
        return new BigDecimal(String.valueOf(rate)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * A share as a whole percentage, rounded half up: 3 of 7 gives "43%". A total of 0 or less
     * gives "0%".
     */
    public static String formatRate(int count, int total) {
        if (total <= 0) {
            return "0%";
        }
        // count * 100L is computed as a long, so a large count cannot overflow int. Scale 0 rounds
        // half up to a whole percent: 300 / 7 = 42.857 gives 43.
        BigDecimal percent = new BigDecimal(count * 100L).divide(new BigDecimal(total), 0, BigDecimal.ROUND_HALF_UP);
        return percent.toPlainString() + "%";
    }

    /**
     * Odds text with two decimals ("3.5" gives "3.50"); a text that is not a number passes
     * through, null gives "".
     */
    public static String formatOdds(String odds) {
        if (odds == null) {
            return "";
        }
        String text = odds.trim();
        if (!text.matches(NUMBER)) {
            return odds;
        }
        // Rounded half up to two places: "3" gives "3.00" and "1.005" gives "1.01".
        return new BigDecimal(text).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Same as {@link #format(String)}.
     */
    public static String formatMoney(String amount) {
        return format(amount);
    }

    /**
     * Same as {@link #format(String)}.
     */
    public static String formatCoin(String coin) {
        return format(coin);
    }

    /**
     * Same as {@link #format(String)}.
     */
    public static String formatPrice(String price) {
        return format(price);
    }

    /**
     * Same as {@link #format(String)}.
     */
    public static String formatOrderAmount(String amount) {
        return format(amount);
    }

    public static String formatAmount(long amount) {
        return String.valueOf(amount);
    }

    /**
     * Server text for Html.fromHtml: null gives "" and line breaks become &lt;br&gt;; markup in
     * the text is kept.
     */
    public static String formatHtml(String text) {
        if (text == null) {
            return "";
        }
        // CR LF pairs are replaced first; replacing LF first would leave a CR in front of each
        // <br>.
        return text.replace("\r\n", "<br>").replace("\n", "<br>");
    }

    /**
     * Same as {@link #formatHtml(String)}.
     */
    public static String formatStatistics(String statistics) {
        return formatHtml(statistics);
    }

    /**
     * Same as {@link #formatHtml(String)}; used for the body put into an html page template.
     */
    public static String formatContent(String content) {
        return formatHtml(content);
    }

    /**
     * The number of characters (code points) in the text; 0 for null.
     */
    public static int countChars(String text) {
        if (text == null) {
            return 0;
        }
        // Counts code points, so a character outside the basic plane, which is stored as two
        // chars, counts once.
        return text.codePointCount(0, text.length());
    }

    /**
     * Whether a minute text is a bare number that still needs the minute mark, e.g. "45" or
     * "90+2" (but not "45'" or "中场").
     */
    public static boolean needsQuoteMark(String interval) {
        return interval != null && interval.trim().matches("\\d+(\\+\\d+)?");
    }

    /**
     * A file name from the current time to the millisecond, e.g. "20180614_203015_123".
     */
    public static String newFileName() {
        // A new SimpleDateFormat is made on every call because the class is not thread-safe. Two
        // calls within the same millisecond give the same name.
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date());
    }

    /**
     * Text colour of a result word: a win (胜, 赢, 赢半, 大, 单) in the win colour, a draw (平, 走)
     * in the draw colour, a loss (负, 输, 输半, 小, 双) in the lose colour, anything else (such as
     * "-") grey.
     */
    public static int getResultColor(Context context, String result) {
        return ContextCompat.getColor(context, resultColorRes(result));
    }

    /**
     * Same as {@link #getResultColor(Context, String)}.
     */
    public static int getValueColor(Context context, String value) {
        return getResultColor(context, value);
    }

    private static int resultColorRes(String result) {
        if (!TextUtils.isEmpty(result)) {
            String text = result.trim();
            // The checks run win, then draw, then loss, and look only at the first character. So
            // two-character results such as the half-win and half-loss words fall into the group
            // of their first character.
            if (text.startsWith("胜") || text.startsWith("赢") || text.startsWith("大") || text.startsWith("单")) {
                return R.color.color_match_win;
            }
            if (text.startsWith("平") || text.startsWith("走")) {
                return R.color.color_match_tie;
            }
            if (text.startsWith("负") || text.startsWith("输") || text.startsWith("小") || text.startsWith("双")) {
                return R.color.color_match_lose;
            }
        }
        // Null, empty, blank after trimming, and any other first character all get the neutral
        // colour.
        return R.color.color_match_com;
    }
}
