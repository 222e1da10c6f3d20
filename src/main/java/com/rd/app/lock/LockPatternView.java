package com.rd.app.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码九宫格
 * <p>
 * The padded area is split into 3x3 equal cells; a cell is hit when the finger comes within 0.4
 * of a cell's size of its centre. The path between two touch points is followed in small steps,
 * so a fast stroke still picks up every cell it crosses, in the order it crosses them.
 */
public class LockPatternView extends View {

	private static final int COLOR_NORMAL = 0xffc8c8c8;
	private static final int COLOR_CORRECT = 0xfff09026;
	private static final int COLOR_WRONG = 0xffe53935;
	private static final float HIT_FACTOR = 0.4f;
	private static final float DOT_FACTOR = 0.3f;

	/**
	 * 格子，行列都从0起。Each position has one shared instance, so lists of cells compare as
	 * equal when they hold the same positions in the same order.
	 */
	public static final class Cell {
		private static final Cell[][] CELLS = new Cell[3][3];

		static {
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 3; j++) {
					CELLS[i][j] = new Cell(i, j);
				}
			}
		}

		private final int row;
		private final int column;

		private Cell(int row, int column) {
			this.row = row;
			this.column = column;
		}

		public static Cell of(int row, int column) {
			return CELLS[row][column];
		}

		public int getRow() {
			return row;
		}

		public int getColumn() {
			return column;
		}

		@Override
		public String toString() {
			return "(" + row + "," + column + ")";
		}
	}

	/**
	 * Correct draws the pattern in orange, Wrong in red.
	 */
	public enum DisplayMode {
		Correct, Wrong
	}

	public interface OnPatternListener {
		void onPatternStart();

		void onPatternCleared();

		void onPatternCellAdded(List<Cell> pattern);

		void onPatternDetected(List<Cell> pattern);
	}

	private final List<Cell> mPattern = new ArrayList<Cell>(9);
	private final boolean[][] mDrawn = new boolean[3][3];
	private OnPatternListener mListener;
	private DisplayMode mMode = DisplayMode.Correct;
	/**
	 * Off while a wrong pattern is on show; clearPattern or enableInput turns it back on.
	 */
	private boolean mInputEnabled = true;
	private boolean mInProgress;
	private float mLastX;
	private float mLastY;
	private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LockPatternView(Context context) {
		this(context, null);
	}

	public LockPatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLinePaint.setStyle(Paint.Style.STROKE);
		mLinePaint.setStrokeCap(Paint.Cap.ROUND);
	}

	public void setOnPatternListener(OnPatternListener listener) {
		mListener = listener;
	}

	public void setDisplayMode(DisplayMode mode) {
		mMode = mode;
		if (mode == DisplayMode.Wrong) {
			mInputEnabled = false;
		}
		invalidate();
	}

	public void enableInput() {
		mInputEnabled = true;
	}

	public void clearPattern() {
		resetPattern();
		mInputEnabled = true;
		if (mListener != null) {
			mListener.onPatternCleared();
		}
	}

	private void resetPattern() {
		mPattern.clear();
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				mDrawn[i][j] = false;
			}
		}
		mMode = DisplayMode.Correct;
		mInProgress = false;
		invalidate();
	}

	/**
	 * 手势转字符串：each cell becomes the digit row * 3 + column, e.g. an L shape gives "03678".
	 */
	public static String patternToString(List<Cell> pattern) {
		StringBuilder sb = new StringBuilder();
		for (Cell cell : pattern) {
			sb.append((char) ('0' + cell.getRow() * 3 + cell.getColumn()));
		}
		return sb.toString();
	}

	/**
	 * 字符串转手势，the reverse of patternToString.
	 */
	public static List<Cell> stringToPattern(String string) {
		List<Cell> result = new ArrayList<Cell>();
		for (int i = 0; i < string.length(); i++) {
			int index = string.charAt(i) - '0';
			result.add(Cell.of(index / 3, index % 3));
		}
		return result;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int min = (int) (240 * getResources().getDisplayMetrics().density);
		int w = resolveSize(min, widthMeasureSpec);
		int h = resolveSize(min, heightMeasureSpec);
		// Square unless a parent forces both sides.
		int side = Math.min(w, h);
		if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
			w = side;
		}
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			h = side;
		}
		setMeasuredDimension(w, h);
	}

	private float cellWidth() {
		return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
	}

	private float cellHeight() {
		return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
	}

	private float centerX(int column) {
		return getPaddingLeft() + cellWidth() * (column + 0.5f);
	}

	private float centerY(int row) {
		return getPaddingTop() + cellHeight() * (row + 0.5f);
	}

	/**
	 * The not yet drawn cell at (x, y), or null.
	 */
	private Cell hitCell(float x, float y) {
		float radius = Math.min(cellWidth(), cellHeight()) * HIT_FACTOR;
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				if (mDrawn[i][j]) {
					continue;
				}
				float dx = x - centerX(j);
				float dy = y - centerY(i);
				if (dx * dx + dy * dy <= radius * radius) {
					return Cell.of(i, j);
				}
			}
		}
		return null;
	}

	private void addCell(Cell cell) {
		if (!mInProgress) {
			mInProgress = true;
			if (mListener != null) {
				mListener.onPatternStart();
			}
		}
		mDrawn[cell.getRow()][cell.getColumn()] = true;
		mPattern.add(cell);
		if (mListener != null) {
			mListener.onPatternCellAdded(new ArrayList<Cell>(mPattern));
		}
	}

	/**
	 * Walks from the last point to (x, y), adding every cell met on the way.
	 */
	private void moveTo(float x, float y) {
		float step = Math.max(1f, Math.min(cellWidth(), cellHeight()) * HIT_FACTOR / 2);
		float dx = x - mLastX;
		float dy = y - mLastY;
		int n = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy) / step);
		for (int k = 1; k <= n; k++) {
			Cell cell = hitCell(mLastX + dx * k / n, mLastY + dy * k / n);
			if (cell != null) {
				addCell(cell);
			}
		}
		mLastX = x;
		mLastY = y;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!mInputEnabled || !isEnabled()) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			resetPattern();
			mLastX = event.getX();
			mLastY = event.getY();
			Cell cell = hitCell(mLastX, mLastY);
			if (cell != null) {
				addCell(cell);
			}
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			for (int h = 0; h < event.getHistorySize(); h++) {
				moveTo(event.getHistoricalX(h), event.getHistoricalY(h));
			}
			moveTo(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_UP:
			moveTo(event.getX(), event.getY());
			mInProgress = false;
			if (!mPattern.isEmpty() && mListener != null) {
				mListener.onPatternDetected(new ArrayList<Cell>(mPattern));
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			if (mInProgress) {
				resetPattern();
				if (mListener != null) {
					mListener.onPatternCleared();
				}
			}
			break;
		default:
			return false;
		}
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float size = Math.min(cellWidth(), cellHeight());
		int color = mMode == DisplayMode.Wrong ? COLOR_WRONG : COLOR_CORRECT;
		mLinePaint.setColor(color);
		mLinePaint.setStrokeWidth(size / 12);
		for (int k = 1; k < mPattern.size(); k++) {
			Cell a = mPattern.get(k - 1);
			Cell b = mPattern.get(k);
			canvas.drawLine(centerX(a.getColumn()), centerY(a.getRow()), centerX(b.getColumn()),
					centerY(b.getRow()), mLinePaint);
		}
		if (mInProgress && !mPattern.isEmpty()) {
			Cell last = mPattern.get(mPattern.size() - 1);
			canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), mLastX, mLastY,
					mLinePaint);
		}
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				mDotPaint.setColor(mDrawn[i][j] ? color : COLOR_NORMAL);
				canvas.drawCircle(centerX(j), centerY(i), size * DOT_FACTOR, mDotPaint);
			}
		}
	}
}
