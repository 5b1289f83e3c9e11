/*
 * Adds a draw count to HistoryConcedeBean and sorts by home wins, draws or away wins, largest
 * first.
 */
package com.jaldavex.android.bean.match;

import java.io.Serializable;

public class HistoryWdlBean extends HistoryConcedeBean implements Serializable {

    private int draw;

    /**
     * 按 filterType 选定的字段降序排列，非 HistoryWdlBean 视为相等
     */
    @Override
    public int compareTo(HistoryConcedeBean o) {
        int result = 0;
        if (o instanceof HistoryWdlBean) {
            HistoryWdlBean bean = (HistoryWdlBean) o;
            // Here 1 selects draw and 2 selects awayWin, unlike the parent, where 1 means away. A
            // filterType of 3 or more leaves result at 0.
            if (filterType == 0) {
                result = getHomeWin() > bean.getHomeWin() ? 1 : (getHomeWin() < bean.getHomeWin()) ? -1 : 0;
            } else if (filterType == 1) {
                result = getDraw() > bean.getDraw() ? 1 : (getDraw() < bean.getDraw()) ? -1 : 0;
            } else if (filterType == 2) {
                result = getAwayWin() > bean.getAwayWin() ? 1 : (getAwayWin() < bean.getAwayWin()) ? -1 : 0;
            }
            // Same flip as the parent: draw 4 against 2 gives 1, turned into -1, so the bean with
            // 4 sorts first.
            if (result > 0) {
                result = -1;
            } else if (result < 0) {
                result = 1;
            }
        }
        return result;
    }

    public int getDraw() {
        return draw;
    }

    public void setDraw(int draw) {
        this.draw = draw;
    }
}
