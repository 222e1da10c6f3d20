/*
 * Records a new gesture in three steps: a first drawing of at least four cells, a second drawing,
 * and a comparison of the two. onPatternDetected saves the first drawing in choosePattern and
 * advances step. updateView then applies each step to the hint text, the 3×3 preview grid and the
 * pattern view. When the two drawings match, the pattern is stored through LockManager, the lock
 * is switched on in preferences, and the host activity is popped with the confirm flag. A mismatch
 * keeps the first drawing and waits for another try.
 */
package com.rd.app.lock;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.app.dialog.AppDialog;
import com.rd.app.fragment.BasicFragment;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_lock_setup;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码设置
 */
public class LockSetupFrag extends BasicFragment<Frag_lock_setup> implements LockPatternView.OnPatternListener,
		View.OnClickListener {
	private static final String CONFIRM = "confirm";
	private static final int STEP_1 = 1;
	private static final int STEP_2 = 2;
	private static final int STEP_3 = 3;
	private static final int COLOR_TITLE_BAR = 0xff023362;
	private static final int COLOR_TEXT_NORMAL = 0xff4d4d4d;
	private LinearLayout ll_small;
	/**
	 * Nine preview dots, indexed row * 3 + column to match the 3×3 pattern grid.
	 */
	private ImageView[] pointers = new ImageView[9];
	private LockPatternView lockPatternView;
	private TextView tv_hint;
	private TextView tv_again;
	/**
	 * The first drawing. Empty means step one has not been passed.
	 */
	private List<LockPatternView.Cell> choosePattern = new ArrayList<LockPatternView.Cell>();
	private boolean confirm = false;
	private static final int TIME = 1000;
	private Handler mHandler = new Handler();
	private AppDialog hintDialog;
	private int step;

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		initDialog();
		// smallView must fill pointers before initView runs updateView, because changeSmall walks
		// every pointer.
		smallView();
		initView();
	}

	private void initDialog() {
		hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
		hintDialog.setDialogEnsuereListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hintDialog.dismiss();
			}
		}, getString(R.string.lock_setup_continue));

		hintDialog.setDialogCanceListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Leaving setup removes any stored pattern and closes the host activity.
				hintDialog.dismiss();
				LockManager.getInstance().setPassword(null);
				ActivityUtils.pop(getActivity());
			}
		}, getString(R.string.lock_setup_standing_off));
	}

	private void initView() {
		String type = getActivity().getIntent().getStringExtra("type");
		viewHolder.include_rl_bar.setBackgroundColor(COLOR_TITLE_BAR);
		// The header is shown unless the intent's type extra is "set". The bar is coloured either
		// way.
		if(!"set".equals(type)){
			setHeader(true,getString(R.string.safe_setup),null);
		}
		tv_hint = getViewHolder().lock_setup_hint;
		tv_again = getViewHolder().tv_skip_lock_setup;
		tv_again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hintDialog.setDialogTitle(getString(R.string.lock_setup_dialog_title));
				hintDialog.show();

			}
		});

		lockPatternView = getViewHolder().lock_setup_pattern;
		lockPatternView.setOnPatternListener(this);
		step = STEP_1;
		updateView();
	}

	@Override
	public void onClick(View v) {
	}

	

	private void updateView() {
		switch (step) {
		case STEP_1:
			// Starting over clears the first drawing and the confirm flag, so the preview grid
			// goes back to all default dots.
			choosePattern.clear();
			confirm = false;
			tv_hint.setText(R.string.lockpattern_recording_incorrect_start);
			tv_hint.setTextColor(COLOR_TEXT_NORMAL);
			changeSmall();
			lockPatternView.clearPattern();
			lockPatternView.enableInput();
			break;
		case STEP_2:
			// The preview now shows the first drawing in orange while the user repeats it.
			tv_hint.setText(R.string.lockpattern_recording_incorrect_again);
			tv_hint.setTextColor(COLOR_TEXT_NORMAL);
			changeSmall();
			lockPatternView.clearPattern();
			lockPatternView.enableInput();
			break;
		case STEP_3:
			if (confirm) {
				// Clearing the first-entry flag stops LockManager.checkLock from locking right
				// after setup. reset then clears the timer and error counts for the new pattern.
				LockManager.getInstance().setNewFresh(false);
				LockManager.getInstance().setPassword(
						LockPatternView.patternToString(choosePattern));
				LockManager.getInstance().reset();
				// A gesture set turns the lock on again (PasswordManagerFrag writes 2 when it is turned off).
				getActivity().getSharedPreferences("sp_demo", Context.MODE_PRIVATE).edit().putInt("sign_password", 1).commit();
				
				AppTools.toast("设置成功");
				
				Intent intent = new Intent();
				intent.putExtra(CONFIRM, confirm);
				ActivityUtils.pop(getActivity(), intent);
			} else {
				tv_hint.setText(R.string.lockpattern_recording_incorrect_again_wrong);
				tv_hint.setTextColor(Color.RED);
				lockPatternView
						.setDisplayMode(LockPatternView.DisplayMode.Wrong);
				// Step stays at STEP_3 and choosePattern is kept, so the next drawing is again
				// compared with the first one. After 1000 ms the wrong path is wiped and input
				// reopens.
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						lockPatternView.clearPattern();
						lockPatternView.enableInput();
					}
				}, TIME);

			}
			break;

		default:
			break;
		}
	}

	private void smallView() {
		ll_small = getViewHolder().lock_setup_small;
		for (int i = 0; i < 3; i++) {
			LinearLayout ll_child = new LinearLayout(getActivity());
			ll_child.setOrientation(LinearLayout.HORIZONTAL);
			for (int j = 0; j < 3; j++) {
				ImageView imageView = new ImageView(getActivity());
				imageView.setScaleType(ImageView.ScaleType.CENTER);
				imageView.setPadding(4, 4, 4, 4);
				imageView.setImageDrawable(getResources().getDrawable(
						R.drawable.lock_small_default));
				ll_child.addView(imageView);
				// The outer loop builds rows and the inner loop builds columns, so i = 2, j = 1
				// fills slot 7.
				pointers[i * 3 + j] = imageView;
			}

			ll_small.addView(ll_child);
		}
	}

	/**
	 * Resets all nine dots, then marks each cell of choosePattern. A cell at row 1, column 2
	 * lights slot 5.
	 */
	private void changeSmall() {
		for (ImageView imageView : pointers) {
			imageView.setImageDrawable(getResources().getDrawable(
					R.drawable.lock_small_default));
		}
		for (LockPatternView.Cell cell : choosePattern) {
			pointers[cell.getRow() * 3 + cell.getColumn()]
					.setImageDrawable(getResources().getDrawable(
							R.drawable.lock_small_orange));
		}
	}

	@Override
	public void onPatternStart() {
	}

	@Override
	public void onPatternCleared() {

	}

	@Override
	public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
	}

	@Override
	public void onPatternDetected(List<LockPatternView.Cell> pattern) {
		// Only the first drawing gets a length check. A short one leaves step at STEP_1 and
		// choosePattern empty.
		if (pattern.size() < 4 && step == STEP_1) {
			tv_hint.setText(getResources().getString(
					R.string.lockpattern_recording_incorrect_too_short));
			tv_hint.setTextColor(Color.RED);
			lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
			lockPatternView.clearPattern();
		} else {
			if (choosePattern.size() == 0) {
				// Copied so the saved first drawing is a separate list from the one passed in.
				choosePattern = new ArrayList<LockPatternView.Cell>(pattern);
				step = STEP_2;
				updateView();
			} else {
				// List equality compares element by element in order.
				if (choosePattern.equals(pattern)) {
					confirm = true;

				} else {
					confirm = false;
				}
				step = STEP_3;
				updateView();
			}
		}
	}

}
