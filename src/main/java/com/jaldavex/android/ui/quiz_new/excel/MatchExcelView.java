/*
 * Builds a grid of TextViews from an ExcelAdapter: a vertical left column, then either one row of
 * cells or a table of rows framed by dividers. setAdapter must come before render, which calls
 * buildLayout to create and bind the left column. If the shared WidthCache already holds a width
 * for this adapter class and column count, cells are laid out at once; otherwise layoutCells waits
 * for a global layout pass so the measured widths exist. layoutCells picks the column width,
 * dispatches on the adapter's layout type, then calls onCellsLaidOut. release calls the adapter's
 * onRelease and drops the adapter.
 */
package com.jaldavex.android.ui.quiz_new.excel;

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
import com.jaldavex.android.common.utils.DensityUtils;

import java.util.HashMap;

public class MatchExcelView extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {
	private ExcelAdapter adapter;
	private LinearLayout leftColumn;
	private boolean destroyed = false;
	/**
	 * Pixel width of each fixed-width column, set in layoutCells either from measurement or from
	 * WidthCache.
	 */
	private int cellWidth;
	/**
	 * Thickness of every divider line in dp, turned into pixels with DensityUtils.dp2px.
	 */
	private float dividerWidth = 0.5F;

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

	private void buildLayout() {
		// With no adapter or no cells, nothing is added and the view stays empty.
		if (adapter == null || adapter.getCells() == null || adapter.getCells().size() == 0) {
			return;
		}
		this.setOrientation(HORIZONTAL);
		// A row count of zero builds nothing at all, not even the left column.
		if (adapter.getRowCount() != 0) {
			leftColumn = new LinearLayout(getContext());
			leftColumn.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
			leftColumn.setOrientation(LinearLayout.VERTICAL);
			TextView[] leftColumnCells = new TextView[adapter.getLeftCellCount()];
			for (int i = 0; i < adapter.getLeftCellCount(); i++) {
				TextView leftColumnCell = new TextView(getContext());
				leftColumnCell.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
				// Left cells are tagged with cells 0 to getLeftCellCount()-1, so the left column
				// reads from the front of the same list the other layouts index into.
				leftColumnCell.setTag(adapter.getCells().get(i));
				leftColumn.addView(leftColumnCell);
				leftColumnCells[i] = leftColumnCell;
			}
			addView(leftColumn);

			adapter.bindLeftColumn(leftColumnCells);
			// The cache key joins the adapter class name and the column count, so adapters of one
			// class with the same column count share one width.
			if (WidthCache.getInstance().getWidth(adapter.getClass().getName() + adapter.getColumnCount()) == 0) {
				leftColumn.getViewTreeObserver().addOnGlobalLayoutListener(this);
			} else {
				layoutCells();
			}
		}
	}

	private void layoutCells() {
		if (WidthCache.getInstance().getWidth(adapter.getClass().getName() + adapter.getColumnCount()) == 0) {
			// Splits the space left after the left column, one divider per column and both
			// paddings, using integer division; e.g. 1000px measured, 200px left column, 4
			// columns, 1px per divider, 20px padding each side gives (1000-200-4-40)/4 = 189.
			cellWidth = (getMeasuredWidth() - leftColumn.getMeasuredWidth()
					- DensityUtils.dp2px(getContext(), dividerWidth) * adapter.getColumnCount() - getPaddingRight() - getPaddingLeft()) / adapter.getColumnCount();
			// putWidth ignores 0, so a pass where nothing has been measured yet does not fill the
			// cache.
			WidthCache.getInstance().putWidth(adapter.getClass().getName() + adapter.getColumnCount(), cellWidth);
		} else {
			cellWidth = WidthCache.getInstance().getWidth(adapter.getClass().getName() + adapter.getColumnCount());
		}
		// layout type: 0 horizontal, 1 and 2 table
		if (adapter.getLayoutType() == 0) {
			layoutHorizontal();
		} else if (adapter.getLayoutType() == 1) {
			layoutTable();
		} else if (adapter.getLayoutType() == 2) {
			layoutTableAlt();
		}
		adapter.onCellsLaidOut();
	}

	private void layoutHorizontal() {
		// 横向 忽略第一个cell
		for (int i = 1; i < adapter.getCells().size(); i++) {
			if (i > adapter.getColumnCount()) {
				break;
			}
			// 生成cell
			TextView cell = createCell();
			cell.setTag(adapter.getCells().get(i));
			// A null cell still gets a TextView but no divider in front of it.
			if (adapter.getCells().get(i) != null) {
				addView(createVerticalDivider());
			}
			addView(cell);
			// Bound as row 0, and the cell itself is passed as the container.
			adapter.bindCell(0, i, cell, new TextView[]{cell});
		}
	}

	private void layoutTable() {
		LinearLayout rightContent = new LinearLayout(getContext());
		rightContent.setOrientation(VERTICAL);
		rightContent.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		addView(rightContent);
		// 先加第一行水平线
		rightContent.addView(createHorizontalDivider());

		// Row and column indexes are 1-based; the label lets the overflow branch drop the rest of
		// a row and move on to the next.
		outer_loop:
		for (int rowIndex = 1; rowIndex <= adapter.getRowCount(); rowIndex++) {
			// 每个水平线之间的容器
			LinearLayout nineGridRow = new LinearLayout(getContext());
			nineGridRow.setOrientation(HORIZONTAL);
			nineGridRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			rightContent.addView(nineGridRow);
			// 水平线
			rightContent.addView(createHorizontalDivider());
			LinearLayout cellLayout = null;
			for (int columnIndex = 1; columnIndex <= adapter.getRowColumnCount(rowIndex); columnIndex++) {
				// Outside overflow mode every column position gets a cell, even past the end of
				// the cell list; such cells stay blank because the bind below is skipped.
				if (adapter.getCellIndex(rowIndex, columnIndex) < adapter.getCells().size() || !adapter.isOverflow()) {
					// 不是多出场景 或者 位置在cell List里，才正常生成
					// 每个格子的容器
					cellLayout = new LinearLayout(getContext());
					cellLayout.setOrientation(HORIZONTAL);
					cellLayout.setGravity(Gravity.CENTER_VERTICAL);
					// With headers, every column except the last gets the fixed cellWidth and the
					// last fills whatever width is left; without headers all columns share the row
					// by equal weight.
					if (adapter.getHeaders().size() > 0) {
						if (columnIndex != adapter.getRowColumnCount(rowIndex)) {
							cellLayout.setLayoutParams(new LinearLayout.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
						} else {
							cellLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
						}
					} else {
						cellLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
					}

					final TextView cell = createCell();
					cellLayout.addView(cell);
					nineGridRow.addView(cellLayout);
					// A vertical divider follows every cell, the last one included.
					nineGridRow.addView(createVerticalDivider());

					if (adapter.getCellIndex(rowIndex, columnIndex) < adapter.getCells().size()) {
						cell.setTag(adapter.getCell(rowIndex, columnIndex));
						cellLayout.setTag(adapter.getCell(rowIndex, columnIndex));
						adapter.bindCell(rowIndex, columnIndex, cellLayout, new TextView[]{cell});
					}
				} else {
					// 是多出场景，数据不在cell List里，if cellLayout != null，则修改最后的LayoutParam
					if (cellLayout != null) {
						cellLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
					}
					continue outer_loop;
				}
			}
		}
	}

	/**
	 * Builds the same grid as layoutTable, step for step; it is reached when the layout type is 2.
	 */
	private void layoutTableAlt() {
		LinearLayout rightContent = new LinearLayout(getContext());
		rightContent.setOrientation(VERTICAL);
		rightContent.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		addView(rightContent);
		// 先加第一行水平线
		rightContent.addView(createHorizontalDivider());

		outer_loop:
		for (int rowIndex = 1; rowIndex <= adapter.getRowCount(); rowIndex++) {
			// 每个水平线之间的容器
			LinearLayout nineGridRow = new LinearLayout(getContext());
			nineGridRow.setOrientation(HORIZONTAL);
			nineGridRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			rightContent.addView(nineGridRow);
			// 水平线
			rightContent.addView(createHorizontalDivider());
			LinearLayout cellLayout = null;
			for (int columnIndex = 1; columnIndex <= adapter.getRowColumnCount(rowIndex); columnIndex++) {
				if (adapter.getCellIndex(rowIndex, columnIndex) < adapter.getCells().size() || !adapter.isOverflow()) {
					// 不是多出场景 或者 位置在cell List里，才正常生成
					// 每个格子的容器
					cellLayout = new LinearLayout(getContext());
					cellLayout.setOrientation(HORIZONTAL);
					cellLayout.setGravity(Gravity.CENTER_VERTICAL);
					if (adapter.getHeaders().size() > 0) {
						if (columnIndex != adapter.getRowColumnCount(rowIndex)) {
							cellLayout.setLayoutParams(new LinearLayout.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
						} else {
							cellLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
						}
					} else {
						cellLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
					}

					final TextView cell = createCell();
					cellLayout.addView(cell);
					nineGridRow.addView(cellLayout);
					nineGridRow.addView(createVerticalDivider());

					if (adapter.getCellIndex(rowIndex, columnIndex) < adapter.getCells().size()) {
						cell.setTag(adapter.getCell(rowIndex, columnIndex));
						cellLayout.setTag(adapter.getCell(rowIndex, columnIndex));
						adapter.bindCell(rowIndex, columnIndex, cellLayout, new TextView[]{cell});
					}
				} else {
					// 是多出场景，数据不在cell List里，if cellLayout != null，则修改最后的LayoutParam
					if (cellLayout != null) {
						cellLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
					}
					continue outer_loop;
				}
			}
		}
	}

	private TextView createCell() {
		TextView cell = new TextView(getContext());
		// Weight 1 with MATCH_PARENT lets the TextView fill its parent, whether that is a cell
		// container or the view itself.
		cell.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		cell.setGravity(Gravity.CENTER);
		return cell;
	}

	private View createVerticalDivider() {
		View divider = new View(getContext());
		// Horizontal layout (type 0) uses white dividers with 2dp vertical padding; the table
		// layouts use the gray color resource.
		divider.setBackgroundColor(getResources().getColor(adapter.getLayoutType() == 0 ? R.color.white : R.color.DCD9D9));
		divider.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(getContext(), dividerWidth), ViewGroup.LayoutParams.MATCH_PARENT));
		if (adapter.getLayoutType() == 0) {
			divider.setPadding(0, DensityUtils.dp2px(getContext(), 2.0F), 0, DensityUtils.dp2px(getContext(), 2.0F));
		}
		return divider;
	}

	private View createHorizontalDivider() {
		View divider = new View(getContext());
		divider.setBackgroundColor(getResources().getColor(R.color.DCD9D9));
		divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), dividerWidth)));
		return divider;
	}

	/**
	 * Returns this so render can be chained after it.
	 */
	public MatchExcelView setAdapter(ExcelAdapter adapter) {
		this.adapter = adapter;
		return this;
	}

	public void render() {
		buildLayout();
	}

	public void release() {
		// After release the adapter is null, so render would fail on it; a pending global layout
		// callback skips layout.
		destroyed = true;
		adapter.onRelease();
		adapter = null;
	}

	public ExcelAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void onGlobalLayout() {
		try {
			leftColumn.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		} catch (Exception e) {
		}
		// The adapter is null when release ran before the layout pass arrived.
		if (adapter == null) {
			return;
		}
		layoutCells();
	}

	/**
	 * Process-wide singleton mapping a key to a cached column width; methods are synchronized
	 * because one instance is shared by every view.
	 */
	public static class WidthCache {
		private static final WidthCache instance = new WidthCache();
		private HashMap<String, Integer> widths = new HashMap<>();

		private WidthCache() {
		}

		public static WidthCache getInstance() {
			return instance;
		}

		public synchronized int getWidth(String key) {
			// A value of 0 means no entry, which is why callers compare against 0.
			return widths.containsKey(key) ? widths.get(key) : 0;
		}

		public synchronized void putWidth(String key, int width) {
			// Zero is never stored, since it would read back the same as a missing key.
			if (width == 0) {
				return;
			}
			if (widths.containsKey(key)) {
				if (widths.get(key) == width) {
					return;
				} else {
					widths.remove(key);
				}
			}
			widths.put(key, width);
		}
	}
}
