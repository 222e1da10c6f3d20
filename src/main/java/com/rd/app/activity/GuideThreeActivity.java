/*
 * Plain Activity, not a BaseAct subclass, whose onCreate only sets the guide_three_activity
 * layout.
 */
package com.rd.app.activity;

import android.app.Activity;
import android.os.Bundle;

import com.rd.jkc.R;

public class GuideThreeActivity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_three_activity);
	}
}
