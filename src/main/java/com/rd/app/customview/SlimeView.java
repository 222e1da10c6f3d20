/*
 * Paints a pull-to-refresh stretch shape: a fixed 80-pixel circle at the top centre showing a
 * bitmap, a lower circle whose top follows the drag, and a quadrilateral joining the two. setDraw
 * receives the drag distance, shrinks the lower circle as the drag grows, and sends message 1000
 * so the handler invalidates. A drag of exactly 150, or setReset, switches drawing off, after
 * which onDraw paints only white. Both constructors set up the stroke paint and load the default
 * bitmap.
 */
package com.rd.app.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rd.jkc.R;

/**
 * 橡皮筋效果
 * 
 */
@SuppressLint("HandlerLeak")
public class SlimeView extends ImageView {

	private Paint mPaint;
	/**
	 * r is the lower circle's radius, height is its top offset, and x is the height at the last
	 * shrink, which sets the threshold for the next one.
	 */
	private int r = 30, height = 0, x = 5;
	private boolean isDraw = true;

	// 背景颜色
	private int backgroundColor = Color.BLACK;

	private Bitmap Image = null;
	/**
	 * Redraws go through this handler. isDraw is set from arg1 right after the invalidate
	 * request: 0 keeps drawing, 1 stops it.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1000:
				invalidate();
				isDraw = msg.arg1 == 0;
				break;
			}
		}
	};

	public SlimeView(Context context) {
		super(context);
		mPaint = new Paint();// 修饰图形属性和画布操作的类
		mPaint.setAntiAlias(true);// 开启抗锯齿
		mPaint.setStyle(Paint.Style.STROKE);// 把画笔设置成描边(Paint.Style.STROKE) 模式
		mPaint.setColor(0xff888888);// 设置画笔颜色
		mPaint.setStrokeWidth(4); // 设置线条宽度
		// Loading the default drawable here keeps Image non-null before the first onDraw.
		setImage(null);
	}

	public SlimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFocusable(true);
		mPaint = new Paint();// 修饰图形属性和画布操作的类
		mPaint.setAntiAlias(true);// 开启抗锯齿
		mPaint.setStyle(Paint.Style.STROKE);// 把画笔设置成描边(Paint.Style.STROKE) 模式
		mPaint.setColor(0xff888888);// 设置画笔颜色
		mPaint.setStrokeWidth(4); // 设置线条宽度
		setImage(null);
	}

	@Override
	@SuppressLint("DrawAllocation")
	protected void onDraw(Canvas canvas) {
		// White is painted on every frame, so when isDraw is false the view shows only white.
		canvas.drawColor(0xffffffff);// 背景色为白色
		if (isDraw) {
			// Half the canvas width is the horizontal centre, which every shape is placed around.
			int Width = canvas.getWidth() / 2;
			Paint newPaint = new Paint();
			newPaint.setAntiAlias(true);// 开启抗锯齿
			newPaint.setColor(backgroundColor);// 设置画笔颜色
			newPaint.setStyle(Paint.Style.FILL);// 把画笔设置成填充(Paint.Style.FIll)
												// 模式

			// 计算上面圆的范围
			RectF f1 = new RectF(Width - 40, 0, Width + 40, 80);
			// 计算下面圆的范围
			RectF ff = new RectF(Width - r, height, r + Width, height + r * 2);

			Path path = new Path();
			path.moveTo(Width - 40, 40);// 线起始点
			path.lineTo(Width + 40, 40);// 第一条直线的第一个坐标
			// The quadrilateral joins the top circle's horizontal diameter at y = 40 to the lower
			// circle's diameter at height + r, which fills the neck between them.
			path.lineTo(r + Width, height + r);
			path.lineTo(Width - r, height + r);
			path.lineTo(Width - 40, 40);// 闭合
			Path pathLeft = new Path();
			pathLeft.moveTo(Width - 40, 40);// 线起始点
			pathLeft.quadTo(Width - r, 100, Width - r, height + r);// 连接直线的圆弧
			Path pathRight = new Path();
			pathRight.moveTo(Width + 40, 40);// 线起始点
			pathRight.quadTo(Width + r, 100, Width + r, height + r);// 连接直线的圆弧
			Paint p2 = new Paint();// 修饰图形属性和画布操作的类
			p2.setAntiAlias(true);// 开启抗锯齿
			p2.setStyle(Paint.Style.STROKE);// 把画笔设置成描边(Paint.Style.STROKE) 模式
			p2.setColor(0xffffffff);// 设置画笔颜色
			p2.setStrokeWidth(2); // 设置线条宽度

			// 绘制内容
			canvas.drawOval(f1, mPaint);
			canvas.drawOval(f1, newPaint);
			canvas.drawOval(ff, newPaint);
			canvas.drawPath(path, newPaint);
			// The bitmap's top-left corner is 20 pixels left of centre and 20 pixels down, inside
			// the top circle.
			canvas.drawBitmap(Image, Width - 20, 20, mPaint);
			if (height > 35)
				p2.setStyle(Paint.Style.FILL);
		}
	}

	/**
	 * 此处决定滑动位置
	 * 
	 * @param moveY
	 */
	public void setDraw(int moveY) {
		height = moveY;
		// The circle shrinks each time the drag passes twice the last recorded height. From x = 5,
		// a height of 11 gives r = 28 and x = 11, and the next shrink needs more than 22.
		if (height > x * 2) {
			r = r - 2;
			x = height;
		}
		// Below 150 the redraw keeps drawing. At exactly 150 drawing stops. Above 150 no message
		// is sent and the last frame stays.
		if (height < 150)
			handler.sendEmptyMessage(1000);
		else if (height == 150) {
			isDraw = false;
			handler.obtainMessage(1000, 1, 0).sendToTarget();
		}
	}

	@Override
	public void setBackgroundColor(int color) {
		// The chosen color fills the stretch shape only; the superclass is not called, so the
		// view's own background stays unchanged.
		backgroundColor = color;
	}

	public void setImage(Drawable drawable) {
		BitmapDrawable bd = null;
		if (drawable == null)
			drawable = getResources().getDrawable(R.drawable.sr_refresh);
		// The cast accepts only BitmapDrawable; any other Drawable type throws ClassCastException.
		bd = (BitmapDrawable) drawable;
		Image = bd.getBitmap();
	}

	public void setReset() {
		// This acts only while drawing is on. It restores the starting radius, height and
		// threshold for the next pull, then stops drawing.
		if (isDraw) {
			r = 30;
			height = 0;
			x = 5;
			isDraw = false;
			handler.obtainMessage(1000, 1, 0).sendToTarget();
		}
	}
}
