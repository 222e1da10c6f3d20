/*
 * Decodes the picture at reduced size, then lets CropView lay it out and keep a square frame
 * inside it as the finger drags. On confirm, save asks CropView for the frame in bitmap pixels and
 * cuts that square from the same decoded bitmap. It then scales the square down if needed and
 * writes it to the cache. The activity and the view share mBitmap, so the frame's pixel
 * coordinates refer to the sampled bitmap, not the original file.
 */
package com.rd.app.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 头像裁剪：shows the picture at the "path" extra under a square frame that the finger drags
 * into place. Confirm saves what is inside the frame, at most 300 pixels a side, as a JPEG in the
 * cache folder and returns its path under "path"; cancel or back returns nothing.
 */
public class CropImageActivity extends Activity {

	/**
	 * Largest side allowed when decoding: 4000x3000 tries sample 1 and 2 (2000>1024), stops at 4
	 * (1000x750).
	 */
	private static final int MAX_DECODE_SIDE = 1024;
	/**
	 * getCropRect always returns a square, so save only needs to check the width against this.
	 */
	private static final int MAX_OUT_SIDE = 300;
	private Bitmap mBitmap;
	private CropView mCropView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityUtils.registerActivityOnCreate(this);
		// decode returns null for a null path, a path that is not a file, or a file BitmapFactory
		// cannot read; each case shows the toast and finishes.
		mBitmap = decode(getIntent().getStringExtra("path"));
		if (mBitmap == null) {
			Toast.makeText(this, R.string.none_picture, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.BLACK);
		mCropView = new CropView(this, mBitmap);
		// Height 0 with weight 1 lets the crop view take all the height that the 48dp bar leaves.
		root.addView(mCropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		LinearLayout bar = new LinearLayout(this);
		// Converts 48dp to pixels for the button bar.
		int barHeight = (int) (48 * getResources().getDisplayMetrics().density);
		root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, barHeight));
		addButton(bar, R.string.app_cancle, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.pop(CropImageActivity.this);
			}
		});
		addButton(bar, R.string.app_confirm, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
		setContentView(root);
	}

	private void addButton(LinearLayout bar, int textId, View.OnClickListener listener) {
		TextView button = new TextView(this);
		button.setText(textId);
		button.setTextColor(Color.WHITE);
		button.setTextSize(16);
		button.setGravity(Gravity.CENTER);
		button.setOnClickListener(listener);
		// Width 0 and weight 1 split the bar evenly between the two buttons.
		bar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
	}

	/**
	 * Reads the picture, halving its size until neither side is over MAX_DECODE_SIDE.
	 */
	private static Bitmap decode(String path) {
		if (path == null || !new File(path).isFile()) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first pass fills only outWidth and outHeight and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Powers of two are used because the decoder applies inSampleSize as a power of two.
		while (options.outWidth / sample > MAX_DECODE_SIDE || options.outHeight / sample > MAX_DECODE_SIDE) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}

	private void save() {
		Rect r = mCropView.getCropRect();
		// The rect always lies inside mBitmap because getCropRect clamps its side to the bitmap's
		// edges.
		Bitmap cropped = Bitmap.createBitmap(mBitmap, r.left, r.top, r.width(), r.height());
		// A 800-pixel square becomes 300x300; a square of 300 or less is kept as is.
		if (cropped.getWidth() > MAX_OUT_SIDE) {
			cropped = Bitmap.createScaledBitmap(cropped, MAX_OUT_SIDE, MAX_OUT_SIDE, true);
		}
		// The name is fixed, so each save overwrites the previous crop.
		File file = new File(getCacheDir(), "avatar_crop.jpg");
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			e.printStackTrace();
			ActivityUtils.pop(this);
			return;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		Intent intent = new Intent();
		intent.putExtra("path", file.getAbsolutePath());
		// Hands the saved file's absolute path back to the caller.
		ActivityUtils.pop(this, intent);
	}

	/**
	 * The picture fitted into the view, dimmed outside a square frame that a drag moves.
	 */
	private static class CropView extends View {
		/**
		 * mImage is where the bitmap sits on screen and mFrame is the crop square, both in view
		 * pixels.
		 */
		private final Bitmap mBitmap;
		private final RectF mImage = new RectF();
		private final RectF mFrame = new RectF();
		private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		private float mLastX;
		private float mLastY;

		CropView(Context context, Bitmap bitmap) {
			super(context);
			mBitmap = bitmap;
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			// Fits the whole bitmap in the view: a 1000x750 bitmap in a 1080x1600 view gets scale
			// 1.08, is shown 1080x810 and starts 395 pixels down.
			float scale = Math.min((float) w / mBitmap.getWidth(), (float) h / mBitmap.getHeight());
			float iw = mBitmap.getWidth() * scale;
			float ih = mBitmap.getHeight() * scale;
			mImage.set((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2);
			// The frame is 80% of the shorter shown side (648 in that example) and is centred;
			// every size change re-centres it, discarding any drag.
			float side = Math.min(iw, ih) * 0.8f;
			mFrame.set(mImage.centerX() - side / 2, mImage.centerY() - side / 2,
					mImage.centerX() + side / 2, mImage.centerY() + side / 2);
		}

		/**
		 * The frame in the bitmap's pixels; before the first layout, the largest centred square.
		 */
		Rect getCropRect() {
			int bw = mBitmap.getWidth();
			int bh = mBitmap.getHeight();
			// mImage is still empty until onSizeChanged runs.
			if (mImage.width() <= 0) {
				int side = Math.min(bw, bh);
				return new Rect((bw - side) / 2, (bh - side) / 2, (bw + side) / 2, (bh + side) / 2);
			}
			// In the example the centred frame maps to left 216/1.08=200, top 81/1.08=75 and side
			// 648/1.08=600, giving Rect(200,75,800,675).
			float scale = mImage.width() / bw;
			int left = (int) ((mFrame.left - mImage.left) / scale);
			int top = (int) ((mFrame.top - mImage.top) / scale);
			// Float truncation could push the square past the bitmap's edge, so the side is
			// clamped to the room left; the floor of 1 keeps createBitmap from getting a zero
			// size.
			int side = Math.max(1, Math.min((int) (mFrame.width() / scale), Math.min(bw - left, bh - top)));
			return new Rect(left, top, left + side, top + side);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			switch (event.getActionMasked()) {
			// Returning true on the press makes the view receive the move events that follow.
			case MotionEvent.ACTION_DOWN:
				mLastX = event.getX();
				mLastY = event.getY();
				return true;
			case MotionEvent.ACTION_MOVE:
				// Clamps the move so the frame stays inside the image: if the frame's left edge is
				// 10 pixels from the image's left edge and the finger moves 30 to the left, dx is
				// -10.
				float dx = Math.max(mImage.left - mFrame.left, Math.min(mImage.right - mFrame.right, event.getX() - mLastX));
				float dy = Math.max(mImage.top - mFrame.top, Math.min(mImage.bottom - mFrame.bottom, event.getY() - mLastY));
				mFrame.offset(dx, dy);
				// The last position is updated on each move so each delta counts only the newest
				// movement.
				mLastX = event.getX();
				mLastY = event.getY();
				invalidate();
				return true;
			default:
				return super.onTouchEvent(event);
			}
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// A null source rect draws the whole bitmap scaled into mImage.
			canvas.drawBitmap(mBitmap, null, mImage, mPaint);
			mPaint.setStyle(Paint.Style.FILL);
			mPaint.setColor(0x99000000);
			// Four non-overlapping strips cover everything outside the frame: full-width above and
			// below, and left and right between the frame's top and bottom.
			canvas.drawRect(0, 0, getWidth(), mFrame.top, mPaint);
			canvas.drawRect(0, mFrame.bottom, getWidth(), getHeight(), mPaint);
			canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
			canvas.drawRect(mFrame.right, mFrame.top, getWidth(), mFrame.bottom, mPaint);
			// The shared paint is switched to a 3-pixel white outline for the frame border; the
			// fill style and colour are set again on the next draw.
			mPaint.setStyle(Paint.Style.STROKE);
			mPaint.setStrokeWidth(3);
			mPaint.setColor(Color.WHITE);
			canvas.drawRect(mFrame, mPaint);
		}
	}
}
