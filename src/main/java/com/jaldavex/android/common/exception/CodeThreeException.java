/*
 * Checked order exception that always carries code 3, with no message and no data.
 */
package com.jaldavex.android.common.exception;

public class CodeThreeException extends LotteryOrderException {

    public CodeThreeException() {
        super(3);
    }
}
