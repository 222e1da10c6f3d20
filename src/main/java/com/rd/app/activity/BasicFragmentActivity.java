package com.rd.app.activity;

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
}
