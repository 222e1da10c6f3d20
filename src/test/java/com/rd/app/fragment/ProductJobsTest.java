package com.rd.app.fragment;

import static com.rd.app.fragment.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rd.app.Platform;
import com.rd.app.PlatformTestRunner;
import com.rd.app.activity.BifrostDetailsAct;
import com.rd.app.activity.BifrostHomeDetailAct;
import com.rd.app.activity.BondDetailsAct;
import com.rd.app.activity.BuyAct;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.NewReserveForAct;
import com.rd.app.activity.ProductDetailAct;
import com.rd.app.activity.ProductDetailsAct;
import com.rd.app.activity.ProductHomeDetailAct;
import com.rd.app.activity.SoldOutDetailAct;
import com.rd.app.activity.UnionBorrowDetailsAct;
import com.rd.app.activity.UnionBorrowHomeDetailAct;
import com.rd.app.activity.WebViewJSCallBackAct;
import com.rd.app.activity.WebViewRiskkAct;
import com.rd.app.custom.SharedInfo;
import com.rd.app.utils.WebReturn;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_webview;
import com.rd.jkc.gen.viewholder.MoneySeltetiveThree_list_item;

import jkc.server.PlatformServer;
import jkc.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshListView;

/** On a tall screen, where a pull from a list's top or end is not taken for a scroll. */
@RunWith(PlatformTestRunner.class)
@Config(qualifiers = "h3000dp")
public class ProductJobsTest {

	private static State state() {
		return PlatformServer.get().state;
	}

	/** Signs the user in as LoginActualFrag does: a platform session kept in SharedInfo. */
	static void signIn(State.User user) {
		Platform.signIn(user);
	}

	/** The launcher (past its guide). */
	private static MainTabAct launcher() {
		return Robolectric.buildActivity(MainTabAct.class, new Intent().putExtra("guida", "1")).setup().get();
	}

	/** The launcher on the product tab (its label tapped). */
	private static MainTabAct productTab() {
		MainTabAct act = launcher();
		tap(act.findViewById(R.id.main_tv_product));
		shadowOf(Looper.getMainLooper()).idle();
		return act;
	}

	/** Taps the title of a product sub-tab and returns that tab's list. */
	private static PullToRefreshListView subTab(MainTabAct act, String title, Class<? extends Fragment> tab) {
		tap(find(act.getWindow().getDecorView(), title));
		shadowOf(Looper.getMainLooper()).idle();
		Fragment list = null;
		for (Fragment f : act.getSupportFragmentManager().findFragmentByTag("tab1").getChildFragmentManager().getFragments()) {
			list = tab.isInstance(f) ? f : list;
		}
		return find(list.getView(), PullToRefreshListView.class);
	}

	/** A list no screen holds at present, added to the launcher's content (where BondListTab expects to be). */
	private static MainTabAct host(Fragment fragment) {
		MainTabAct act = launcher();
		act.getSupportFragmentManager().beginTransaction().add(R.id.main_fl_content, fragment).commitNow();
		return act;
	}

	/** The view and all views in it. */
	private static List<View> all(View v, List<View> into) {
		into.add(v);
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			all(((ViewGroup) v).getChildAt(i), into);
		}
		return into;
	}

	private static View find(View root, String text) {
		for (View v : all(root, new ArrayList<View>())) {
			if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
				return v;
			}
		}
		return null;
	}

	private static <T extends View> T find(View root, Class<T> type) {
		for (View v : all(root, new ArrayList<View>())) {
			if (type.isInstance(v)) {
				return type.cast(v);
			}
		}
		return null;
	}

	/** The text of the view's text views ("a|b|"), of those on screen only when shownOnly. */
	private static String text(View root, boolean shownOnly) {
		StringBuilder sb = new StringBuilder();
		for (View v : all(root, new ArrayList<View>())) {
			if (v instanceof TextView && (v.isShown() || !shownOnly)) {
				sb.append(((TextView) v).getText()).append('|');
			}
		}
		return sb.toString();
	}

	private static String shown(View root) {
		return text(root, true);
	}

	/** The rows of a list (its header left out), each as the text its row view shows. */
	private static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int i = list.getHeaderViewsCount(); list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			rows.add(text(list.getAdapter().getView(i, null, list), false));
		}
		return rows;
	}

	private static List<String> awaitRows(PullToRefreshListView list, int count) {
		Platform.await(count + " rows", () -> rows(list.getRefreshableView()).size() == count);
		return rows(list.getRefreshableView());
	}

	/** A finger pulling the list down (dy > 0, refresh) or, at its end, up (dy < 0, next page). */
	private static void pull(PullToRefreshListView v, int dy) {
		ListView list = v.getRefreshableView();
		list.setSelection(dy > 0 ? 0 : list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		long t = SystemClock.uptimeMillis();
		int[] ys = {300, 300 + Integer.signum(dy) * 30, 300 + dy, 300 + dy};
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		for (int i = 0; i < ys.length; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 100, ys[i], 0));
		}
	}

	/** Taps the list row showing name. */
	private static void tapRow(ListView list, String name) {
		List<String> rows = rows(list);
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i).contains(name)) {
				tap(Screens.row(list, i + list.getHeaderViewsCount()));
				return;
			}
		}
		throw new AssertionError(name + " not in " + rows);
	}

	/** Job 7: the product tab lists the plans, the loans with union loans, and the bonds of the platform. */
	@Test
	public void productTabListsEachKind() {
		MainTabAct act = productTab();
		List<String> plans = awaitRows(subTab(act, "理财计划", FinancialPlanListFrag.class), 1);
		assertTrue(plans.get(0), plans.get(0).contains("彩虹桥计划P001") && plans.get(0).contains("剩余380,000元"));
		List<String> loans = awaitRows(subTab(act, "散标列表", DispersiveTendersListFrag.class), 4);
		assertTrue(loans.toString(), loans.get(0).contains("示例贷B001") && loans.get(0).contains("剩余65,000元"));
		assertTrue(loans.toString(), loans.get(2).contains("联合借款U001"));
		List<String> bonds = awaitRows(subTab(act, "转让专区", TransferPrefectureListFrag.class), 1);
		assertTrue(bonds.get(0), bonds.get(0).contains("债权转让Z001") && bonds.get(0).contains("折让1.0%"));
	}

	/** Job 7, the other product lists (no screen holds them at present): each shows its kind from the platform. */
	@Test
	public void tabListsShowTheirKinds() {
		Object[][] cases = {
				{new ProductListTabContent(), new String[]{"示例贷B001", "示例贷B002", "示例贷A099"}},
				{new ProductFlowListTabContent(), new String[]{"流转标F001"}},
				{new BifrostListTab(), new String[]{"彩虹桥计划P001"}},
				{new BondListTab(), new String[]{"债权转让Z001"}},
				{new MoneySelective(), new String[]{"示例贷B001", "示例贷B002", "彩虹桥计划P001", "示例贷A099"}},
		};
		for (Object[] c : cases) {
			String[] names = (String[]) c[1];
			MainTabAct act = host((Fragment) c[0]);
			List<String> rows = awaitRows(find(((Fragment) c[0]).getView(), PullToRefreshListView.class), names.length);
			for (int i = 0; i < names.length; i++) {
				assertTrue(rows.toString(), rows.get(i).contains(names[i]));
			}
			act.finish();
		}
	}

	/** A pull-down shows products added since; pull-ups page on ten rows at a time and stop at the last page. */
	@Test
	public void listsRefreshAndPageOnToTheLast() {
		PullToRefreshListView list = subTab(productTab(), "散标列表", DispersiveTendersListFrag.class);
		awaitRows(list, 4);
		for (int i = 0; i < 8; i++) {
			State.Product p = new Gson().fromJson(new Gson().toJson(state().product(2)), State.Product.class);
			p.id = 100 + i;
			p.uuid = "2026120210" + i;
			p.name = "新增贷" + i;
			p.records = new ArrayList<State.Tender>();
			state().products.add(p);
		}
		pull(list, 300);
		assertTrue(awaitRows(list, 10).get(9).contains("新增贷5"));
		pull(list, -300);
		assertTrue(awaitRows(list, 12).get(11).contains("新增贷7"));
		pull(list, -300);
		TextView line = (TextView) list.getChildAt(list.getChildCount() - 1);
		assertTrue(line.getMinHeight() > 0);
		Platform.await("last page answered", () -> line.getMinHeight() == 0);
		assertEquals(12, rows(list.getRefreshableView()).size());
	}

	/** A full product leaves the sale list for the sold-out one; its details say it is full. */
	@Test
	public void fullProductShowsAsSoldOut() {
		signIn(state().users.get("13800138000"));
		MoneySeleTwoctive onSale = new MoneySeleTwoctive();
		MainTabAct act = host(onSale);
		ListView list = find(onSale.getView(), PullToRefreshListView.class).getRefreshableView();
		Platform.await("sale list", () -> rows(list).size() == 5);
		assertFalse(rows(list).toString().contains("示例贷A099"));
		assertEquals("已售罄项目(1)|", rows(list).get(4));
		tap(Screens.row(list, 5));
		Intent soldOut = shadowOf(act).getNextStartedActivity();
		assertEquals(SoldOutDetailAct.class.getName(), soldOut.getComponent().getClassName());
		SoldOutDetailAct sold = Robolectric.buildActivity(SoldOutDetailAct.class, soldOut).setup().get();
		ListView soldList = find(sold.getWindow().getDecorView(), PullToRefreshListView.class).getRefreshableView();
		Platform.await("sold-out list", () -> rows(soldList).size() == 1 && rows(soldList).get(0).contains("示例贷A099"));

		Intent detail = new Intent().putExtra("id", 7).putExtra("uuid", state().product(7).uuid);
		Activity full = Robolectric.buildActivity(ProductDetailsAct.class, detail).setup().get();
		TextView button = full.findViewById(R.id.invest_btn);
		Platform.await("full loan", () -> "满标待审".equals(button.getText().toString()));
		assertFalse(button.isClickable());
	}

	/** A plan on sale is sold in copies: its row shows the money of a copy, not the least investment. */
	@Test
	public void planOnSaleShowsTheMoneyOfACopy() {
		state().product(5).each_money = 1000;
		MoneySeleTwoctive onSale = new MoneySeleTwoctive();
		host(onSale);
		ListView list = find(onSale.getView(), PullToRefreshListView.class).getRefreshableView();
		Platform.await("sale list", () -> rows(list).size() == 5);
		assertTrue(rows(list).toString(), rows(list).get(3).contains("彩虹桥计划P001"));
		View plan = Screens.row(list, list.getHeaderViewsCount() + 3);
		assertEquals("1000", ((MoneySeltetiveThree_list_item) plan.getTag()).productitem_tv_minmoney.getText().toString());
	}

	/**
	 * Rows open details only for a user who has taken the risk test, guests get the login. A new user
	 * (deposit account opened, 免密投标, money in) is offered the test, takes it on its page (the answers
	 * posted as its form sends them, the bridge the answer names called), then the row opens the loan,
	 * and the user invests (declining the first-time 免密投标 question).
	 */
	@Test
	public void newUserPassesTheRiskTestAndInvests() {
		MainTabAct act = productTab();
		PullToRefreshListView list = subTab(act, "散标列表", DispersiveTendersListFrag.class);
		awaitRows(list, 4);
		tapRow(list.getRefreshableView(), "示例贷B001");
		assertTrue(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先登录"));

		State.User fresh = new Gson().fromJson("{\"phone\":\"13900000001\",\"username\":\"fresh\",\"password\":\"abc12345\","
				+ "\"realname\":\"李四\",\"card_id\":\"110101199001011234\",\"tender_free\":true,\"use_money\":3000}", State.User.class);
		signIn(state().addUser(fresh));
		tapRow(list.getRefreshableView(), "示例贷B001");
		Platform.await("risk test offer", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_risk_url) != null);
		assertNull(shadowOf(act).getNextStartedActivity());
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_risk_url));
		WebViewRiskkAct test = Screens.open(WebViewRiskkAct.class);
		WebView web = ((Frag_webview) Screens.holder(test)).web_view;
		String url = shadowOf(web).getLastLoadedUrl();
		assertTrue(MoneyJobsTest.submit(url, null).contains("name=\"q4\""));
		String answer = MoneyJobsTest.submit(url, "q0=3&q1=2&q2=3&q3=2&q4=3");
		assertTrue(answer, answer.contains("成长型") && answer.contains("webReturn.back()"));
		((WebReturn) shadowOf(web).getJavascriptInterface("webReturn")).back();
		Platform.await("the test closed", test::isFinishing);
		assertEquals(3, fresh.risk_type);

		tapRow(list.getRefreshableView(), "示例贷B001");
		Activity detail = Screens.open(ProductDetailsAct.class);
		TextView invest = detail.findViewById(R.id.invest_btn);
		Platform.await("the invest button", () -> "立即出借".equals(invest.getText().toString()));
		tap(invest);
		Platform.await("the 免密投标 question", () -> ShadowDialog.getLatestDialog().findViewById(R.id.dia_tv_cancel) != null);
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dia_tv_cancel));
		tap(invest);
		BuyAct buy = Screens.open(BuyAct.class);
		Platform.await("the buy screen's figures", () -> ((TextView) buy.findViewById(R.id.invest_remain)).length() > 0);
		((EditText) buy.findViewById(R.id.input_amount_edit)).setText("1000");
		tap(buy.findViewById(R.id.pay_commit_btn));
		Screens.started(WebViewJSCallBackAct.class);
		assertEquals(2000, fresh.use_money, 0.001);
		assertEquals(1000, fresh.tenders.get(0).money, 0.001);
	}

	/** Job 8: each list's row opens its product's details with its figures and invest records. */
	@Test
	public void rowsOpenTheirDetails() {
		signIn(state().users.get("13800138000"));
		MainTabAct act = productTab();
		Object[][] cases = {
				// tab, its fragment, row, details screen, figures shown, invest records, button
				{"理财计划", FinancialPlanListFrag.class, "彩虹桥计划P001", BifrostDetailsAct.class, "500000元/5000", 2, "加入计划"},
				{"散标列表", DispersiveTendersListFrag.class, "示例贷B001", ProductDetailsAct.class, "65000", 2, "立即出借"},
				{"散标列表", DispersiveTendersListFrag.class, "联合借款U001", UnionBorrowDetailsAct.class, "120000", 1, "立即出借"},
				{"转让专区", TransferPrefectureListFrag.class, "债权转让Z001", BondDetailsAct.class, "折让率：1.0%", 0, "立即受让"},
		};
		for (Object[] c : cases) {
			@SuppressWarnings("unchecked")
			PullToRefreshListView list = subTab(act, (String) c[0], (Class<? extends Fragment>) c[1]);
			Platform.await(c[2] + " listed", () -> rows(list.getRefreshableView()).toString().contains((String) c[2]));
			tapRow(list.getRefreshableView(), (String) c[2]);
			Platform.await(c[2] + " opened", () -> shadowOf(act).peekNextStartedActivity() != null);
			Intent intent = shadowOf(act).getNextStartedActivity();
			assertEquals(((Class<?>) c[3]).getName(), intent.getComponent().getClassName());
			Activity detail = Robolectric.buildActivity(((Class<?>) c[3]).asSubclass(Activity.class), intent).setup().get();
			View root = detail.getWindow().getDecorView();
			Platform.await(c[2] + " details", () -> shown(root).contains((String) c[2]) && shown(root).contains((String) c[4])
					&& c[6].equals(((TextView) detail.findViewById(R.id.invest_btn)).getText().toString()));
			ListView records = detail.findViewById(R.id.invest_listview);
			Platform.await(c[2] + " records", () -> records.getAdapter().getCount() == (Integer) c[5]);
			detail.finish();
		}
	}

	/** Job 8: the union loan's details screen is rebuilt after a rotation. */
	@Test
	public void unionLoanDetailsSurviveARotation() {
		signIn(state().users.get("13800138000"));
		Intent intent = new Intent().putExtra("id", 3).putExtra("uuid", state().product(3).uuid);
		ActivityController<UnionBorrowDetailsAct> detail = Robolectric.buildActivity(UnionBorrowDetailsAct.class, intent).setup();
		Platform.await("the details", () -> shown(detail.get().getWindow().getDecorView()).contains("联合借款U001"));
		detail.recreate();
		View root = detail.get().getWindow().getDecorView();
		Platform.await("the details again", () -> shown(root).contains("联合借款U001") && shown(root).contains("120000"));
	}

	/** Job 8, the home page's detail screens, opened with the intent the home page builds (id and uuid). */
	@Test
	public void homeDetailScreensShowTheirProduct() {
		signIn(state().users.get("13800138000"));
		Object[][] cases = {
				{ProductHomeDetailAct.class, 1, "示例贷B001", "一次性还款"},
				{UnionBorrowHomeDetailAct.class, 3, "联合借款U001", "200000"},
				{BifrostHomeDetailAct.class, 5, "彩虹桥计划P001", "500000元/5000"},
		};
		for (Object[] c : cases) {
			Intent intent = new Intent().putExtra("id", (Integer) c[1]).putExtra("uuid", state().product((Integer) c[1]).uuid);
			Activity detail = Robolectric.buildActivity(((Class<?>) c[0]).asSubclass(Activity.class), intent).setup().get();
			View root = detail.getWindow().getDecorView();
			Platform.await(c[2] + " details", () -> shown(root).contains((String) c[2]) && shown(root).contains((String) c[3]));
			detail.finish();
		}
	}

	/**
	 * Job 8, the details screens before and after their answer: the calculator tapped before the
	 * product is known does nothing, and an answer that finds the screen stopped (its state saved)
	 * or closed changes nothing there. A loan not on sale yet shows its details too.
	 */
	@Test
	public void detailScreensBearTapsBeforeTheirAnswerAndAnswersAfterThem() {
		signIn(state().users.get("13800138000"));
		Object[][] cases = {
				// screen, product, its name
				{ProductDetailsAct.class, 1, "示例贷B001"},
				{ProductHomeDetailAct.class, 1, "示例贷B001"},
				{ProductDetailAct.class, 1, "示例贷B001"},
				{UnionBorrowDetailsAct.class, 3, "联合借款U001"},
				{UnionBorrowHomeDetailAct.class, 3, "联合借款U001"},
				{BondDetailsAct.class, 6, "债权转让Z001"},
				{BifrostHomeDetailAct.class, 5, "彩虹桥计划P001"},
		};
		for (Object[] c : cases) {
			Class<? extends Activity> screen = ((Class<?>) c[0]).asSubclass(Activity.class);
			String uuid = state().product((Integer) c[1]).uuid;
			// ProductDetailAct reads its id as text.
			Intent intent = screen == ProductDetailAct.class ? new Intent().putExtra("id", String.valueOf(c[1])).putExtra("uuid", uuid)
					: new Intent().putExtra("id", (Integer) c[1]).putExtra("uuid", uuid);
			synchronized (state()) {
				Activity early = Robolectric.buildActivity(screen, intent).setup().get();
				// The bond's screen hides its calculator.
				if (screen != BondDetailsAct.class) {
					tap(early.findViewById(R.id.calculator_iv));
				}
				Robolectric.buildActivity(screen, intent).setup().pause().saveInstanceState(new Bundle()).stop();
				Robolectric.buildActivity(screen, intent).setup().pause().stop().destroy();
			}
			Activity detail = Robolectric.buildActivity(screen, intent).setup().get();
			Platform.await(c[2] + " details", () -> shown(detail.getWindow().getDecorView()).contains((String) c[2]));
		}

		state().product(1).addtime = System.currentTimeMillis() + 3600000;
		Activity later = Robolectric.buildActivity(ProductDetailAct.class,
				new Intent().putExtra("id", "1").putExtra("uuid", state().product(1).uuid)).setup().get();
		Platform.await("the details of a loan on sale later", () -> shown(later.getWindow().getDecorView()).contains("示例贷B001"));
	}

	/** The newbie screen, with no loan on sale to show, keeps its panel. */
	@Test
	public void newbieScreenWithNoLoanOnSale() {
		state().products.forEach(p -> p.status = 3);
		Activity newbie = Robolectric.buildActivity(NewReserveForAct.class).setup().get();
		long answered = System.currentTimeMillis() + 1000;
		Platform.await("the answer", () -> System.currentTimeMillis() > answered);
		assertFalse(newbie.findViewById(R.id.rl_home_new_person_dowup).hasOnClickListeners());
	}

	/** The bond list left with nothing to list shows its empty view. */
	@Test
	public void emptyBondListSaysNoData() {
		BondListTab tab = new BondListTab();
		host(tab);
		PullToRefreshListView list = find(tab.getView(), PullToRefreshListView.class);
		awaitRows(list, 1);
		assertEquals(View.GONE, tab.getViewHolder().empty_view.getVisibility());
		state().products.removeIf(p -> "bond".equals(p.kind));
		pull(list, 300);
		awaitRows(list, 0);
		assertEquals(View.VISIBLE, tab.getViewHolder().empty_view.getVisibility());
		assertEquals("暂无数据", tab.getViewHolder().empty_tv.getText().toString());
	}
}
