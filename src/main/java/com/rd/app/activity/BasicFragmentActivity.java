package com.rd.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.rd.framework.activity.ActivityUtils;

import java.lang.reflect.ParameterizedType;

/**
 * Hosts the fragment that its type argument names, filling the whole screen.
 */
public class BasicFragmentActivity<F extends Fragment> extends FragmentActivity {
	protected F fragment;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityUtils.registerActivityOnCreate(this);
		if (savedInstanceState != null) {
			fragment = (F) getSupportFragmentManager().findFragmentById(android.R.id.content);
			return;
		}
		try {
			Class<F> fragmentClass = (Class<F>) ((ParameterizedType) getClass().getGenericSuperclass())
					.getActualTypeArguments()[0];
			fragment = fragmentClass.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException(getClass().getName() + " cannot make its fragment", e);
		}
		getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
	}

	/** A result of a screen that the fragment pushed through its activity goes on to the fragment. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if ((requestCode >> 16) == 0 && fragment != null) {
			fragment.onActivityResult(requestCode, resultCode, data);
		}
	}
}
