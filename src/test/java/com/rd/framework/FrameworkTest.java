/*
 * Starts AccountSetAct under Robolectric, takes the AccountSetFrag it placed in the content
 * container, and checks that fragment's Frag_account_set holder: each @ViewInject field must hold
 * a non-null view of the field's own type, and the title view must show the account_set string.
 */
package com.rd.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.rd.app.PlatformTestRunner;
import com.rd.app.activity.AccountSetAct;
import com.rd.app.fragment.AccountSetFrag;
import com.rd.framework.annotation.ViewInject;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_account_set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

@RunWith(PlatformTestRunner.class)
public class FrameworkTest {

	/** A first-commit screen: its host makes the fragment, the framework inflates and injects its holder. */
	@Test
	public void hostedFragmentGetsItsInjectedHolder() throws Exception {
		AccountSetAct act = Robolectric.buildActivity(AccountSetAct.class).setup().get();
		// Reads the fragment from the activity's content container; if none was added there, the
		// instanceof check below fails as an assertion rather than as a NullPointerException.
		Fragment fragment = act.getSupportFragmentManager().findFragmentById(android.R.id.content);
		assertTrue(fragment instanceof AccountSetFrag);
		Frag_account_set holder = ((AccountSetFrag) fragment).getViewHolder();
		for (Field field : Frag_account_set.class.getDeclaredFields()) {
			if (field.getAnnotation(ViewInject.class) != null) {
				Object view = field.get(holder);
				// The field name is the assertion message, so a failure names the view that was
				// left unbound.
				assertNotNull(field.getName(), view);
				assertTrue(field.getName(), field.getType().isInstance(view));
			}
		}
		assertEquals(act.getString(R.string.account_set), ((TextView) holder.actionbar_tv_title).getText().toString());
	}
}
