/*
 * Lays out an ExcelAdapter's items as a bordered table: a horizontal LinearLayout with a vertical
 * header column on the left and cells to its right. Call setAdapter and then init. init builds the
 * header column and then gets a column width. The width comes from the process-wide
 * ColumnWidthCache, keyed by adapter class name plus column count. If nothing is cached, it is
 * computed in the global layout callback once the header has been measured. refreshLayout then
 * builds the cells according to the adapter's layout mode and applies the selection. release sets
 * a flag so that a pending layout callback builds nothing.
 */
package com.jaldavex.android.widget.excel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavex.android.R;
import com.jaldavex.android.common.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MatchExcelView extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * Set by release, so a layout callback that arrives afterwards skips the build.
   */
  private boolean destroyed = false;
  private ExcelAdapter adapter;
  /**
   * Divider thickness in dp, used for both the dividers and the width calculation.
   */
  private float dividerWidthDp = 0.5f;
  /**
   * Width in px for every cell except the last one in rows of span-configured tables.
   */
  private int columnWidth;
  private LinearLayout headerColumn;
  private List<View> verticalDividers = new ArrayList<>();
  private List<View> horizontalDividers = new ArrayList<>();

  public MatchExcelView(Context context) {
    super(context);
  }

  public MatchExcelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MatchExcelView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public MatchExcelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  private void buildHeaderColumn() {
    if (adapter == null || adapter.getItems() == null || adapter.getItems().size() == 0){
      return;
    }
    setOrientation(HORIZONTAL);
    // A table with only header items has no rows and gets no header column.
    if (adapter.getRowCount() == 0)
      return;
    headerColumn = new LinearLayout(getContext());
    headerColumn.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    headerColumn.setOrientation(VERTICAL);

    // Creates one TextView per header item. Each is tagged with header item i and shares the
    // column's height equally by weight.
    TextView[] headers = new TextView[adapter.getHeaderCount()];
    for (int i = 0; i < adapter.getHeaderCount(); i++) {
      TextView header = new TextView(getContext());
      header.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f));
      header.setTag(adapter.getItems().get(i));
      headerColumn.addView(header);
      headers[i] = header;
    }
    addView(headerColumn);
    adapter.onBindHeader(headers);
    // without a cached column width, wait for the header column to be measured
    if(ColumnWidthCache.getInstance().getCachedWidth(adapter.getClass().getName() + adapter.getColumnCount()) == 0)
      headerColumn.getViewTreeObserver().addOnGlobalLayoutListener(MatchExcelView.this);
    else refreshLayout();
  }

  private void refreshLayout() {
    this.columnWidth = ColumnWidthCache.getInstance().getCachedWidth(adapter.getClass().getName() + adapter.getColumnCount());
    if(this.columnWidth == 0) {
      // Splits the width left after the header, dividers and padding evenly. For example, 1080 px
      // measured, a 200 px header, dividers of 2 px, 4 columns and no padding give (1080 - 200 -
      // 8) / 4 = 218. A result of zero is not cached, so the next view measures again.
      this.columnWidth = (getMeasuredWidth() - headerColumn.getMeasuredWidth() - DensityUtil.dp2px(getContext(), dividerWidthDp) * adapter.getColumnCount() - getPaddingRight() - getPaddingLeft()) / adapter.getColumnCount();
      ColumnWidthCache.getInstance().cacheWidth(adapter.getClass().getName() + adapter.getColumnCount(), this.columnWidth);
    }
    // layout mode: 0 = single row, 1 and 2 = grouped rows
    if (adapter.getLayoutMode() == 0) {
      // Layout modes outside 0 to 2 build no cells.
      buildRowLayout();
    } else if (adapter.getLayoutMode() == 1) {
      buildGroupedRows();
    } else if (adapter.getLayoutMode() == 2) {
      buildGroupedRowsAlt();
    }
    // Selection is applied after binding, because refreshSelection only reaches views that
    // bindCell has recorded.
    adapter.refreshSelection();
  }

  /**
   * Single-row mode places items 1 through getColumnCount beside the header. Each cell is preceded
   * by a divider when its item is non-null and is bound as row 0, column i.
   */
  private void buildRowLayout() {
    for (int i = 1; i < adapter.getItems().size(); i++) {
      if (i > adapter.getColumnCount()) {
        break;
      }
      TextView column = createCell();
      column.setTag(adapter.getItems().get(i));
      if (adapter.getItems().get(i) != null)
        addView(createVerticalDivider());
      addView(column);
      adapter.bindCell(0, i, column, column);
    }
  }

  /**
   * Adds a vertical container of rows to the right of the header, with a horizontal divider above
   * the first row and below each row. Each row holds getColumnCountForRow(i) cells, and each cell
   * is followed by a vertical divider.
   */
  private void buildGroupedRows() {
    LinearLayout container = new LinearLayout(getContext());
    container.setOrientation(VERTICAL);
    container.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    addView(container);
    horizontalDividers.add(createHorizontalDivider());
    container.addView(horizontalDividers.get(horizontalDividers.size() - 1));

    for (int i = 1; i <= adapter.getRowCount(); i++) {
      LinearLayout rowLayout = new LinearLayout(getContext());
      rowLayout.setOrientation(HORIZONTAL);
      rowLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f));
      container.addView(rowLayout);
      horizontalDividers.add(createHorizontalDivider());
      container.addView(horizontalDividers.get(horizontalDividers.size() - 1));
      for (int j = 1; j <= adapter.getColumnCountForRow(i); j++) {
        TextView textView1 = createCell();
        textView1.setGravity(Gravity.CENTER);

        // When any span is configured, every cell except the row's last takes the fixed
        // columnWidth and the last cell fills the rest, which keeps short rows aligned with full
        // ones. Without spans, all cells share the row equally by weight.
        if (adapter.getRowSpanMap().size() > 0) {
          if (j != adapter.getColumnCountForRow(i)) {
            textView1.setLayoutParams(new LayoutParams(columnWidth, LayoutParams.WRAP_CONTENT));
          } else {
            textView1.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f));
          }
        } else {
          textView1.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f));
        }
        rowLayout.addView(textView1);
        // Only the divider after a row's last cell is kept in verticalDividers.
        if (j == adapter.getColumnCountForRow(i)) {
          verticalDividers.add(createVerticalDivider());
          rowLayout.addView(verticalDividers.get(verticalDividers.size() - 1));
        } else {
          rowLayout.addView(createVerticalDivider());
        }
        // Cells beyond the item list stay untagged and unbound, such as the unfilled end of the
        // final row.
        if (adapter.getItemIndex(i, j) < adapter.getItems().size()) {
          textView1.setTag(adapter.getItemAt(i, j));
          adapter.bindCell(i, j, textView1, textView1);
        }
      }
    }

  }

  /**
   * Builds the same structure as buildGroupedRows, step for step, for layout mode 2.
   */
  private void buildGroupedRowsAlt() {
    LinearLayout container = new LinearLayout(getContext());
    container.setOrientation(VERTICAL);
    container.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    addView(container);
    horizontalDividers.add(createHorizontalDivider());
    container.addView(horizontalDividers.get(horizontalDividers.size() - 1));

    for (int i = 1; i <= adapter.getRowCount(); i++) {
      LinearLayout rowLayout = new LinearLayout(getContext());
      rowLayout.setOrientation(HORIZONTAL);
      rowLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f));
      container.addView(rowLayout);
      horizontalDividers.add(createHorizontalDivider());
      container.addView(horizontalDividers.get(horizontalDividers.size() - 1));
      for (int j = 1; j <= adapter.getColumnCountForRow(i); j++) {
        TextView textView1 = createCell();
        textView1.setGravity(Gravity.CENTER);

        if (adapter.getRowSpanMap().size() > 0) {
          if (j != adapter.getColumnCountForRow(i)) {
            textView1.setLayoutParams(new LayoutParams(columnWidth, LayoutParams.WRAP_CONTENT));
          } else {
            textView1.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f));
          }
        } else {
          textView1.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f));
        }
        rowLayout.addView(textView1);
        if (j == adapter.getColumnCountForRow(i)) {
          verticalDividers.add(createVerticalDivider());
          rowLayout.addView(verticalDividers.get(verticalDividers.size() - 1));
        } else {
          rowLayout.addView(createVerticalDivider());
        }
        if (adapter.getItemIndex(i, j) < adapter.getItems().size()) {
          textView1.setTag(adapter.getItemAt(i, j));
          adapter.bindCell(i, j, textView1, textView1);
        }
      }
    }

  }

  private TextView createCell() {
    TextView textView = new TextView(getContext());
    // Default params with weight 1. The grouped modes replace them for each cell.
    textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f));
    textView.setGravity(Gravity.CENTER);
    return textView;
  }

  private View createVerticalDivider() {
    View verticalDivider = new View(getContext());
    // Single-row mode uses a different divider color from the grouped modes.
    verticalDivider.setBackgroundColor(getResources().getColor(adapter.getLayoutMode() == 0 ? R.color.CBCCCE : R.color.DCD9D9));
    verticalDivider.setLayoutParams(new LayoutParams(DensityUtil.dp2px(getContext(), dividerWidthDp), LayoutParams.MATCH_PARENT));
    return verticalDivider;
  }

  private View createHorizontalDivider() {
    View horizontalDivider = new View(getContext());
    horizontalDivider.setBackgroundColor(getResources().getColor(R.color.DCD9D9));
    horizontalDivider.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(), dividerWidthDp)));
    return horizontalDivider;
  }

  /**
   * Only stores the adapter. Nothing is built until init is called.
   */
  public MatchExcelView setAdapter(ExcelAdapter adapter) {
    this.adapter = adapter;
    return this;
  }

  public void init() {
    // The context is set only when an adapter is present. buildHeaderColumn then returns early for
    // a null adapter.
    if (adapter != null)
      adapter.context = getContext();
    buildHeaderColumn();
  }

  public void release() {
    // The flag is set before the adapter is dropped, so a pending onGlobalLayout does not build
    // with a null adapter.
    destroyed = true;
    adapter.release();
    adapter = null;
  }

  public ExcelAdapter getAdapter() {
    return adapter;
  }

  @Override
  public void onGlobalLayout() {
    try {
      // Unregisters first, so each registration triggers at most one build and later layout passes
      // do not rebuild. Exceptions thrown by the removal are ignored.
      headerColumn.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    } catch (Exception ex) {
      // ignore
    }
    if (destroyed)
      return;
    refreshLayout();
  }

  /**
   * Process-wide widths shared by every MatchExcelView, keyed by adapter class name joined with
   * column count, so later tables of the same kind skip measuring.
   */
  public static class ColumnWidthCache {
    private HashMap<String, Integer> widthCache = new HashMap<>();
    private static final ColumnWidthCache INSTANCE = new ColumnWidthCache();

    public static ColumnWidthCache getInstance() {
      return INSTANCE;
    }

    private ColumnWidthCache() {}

    public synchronized int getCachedWidth(String hashName) {
      // 0 means no width has been cached for that key.
      return widthCache.containsKey(hashName) ? widthCache.get(hashName) : 0;
    }

    public synchronized void cacheWidth(String hashName, int width) {
      // Zero widths are never stored. An equal width is left in place, and a different one
      // replaces the old entry.
      if(width == 0) return;
      if(widthCache.containsKey(hashName)) {
        if(widthCache.get(hashName) == width) return;
        else widthCache.remove(hashName);
      }
      widthCache.put(hashName, width);
    }
  }
}
