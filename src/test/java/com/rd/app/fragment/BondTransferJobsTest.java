/*
 * Drives the bond transfer screens end to end against the platform server and checks both the
 * screens and the server's shared State. Tests sign in, build the record screen with records(),
 * wait with Platform.await until a pager tab's list has its rows, then tap and compare the rows'
 * text or the bonds the server created. offerHolding chains these steps to transfer the seed
 * holding, and bonds() finds what each transfer created by filtering the server's products. The
 * server answers on its own schedule, so every read of a list or of State sits behind an await.
 */
package com.rd.app.fragment;

import static com.rd.app.fragment.DiscountTestKit.hosted;
import static com.rd.app.fragment.DiscountTestKit.row;
import static com.rd.app.fragment.DiscountTestKit.rows;
import static com.rd.app.fragment.DiscountTestKit.signIn;
import static com.rd.app.fragment.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rd.app.Platform;
import com.rd.app.PlatformTestRunner;
import com.rd.app.activity.DoTransferAct;
import com.rd.app.activity.MyTransferRecordAct;
import com.rd.app.activity.WebViewMarkAct;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Cantransfer_list_item;
import com.rd.jkc.gen.viewholder.Do_transfer;

import jkc.server.PlatformServer;
import jkc.server.State;

import library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(PlatformTestRunner.class)
public class BondTransferJobsTest {

	/** My bonds (the account tab): a holding transferred from the saleable tab is next in the selling tab. */
	@Test
	public void aTransferredHoldingIsNextOnSale() {
		signIn();
		State.Product bond = offerHolding();
		// The offer is the whole 2000 of the holding, at a 0.5 discount, with borrow_id 7.
		assertEquals(2000, bond.account, 0.001);
		assertEquals(0.5, bond.bond_apr, 0.001);
		assertEquals(7, bond.borrow_id);

		// A fresh record screen is built because the one offerHolding used has finished, and its
		// tabs were loaded before the transfer.
		MyTransferRecordFrag again = hosted(records());
		// Page 1 of the pager is the selling tab; tab() waits until the pager has created that
		// fragment's view.
		again.getViewHolder().vp_my_transfer_record.setCurrentItem(1);
		PullToRefreshListView selling = tab(again, TransferingTabContent.class);
		Platform.await("the selling tab", () -> rows(selling).getCount() == 1);
		assertEquals("示例贷A099债权转让", text(row(selling, 0), R.id.product_name));
		assertEquals("2000.00", text(row(selling, 0), R.id.can_tranfer_money));
		// The transferred holding no longer appears among the saleable ones.
		assertEquals(0, rows(tab(again, CanTranferTabContent.class)).getCount());
	}

	/** The transfer form offers part of a holding at a discount within the range, and opens the protocol. */
	@Test
	public void theTransferFormOffersPartAtTheChosenDiscount() {
		signIn();
		MyTransferRecordFrag record = hosted(records());
		PullToRefreshListView saleable = tab(record, CanTranferTabContent.class);
		Platform.await("the saleable tab", () -> rows(saleable).getCount() == 1);
		// The form gets the saleable row serialised with Gson, plus the discount range as
		// fractions, 0.005 to 0.05, which the form shows as the percents 0.5 to 5.
		Intent intent = new Intent().putExtra("RMyTransferBean", new Gson().toJson(rows(saleable).getItem(0)))
				.putExtra("bond_apr_l", 0.005).putExtra("bond_apr_h", 0.05);
		DoTransferAct act = Robolectric.buildActivity(DoTransferAct.class, intent).setup().get();
		Do_transfer form = ((DoTransferFrag) hosted(act)).getViewHolder();
		form.transfer_amount_et.setText("1500");
		// Minus at the lowest discount leaves it at 0.5, the bottom of the range.
		tap(form.minus_layout);
		assertEquals("0.5", form.transfer_discount_et.getText().toString());
		tap(form.plus_layout);
		// Plus raised the discount to 0.6, so the price is 1500 × (1 − 0.6 / 100) = 1500 − 9 =
		// 1491.
		assertEquals("转让价格：¥1491.00", form.debt_price.getText().toString());

		tap(form.transfer_protocol);
		Intent page = shadowOf(act).getNextStartedActivity();
		assertEquals(WebViewMarkAct.class.getName(), page.getComponent().getClassName());
		// The protocol preview URL carries the holding's id 201 and the typed amount, 1500.
		assertTrue(page.getStringExtra("url").contains("bond/bondSellProtocolPreview.html?id=201&bond_money=1500"));

		tap(form.commit_to_transfer_btn);
		// The form finishes once the platform has accepted the offer, so the State reads below run
		// only after the server has written the bond.
		Platform.await("the offer", act::isFinishing);
		State.Product bond = bonds().get(0);
		assertEquals(1500, bond.account, 0.001);
		// The server stores the discount as the percent shown, 0.6, not as the fraction passed in
		// the intent.
		assertEquals(0.6, bond.bond_apr, 0.001);
	}

	/** The lowest discount, the form's default, is offered as it stands when its percent is no exact double (0.035 × 100). */
	@Test
	public void theLowestDiscountIsOffered() {
		signIn();
		MyTransferRecordFrag record = hosted(records());
		PullToRefreshListView saleable = tab(record, CanTranferTabContent.class);
		Platform.await("the saleable tab", () -> rows(saleable).getCount() == 1);
		Intent intent = new Intent().putExtra("RMyTransferBean", new Gson().toJson(rows(saleable).getItem(0)))
				.putExtra("bond_apr_l", 0.035).putExtra("bond_apr_h", 0.05);
		DoTransferAct act = Robolectric.buildActivity(DoTransferAct.class, intent).setup().get();
		Do_transfer form = ((DoTransferFrag) hosted(act)).getViewHolder();
		// Both this assertion and the stored value need the default as 3.5, with no trailing
		// digits from the multiplication.
		assertEquals("3.5", form.transfer_discount_et.getText().toString());
		tap(form.commit_to_transfer_btn);
		Platform.await("the offer", act::isFinishing);
		assertEquals(3.5, bonds().get(0).bond_apr, 0.001);
	}

	/** What others bought of the offer shows in the sold tab; bonds the user bought, in the bought tab. */
	@Test
	public void soldAndBoughtTabsShowWhatChangedHands() {
		State.User user = signIn();
		State.Product bond = offerHolding();
		// A buyer takes 500 of the offer; the user has bought into the seed's bond, as investing makes them.
		bond.account_yes = 500;
		bond.records.add(tender(bond, 500));
		// Product 6 is the seed bond that bonds() leaves out; the user's tender in it is what the
		// bought tab shows.
		State.Product other = PlatformServer.get().state.product(6);
		user.tenders.add(tender(other, 1000));

		MyTransferRecordFrag frag = hosted(records());
		// Pages 2 and 3 of the pager are the sold and bought tabs.
		frag.getViewHolder().vp_my_transfer_record.setCurrentItem(2);
		PullToRefreshListView sold = tab(frag, TransferedOutTab.class);
		Platform.await("the sold tab", () -> rows(sold).getCount() == 1);
		assertEquals("示例贷A099债权转让", text(row(sold, 0), R.id.product_name));
		assertEquals("500.00", text(row(sold, 0), R.id.can_tranfer_money));
		frag.getViewHolder().vp_my_transfer_record.setCurrentItem(3);
		PullToRefreshListView bought = tab(frag, TransferedInTab.class);
		Platform.await("the bought tab", () -> rows(bought).getCount() == 1);
		assertEquals("债权转让Z001", text(row(bought, 0), R.id.product_name));
		assertEquals("1000.00", text(row(bought, 0), R.id.can_tranfer_money));
	}

	/**
	 * Opens my bonds. The screen asks for the saleable list before its pager has laid out the tabs,
	 * so the platform answers after the first frame, as over a real network.
	 */
	private static MyTransferRecordAct records() {
		// The monitor of the shared State is held for the whole setup, so a server reply that
		// synchronises on the same State waits until the activity is created, started and resumed.
		synchronized (PlatformServer.get().state) {
			return Robolectric.buildActivity(MyTransferRecordAct.class, new Intent()).setup().get();
		}
	}

	/** Transfers the seed holding from the saleable tab; the screen closes on success. */
	private static State.Product offerHolding() {
		MyTransferRecordAct act = records();
		PullToRefreshListView saleable = tab(hosted(act), CanTranferTabContent.class);
		Platform.await("the saleable tab", () -> rows(saleable).getCount() == 1);
		// Position 0 of the ListView is the pull header that DiscountTestKit.rows unwraps, so
		// position 1 is the first holding; its tag is the generated view holder.
		Cantransfer_list_item item = (Cantransfer_list_item) Screens.row(saleable.getRefreshableView(), 1).getTag();
		assertEquals("示例贷A099", item.product_name.getText().toString());
		tap(item.transfer_tv);
		// Confirming the dialog sends the transfer; the toast is checked only after the screen has
		// finished.
		tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
		Platform.await("the offer", act::isFinishing);
		assertEquals("债权发布成功", ShadowToast.getTextOfLatestToast());
		// Each test makes at most one transfer, so the first non-seed bond is the one just
		// created.
		return bonds().get(0);
	}

	/**
	 * Collects the bonds other than seed bond 6, in the order of the server's product list;
	 * callers take get(0) as the bond their own transfer created.
	 */
	private static java.util.List<State.Product> bonds() {
		java.util.List<State.Product> list = new java.util.ArrayList<State.Product>();
		for (State.Product p : PlatformServer.get().state.products) {
			if ("bond".equals(p.kind) && p.id != 6) {
				list.add(p);
			}
		}
		return list;
	}

	/**
	 * Builds a purchase record of product for money, copying the product's id, name, kind and apr;
	 * addtime is the current time in milliseconds.
	 */
	private static State.Tender tender(State.Product product, double money) {
		State.Tender t = new State.Tender();
		t.product_id = product.id;
		t.product_name = product.name;
		t.kind = product.kind;
		t.money = money;
		t.apr = product.apr;
		t.addtime = System.currentTimeMillis();
		return t;
	}

	/** The list of the record screen's tab, once the pager shows it. */
	private static PullToRefreshListView tab(MyTransferRecordFrag frag, Class<? extends Fragment> type) {
		// A one-element array lets the polled lambda hand its result out, since a lambda cannot
		// assign a local variable.
		PullToRefreshListView[] list = new PullToRefreshListView[1];
		Platform.await(type.getSimpleName(), () -> {
			for (Fragment f : frag.getChildFragmentManager().getFragments()) {
				// A child fragment without a view has not been laid out by the pager yet, so it is
				// passed over and the poll tries again; if several match, the last one wins.
				if (type.isInstance(f) && f.getView() != null) {
					list[0] = (PullToRefreshListView) f.getView().findViewById(R.id.invest_listview);
				}
			}
			return list[0] != null;
		});
		return list[0];
	}

	private static String text(android.view.View row, int id) {
		// Throws ClassCastException when the view with that id in row is not a TextView.
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
