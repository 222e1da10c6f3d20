package com.rd.app.fragment;

import static com.rd.app.fragment.DiscountTestKit.signIn;
import static com.rd.app.fragment.Screens.started;
import static com.rd.app.fragment.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rd.app.Platform;
import com.rd.app.PlatformTestRunner;
import com.rd.app.activity.AddressEditAct;
import com.rd.app.activity.AddressManagementAct;
import com.rd.app.activity.MainTabAct;
import com.rd.app.custom.MyApplication;
import com.rd.app.customview.wheelView.WheelView;
import com.rd.jkc.R;

import jkc.server.PlatformServer;
import jkc.server.State;

import library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Delivery addresses, from the more tab's 收货地址 row: add with the area picker, edit, set the default, delete. */
@RunWith(PlatformTestRunner.class)
public class AddressJobsTest {
	private State.User user;
	/**
	 * Kept as a controller so tests can pause and resume the screen, which makes it ask for the
	 * list again.
	 */
	private ActivityController<AddressManagementAct> management;
	/**
	 * The management screen's address list; row, awaitRows and the tests read it.
	 */
	private ListView list;

	@Before
	public void openAddresses() {
		user = signIn();
		MyApplication.getInstance().isLand = true;
		MainTabAct main = Robolectric.buildActivity(MainTabAct.class, new Intent().putExtra("guida", "1")).setup().get();
		tap(main.findViewById(R.id.main_tv_more));
		Platform.await("the more tab", () -> main.findViewById(R.id.pl_nodivider_listview) != null);
		ListView more = ((PullToRefreshListView) main.findViewById(R.id.pl_nodivider_listview)).getRefreshableView();
		// Row 6 of the more list is the address row. Its tap starts the management screen, whose
		// intent started() then picks up.
		tap(Screens.row(more, 6));
		// A one-element array, so the anonymous observer can raise a count that the await lambda
		// reads.
		int[] answers = new int[1];
		// The screen asks for the list twice on opening (initData and onResume); both answers are
		// in before a row is touched, or the later one would undo a default chosen in between.
		synchronized (PlatformServer.get().state) {
			// started() takes the intent the row tap recorded, so the screen opens as the app
			// would open it.
			management = Robolectric.buildActivity(AddressManagementAct.class, started(AddressManagementAct.class)).setup();
			list = management.get().findViewById(R.id.lv_address_list);
			list.getAdapter().registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					// Counts each change notice from the adapter; setup goes on only after two.
					answers[0]++;
				}
			});
		}
		Platform.await("both answers", () -> answers[0] >= 2);
		// The seed user holds two addresses.
		awaitRows(2);
	}

	/** A new address takes its area from the picker; the list shows it, and its edit screen changes it. */
	@Test
	public void addAnAddressThenEditIt() {
		tap(management.get().findViewById(R.id.iv_add_new_address));
		AddressEditAct add = Robolectric.buildActivity(AddressEditAct.class, started(AddressEditAct.class)).setup().get();
		// The phone has only seven digits, and no area has been chosen yet.
		type(add, R.id.et_address_edit_name, "李四");
		type(add, R.id.et_address_edit_phone, "1390000");
		type(add, R.id.et_address_edit_address_detail, "文三路8号");
		tap(add.findViewById(R.id.actionbar_ll_right));
		// The missing area is reported first, before the phone is checked.
		assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());

		tap(add.findViewById(R.id.tv_address_edit_area_select));
		Platform.await("the area picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		((WheelView) all(picker, WheelView.class).get(2)).setCurrentItem(1);
		// The confirm button is found by its label, the app_confirm string, since the dialog's
		// views are searched by text.
		tap(withText(picker, add.getString(R.string.app_confirm)));
		assertEquals("浙江省杭州市西湖区", ((TextView) add.findViewById(R.id.tv_address_edit_area_select)).getText().toString());
		tap(add.findViewById(R.id.actionbar_ll_right));
		// With the area set, the seven-digit phone is now rejected.
		assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
		type(add, R.id.et_address_edit_phone, "13900001111");
		tap(add.findViewById(R.id.actionbar_ll_right));
		// The edit screen finishes once the platform has accepted the save.
		Platform.await("the saved address", add::isFinishing);
		assertEquals("地址保存成功", ShadowToast.getTextOfLatestToast());

		// Pausing and resuming makes onResume fetch the list again; the new address comes last, at
		// row 2.
		management.pause().resume();
		awaitRows(3);
		// The row shows the chosen area followed by the detail.
		assertEquals("浙江省杭州市西湖区文三路8号", text(row(2), R.id.tv_address));
		tap(row(2).findViewById(R.id.rl_edit));
		AddressEditAct edit = Robolectric.buildActivity(AddressEditAct.class, started(AddressEditAct.class)).setup().get();
		assertEquals("李四", ((EditText) edit.findViewById(R.id.et_address_edit_name)).getText().toString());
		type(edit, R.id.et_address_edit_address_detail, "文三路10号");
		tap(edit.findViewById(R.id.actionbar_ll_right));
		Platform.await("the changed address", edit::isFinishing);
		management.pause().resume();
		Platform.await("the list again", () -> text(row(2), R.id.tv_address).endsWith("文三路10号"));
		// Editing changed the row in place; no fourth row was added.
		assertEquals(3, list.getAdapter().getCount());
	}

	/** Editing an address keeps the postal code it has. */
	@Test
	public void editingAnAddressKeepsItsPostalCode() {
		tap(row(0).findViewById(R.id.rl_edit));
		AddressEditAct edit = Robolectric.buildActivity(AddressEditAct.class, started(AddressEditAct.class)).setup().get();
		type(edit, R.id.et_address_edit_address_detail, "解放路2号");
		tap(edit.findViewById(R.id.actionbar_ll_right));
		Platform.await("the changed address", edit::isFinishing);
		// Read from the platform's record, not the screen, so this checks what the save sent.
		assertEquals("解放路2号", held(0).get("address").getAsString());
		// The seed's postal code is still on the record after the edit.
		assertEquals("310000", held(0).get("postalCode").getAsString());
	}

	/** The other address made the default; deleting the default leaves the one left as the default. */
	@Test
	public void setTheDefaultThenDeleteIt() {
		// In the seed, the first address is the default.
		assertTrue(isDefault(row(0)) && !isDefault(row(1)));
		tap(row(1).findViewById(R.id.rl_default_address));
		// The tick moves at once on tap; the platform's record is checked next, after its answer.
		assertTrue(isDefault(row(1)) && !isDefault(row(0)));
		Platform.await("the default kept", () -> held(1).get("defultInfo").getAsBoolean());
		tap(row(1).findViewById(R.id.rl_del));
		// Deleting asks for confirmation first; this taps the dialog's ensure button.
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ensure));
		// Only the seed's first address is left, and it becomes the default.
		awaitRows(1);
		assertEquals("地址删除成功", ShadowToast.getTextOfLatestToast());
		assertEquals("浙江省杭州市上城区解放路1号", text(row(0), R.id.tv_address));
		assertTrue(isDefault(row(0)));
	}

	/** The user's address i as the platform keeps it. */
	private JsonObject held(int i) {
		// Gson turns whatever object the state keeps into a JsonObject, so fields are read by
		// their names.
		return new Gson().toJsonTree(((List<?>) user.ext.get("mall.addresses")).get(i)).getAsJsonObject();
	}

	private void awaitRows(int count) {
		Platform.await(count + " addresses", () -> list.getAdapter().getCount() == count);
	}

	private View row(int i) {
		return Screens.row(list, i);
	}

	private static boolean isDefault(View row) {
		return row.findViewById(R.id.iv_default_address_selected).getVisibility() == View.VISIBLE;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static void type(Activity act, int id, String text) {
		((EditText) act.findViewById(id)).setText(text);
	}

	/**
	 * Preorder: the root before its children, each child's subtree in child order, so indexes
	 * follow the view tree.
	 */
	private static List<View> all(View root, Class<?> type) {
		List<View> found = new ArrayList<View>();
		if (type.isInstance(root)) {
			found.add(root);
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				found.addAll(all(((ViewGroup) root).getChildAt(i), type));
			}
		}
		return found;
	}

	private static View withText(View root, String text) {
		for (View v : all(root, TextView.class)) {
			if (text.equals(((TextView) v).getText().toString())) {
				return v;
			}
		}
		// Fails the test, naming the text that was not found.
		throw new AssertionError("no " + text);
	}
}
