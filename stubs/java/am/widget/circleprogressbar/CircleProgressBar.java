/*
 * Stand-in for am.widget's CircleProgressBar, written from its callers (a layout, the home tab's rings): a grey
 * ring, centred, with an arc from the top, clockwise, for android:progress out of android:max (default 100).
 */
package am.widget.circleprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a grey ring and an orange clockwise arc from the top for progress out of max (at least 1),
 * centred, with a stroke a tenth of the smaller side.
 */
public class CircleProgressBar extends View {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mOval = new RectF();
	private int mMax = 100;
	private int mProgress;

	public CircleProgressBar(Context context) {
		this(context, null);
	}

	public CircleProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.max, android.R.attr.progress});
		mMax = Math.max(1, a.getInt(0, mMax));
		mProgress = a.getInt(1, 0);
		a.recycle();
		mPaint.setStyle(Paint.Style.STROKE);
	}

	public int getProgress() {
		return mProgress;
	}

	public void setProgress(int progress) {
		mProgress = progress;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float size = Math.min(getWidth(), getHeight());
		float stroke = size / 10f;
		mPaint.setStrokeWidth(stroke);
		mOval.set(0, 0, size - stroke, size - stroke);
		mOval.offset((getWidth() - size + stroke) / 2, (getHeight() - size + stroke) / 2);
		mPaint.setColor(0xffdddddd);
		canvas.drawArc(mOval, 0, 360, false, mPaint);
		mPaint.setColor(0xffff8800);
		canvas.drawArc(mOval, -90, 360f * Math.min(mProgress, mMax) / mMax, false, mPaint);
	}
}
