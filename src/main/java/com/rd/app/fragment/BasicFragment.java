/*
 * Base fragment that gives its subclasses a once-per-second tick, JSON-encoded arguments and a
 * shared title bar. onCreate starts a Handler loop in which run reposts itself every second, and
 * calls update only between onResume and onPause. onDestroy removes the pending post, which ends
 * the loop. Arguments are stored as Gson JSON strings in the fragment's Bundle, keyed either
 * explicitly or by the value's simple class name, and are read back the same way. setHeader finds
 * the title-bar views in the view holder by field name through reflection.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.gson.Gson;
import com.rd.app.dialog.GetDialog;
import com.rd.framework.activity.ActivityUtils;
import com.rd.framework.fragment.AbstractFragment;
import com.rd.framework.reflection.RefException;
import com.rd.framework.reflection.RefObject;
import com.rd.framework.viewholder.IViewHolder;

public class BasicFragment<T extends IViewHolder> extends AbstractFragment<T>
		implements Runnable {
	public GetDialog dia;
	private Handler updateHandler;
	private final long updateDelayMillis = 1000;
	/**
	 * Gate for update(): true only while resumed, so ticks keep firing when paused but do nothing.
	 */
	private boolean updateStatus = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dia = new GetDialog();
		// The null check keeps a repeated onCreate on the same instance from starting a second
		// posting loop.
		if (updateHandler == null) {
			updateHandler = new Handler();
			updateHandler.postDelayed(this, updateDelayMillis);
		}
	}

	/**
	 * Keys the value by its simple class name, the same key getArguments(Class) looks up, so the
	 * value can be read back by its class alone; two values of the same class overwrite each
	 * other.
	 */
	public void addArguments(Object value) {
		String key = value.getClass().getSimpleName();
		addArguments(key, value);
	}

	public void addArguments(String key, Object value) {
		try {
			// Reuses the existing bundle so earlier entries survive; any failure is printed and
			// the value is dropped.
			Bundle args = getArguments();
			if (args == null) {
				args = new Bundle();
			}
			Gson gson = new Gson();
			String s = gson.toJson(value);
			args.putString(key, s);
			setArguments(args);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null when there is no bundle, no entry for the key, or the JSON fails to parse into
	 * classOfK.
	 */
	public <K> K getArguments(String key, Class<K> classOfK) {
		try {
			Bundle args = getArguments();
			if (args != null) {
				String string = args.getString(key);
				if (string != null) {
					Gson gson = new Gson();
					K k = gson.fromJson(string, classOfK);
					return k;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public <K> K getArguments(Class<K> classOfK) {
		try {
			Bundle args = getArguments();
			if (args != null) {
				String key = classOfK.getSimpleName();
				String string = args.getString(key);
				if (string != null) {
					Gson gson = new Gson();
					K k = gson.fromJson(string, classOfK);
					return k;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void onPause() {
		super.onPause();
		this.updateStatus = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		this.updateStatus = true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (updateHandler != null) {
			updateHandler.removeCallbacks(this);
		}
	}

	@Override
	public final void run() {
		if (updateStatus) {
			update();
		}
		if (updateHandler != null) {
			updateHandler.postDelayed(this, updateDelayMillis);
		}
	}

	/** Called periodically while the fragment is resumed; subclasses may override. */
	public void update() {

	}

	public void setHeader(boolean isBack, String title,
			final View.OnClickListener save) {
		// Passes an empty string, so the right-hand text is cleared; the int overload passes null
		// and leaves that text as it was.
		setHeader(isBack, title, "", null, save);
	}

	public void setHeader(boolean isBack, String title, int iv, final View.OnClickListener save) {
		setHeader(isBack, title, null, iv, save);
	}

	public void setHeader(boolean isBack, String title, String str,
			final View.OnClickListener save) {
		setHeader(isBack, title, str, null, save);
	}


	public void setHeader(boolean isBack, String title, String str, Integer iv,
			final View.OnClickListener save) {
		T vh = getViewHolder();
		try {
			RefObject ref = RefObject.wrap(vh);
			RefObject ivLeft = ref.get("include_iv_left");
			RefObject tvTitle = ref.get("actionbar_tv_title");
			RefObject llRight = ref.get("actionbar_ll_right");
			RefObject tvRight = ref.get("actionbar_tv_right");
			RefObject ivRight = ref.get("include_iv_right");
            // The back arrow always pops the host activity, even when it is set invisible below.
            ivLeft.call("setOnClickListener", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.pop(getActivity());
                }
            });
			// INVISIBLE rather than GONE keeps the arrow's space in the layout.
			if (isBack) {
				ivLeft.call("setVisibility", View.VISIBLE);
			} else {
				ivLeft.call("setVisibility", View.INVISIBLE);
			}
			tvTitle.call("setText", title);
			if (str != null) {
				tvRight.call("setText", str);
			}
            // The right icon is only ever shown here, never hidden, so with a null iv it keeps
            // whatever state it had before.
            if (iv != null) {
                ivRight.call("setImageResource", iv.intValue());
                ivRight.call("setVisibility", View.VISIBLE);
            }
			if (save != null) {
				llRight.call("setOnClickListener", save);
				llRight.call("setVisibility", View.VISIBLE);
			} else {
				llRight.call("setVisibility", View.INVISIBLE);
			}
		} catch (RefException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
