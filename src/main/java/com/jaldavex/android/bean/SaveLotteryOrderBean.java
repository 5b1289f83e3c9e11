/*
 * Adds nothing to LotteryCalculatorBaseDto and only gives its inherited fields a distinct type.
 */
package com.jaldavex.android.bean;

import com.jaldavex.android.common.util.calculateLotteryOrder.bball.LotteryCalculatorBaseDto;

public class SaveLotteryOrderBean extends LotteryCalculatorBaseDto {
}
