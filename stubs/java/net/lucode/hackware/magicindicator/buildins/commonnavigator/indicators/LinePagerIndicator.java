/*
 * Stand-in for MagicIndicator's LinePagerIndicator, written from its callers: a rounded line
 * under the current title that slides to the next one as the pager moves (its left end eased by
 * the start interpolator, its right end by the end one). It spans the title, or in MODE_EXACTLY
 * has the set width, centred on the title.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

/**
 * Draws a rounded bar along the bottom edge whose ends slide from the current title's bounds
 * toward the next title's as the pager offset grows.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
	public static final int MODE_EXACTLY = 2;

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mRect = new RectF();
	private List<View> mTitles = Collections.emptyList();
	private int mMode;
	private float mLineHeight;
	private float mLineWidth;
	private float mRoundRadius;
	private Interpolator mStartInterpolator = new LinearInterpolator();
	private Interpolator mEndInterpolator = new LinearInterpolator();
	private Integer[] mColors = {0xff000000};
	private int mPosition;
	private float mOffset;

	public LinePagerIndicator(Context context) {
		super(context);
		mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
	}

	public void setMode(int mode) {
		mMode = mode;
	}

	public void setLineHeight(float lineHeight) {
		mLineHeight = lineHeight;
	}

	public void setLineWidth(float lineWidth) {
		mLineWidth = lineWidth;
	}

	public void setRoundRadius(float roundRadius) {
		mRoundRadius = roundRadius;
	}

	public void setStartInterpolator(Interpolator startInterpolator) {
		mStartInterpolator = startInterpolator;
	}

	public void setEndInterpolator(Interpolator endInterpolator) {
		mEndInterpolator = endInterpolator;
	}

	public void setColors(Integer... colors) {
		mColors = colors;
	}

	@Override
	public void onPositionDataProvide(List<View> titleViews) {
		mTitles = titleViews;
		invalidate();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset) {
		mPosition = position;
		mOffset = positionOffset;
		invalidate();
	}

	private float left(View title) {
		return mMode == MODE_EXACTLY ? title.getLeft() + (title.getWidth() - mLineWidth) / 2 : title.getLeft();
	}

	private float right(View title) {
		return mMode == MODE_EXACTLY ? left(title) + mLineWidth : title.getRight();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mTitles.isEmpty()) {
			return;
		}
		View current = mTitles.get(Math.max(0, Math.min(mPosition, mTitles.size() - 1)));
		View next = mTitles.get(Math.max(0, Math.min(mPosition + 1, mTitles.size() - 1)));
		float l = left(current) + (left(next) - left(current)) * mStartInterpolator.getInterpolation(mOffset);
		float r = right(current) + (right(next) - right(current)) * mEndInterpolator.getInterpolation(mOffset);
		mRect.set(l, getHeight() - mLineHeight, r, getHeight());
		// This stub picks the colour by position alone, unlike MagicIndicator, which blends the
		// current and next colours by the offset.
		mPaint.setColor(mColors[Math.abs(mPosition) % mColors.length]);
		canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
	}
}
