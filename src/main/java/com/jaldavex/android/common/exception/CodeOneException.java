/*
 * Checked order exception that always carries code 1, with no message and no data.
 */
package com.jaldavex.android.common.exception;

public class CodeOneException extends LotteryOrderException {

    public CodeOneException(){
        super(1);
    }
}
