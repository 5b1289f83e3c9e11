/*
 * Describes a table as one flat item list. The first getHeaderCount() items are header items, and
 * the rest fill cells row by row. Each row's width comes from getSpanConfig when that row is
 * listed there, and from getColumnCount otherwise. Subclasses supply item keys, column count,
 * layout mode, span config, binding and styling. bindCell records each cell view under its item's
 * key. refreshSelection then uses those views and the selected items to set the selected state and
 * restyle. Row and column numbers start at 1.
 */
package com.jaldavex.android.widget.excel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class ExcelAdapter<T> {
    public Context context;
    protected CellSelectListener<T> selectListener;

    private List<T> items;

    private List<T> selectedItems;
    /**
     * Maps each bound item's key to the cell view showing it. Binding another view for the same
     * key replaces the old one.
     */
    private HashMap<Object /*T -> itemKey*/, View> viewsByKey = new HashMap<>();

    /**
     * Maps a row number to that row's column count. getRowSpanMap fills it lazily from
     * getSpanConfig, and nothing here clears it.
     */
    private HashMap<Integer, Integer> rowSpanCache = new HashMap<>();

    public ExcelAdapter(List<T> items) {
        this.items = items;
    }

    /**
     * 获取在totalRows * numColumns表格中的角标
     *
     * @param row 行号，从1开始
     * @param column 列号，从1开始
     * @return 0-base index
     */
    public int getItemIndex(int row, int column) {
        // Sums the widths of all earlier rows, then adds the column and the header items. With 4
        // columns, no spans and one header, row 2 column 3 gives 4 + 3 + 1 - 1 = 7.
        int baseSkipRows = 0;
        for(int i = 1; i < row; ++i) {
            baseSkipRows += getColumnCountForRow(i);
        }
        return baseSkipRows + column + getHeaderCount() - 1;
    }

    public ExcelAdapter<T> setSelectListener(CellSelectListener<T> selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public synchronized ExcelAdapter<T> setSelectedItems(List<T> selectedItems) {
        this.selectedItems = selectedItems;
        refreshSelection();
        return this;
    }

    public abstract Object getItemKey(T data);

    /**
     * bind data to views
     */
    public void bindCell(int row, int column, View cellLayout, TextView... textViews) {
        // The item is read from the cell's tag, so the caller must tag the view before binding. An
        // untagged cell is passed to getItemKey as null.
        T data = null;
        if (cellLayout.getTag() != null)
            data = (T) cellLayout.getTag();
        if (viewsByKey.containsKey(getItemKey(data))) {
            viewsByKey.remove(getItemKey(data));
        }
        viewsByKey.put(getItemKey(data), cellLayout);
        onBindCell(row, column, data, cellLayout, textViews);
    }

    /**
     * bind cell data with column and row
     */
    public abstract void onBindCell(int row, int column, T data, View cellLayout, TextView... textViews);

    public abstract void onStyleCell(View cellLayout, TextView... textViews);

    public abstract void onBindHeader(TextView... textViews);

    public int getColumnCountForRow(int currentRow) {
        // Rows listed in the span config use its width, and all other rows use the base column
        // count.
        if (getRowSpanMap().containsKey(currentRow)) {
            return getRowSpanMap().get(currentRow);
        }
        return getColumnCount();
    }

    public T getItemAt(int row, int column) {
        int itemIndex = getItemIndex(row, column);
        // An index past the end of the list yields null, as happens for the unfilled tail of the
        // last row.
        return itemIndex >= getItems().size() ? null : getItems().get(itemIndex);
    }

    public abstract int getColumnCount();

    /**
     * 0 = single row
     * 1 = grouped rows
     * 2 = grouped rows, laid out the same way as 1
     *
     * @return the layout style
     */
    public abstract int getLayoutMode();

    /**
     * 获取行的存在规则，返回[开始的行数, 跟随的列数]的二维数组
     * 表格的行数由各个行code的跟随列数组成
     *
     * @return 总行数和每一行拥有的总列数
     */
    protected abstract int[][] getSpanConfig();

    /**
     * 头字段数量
     *
     * @return 默认为1
     */
    public int getHeaderCount() {
        return 1;
    }

    public synchronized HashMap<Integer, Integer> getRowSpanMap() {
        // A build happens only while the cache is empty, so a null or empty config is read again
        // on each call. Widths above getColumnCount are clamped, and a later entry for the same
        // row replaces an earlier one.
        if (rowSpanCache.size() == 0) {
            int[][] spans = getSpanConfig();
            if (spans == null || spans.length <= 0) {
                return rowSpanCache;
            }

            for (int[] span : spans) {
                rowSpanCache.put(span[0], span[1] > getColumnCount() ? getColumnCount() : span[1]);
            }
        }
        return rowSpanCache;
    }

    public synchronized List<T> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public synchronized List<T> getSelectedItems() {
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        return selectedItems;
    }

    public synchronized void refreshSelection() {
        if (viewsByKey.size() == 0)
            return;
        // First clears and restyles every cell. Then, for each selected item, it marks the cells
        // whose tag has an equal key. Every cell is restyled again for each selected item, so
        // styling runs cells × (1 + selected items) times.
        for (View v : viewsByKey.values()) {
            v.setSelected(false);
            onStyleCell(v, extractTextViews(v));
        }
        for (T item : getSelectedItems()) {
            for (View v : viewsByKey.values()) {
                // equals is called on the selected item's key, so getItemKey must not return null
                // for a selected item.
                if (getItemKey(item).equals(getItemKey((T) v.getTag()))) {
                    v.setSelected(true);
                }
                onStyleCell(v, extractTextViews(v));
            }
        }
    }

    /**
     * Collects up to two text views: the cell itself if it is a TextView, or else the first two
     * TextView children of a ViewGroup, which take the cell's selected state. Unused slots stay
     * null.
     */
    private TextView[] extractTextViews(View cellView) {
        TextView[] res = new TextView[2]; // at most two text views per cell
        if (cellView instanceof TextView) {
            res[0] = (TextView) cellView;
        } else if (cellView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) cellView;
            int textViewIndex = 0;
            for (int i = 0; i < vg.getChildCount(); i++) {
                if (vg.getChildAt(i) instanceof TextView && textViewIndex < 2) {
                    vg.getChildAt(i).setSelected(cellView.isSelected());
                    res[textViewIndex] = (TextView) vg.getChildAt(i); // get textView, children ...
                    textViewIndex++;
                }
            }
        }
        return res;
    }

    /**
     * Without a span config, this is the ceiling of (items minus headers) divided by columns. For
     * example, 10 items, 1 header and 4 columns give 9 / 4 = 2, plus 1 for the remainder, so 3
     * rows.
     */
    public int getRowCount() {
        if (getItems().size() == 0)
            return 0;
        int[][] rowSpans = getSpanConfig();
        if (rowSpans == null || rowSpans.length == 0)
            return (getItems().size() - getHeaderCount()) / getColumnCount() + ((getItems().size() - getHeaderCount()) % getColumnCount() <= 0 ? 0 : 1);
        int totalColumns = getColumnCount(); // 每行的基础列数
        int remainingItemsCount = getItems().size() - getHeaderCount(); // 刨去header之后的其它条目数量
        int currentRows = 0; // 总行数
        for (int[] rowSpan : rowSpans) {
            if (remainingItemsCount <= 0) {
                return currentRows;
            }
            // The clamp is written back into the array that getSpanConfig returned.
            if (rowSpan[1] > totalColumns) {
                rowSpan[1] = totalColumns;
            }
            // A span starting at row 1 uses up its width and sets the count to one row.
            if (rowSpan[0] == 1) {
                remainingItemsCount -= rowSpan[1];
                currentRows = 1; // 占了一行空间
            } else {
                // Estimates the rows that the remaining items would fill at full width, rounded
                // up.
                int mightTakeRows = remainingItemsCount / getColumnCount() +
                        (remainingItemsCount % getColumnCount() > 0 ? 1 : 0); // 预估行数，不一定占满
                // If the span's row falls within that estimate, the rows before it count as full
                // rows and the span row counts at its own width. For example, with 4 columns, 20
                // remaining and span {3, 2}: the estimate is 5 and 3 - 0 <= 5, so the remainder
                // becomes 20 - 2 - 4 * 1 = 14 and the count becomes 3. Otherwise the items run out
                // before that row.
                if (rowSpan[0] - currentRows <= mightTakeRows) {// 放得下
                    remainingItemsCount -= rowSpan[1];
                    remainingItemsCount -= totalColumns * (rowSpan[0] - currentRows - 1);
                    currentRows = rowSpan[0];
                } else {
                    remainingItemsCount = 0;
                    currentRows += mightTakeRows;
                }
            }
        }
        // Items left after the last span fill full-width rows, rounded up.
        if (remainingItemsCount > 0) {
            currentRows += remainingItemsCount / getColumnCount() + (remainingItemsCount % getColumnCount() > 0 ? 1 : 0);
        }
        return currentRows;
    }

    public void release() {
        // After this, getItems starts again with a new empty list.
        items.clear();
        items = null;
    }

    /**
     * Selection callback, stored by setSelectListener and available to subclasses through the
     * protected field.
     */
    public interface CellSelectListener<T> {

        void onCellSelected(boolean selected, T item, View cellView, TextView[] textViews, ExcelAdapter<T> adapter);
    }
}
