package com.rd.app.activity;

import static com.rd.app.fragment.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.app.Platform;
import com.rd.app.PlatformTestRunner;
import com.rd.app.bean.IsFristBean;
import com.rd.app.custom.SharedInfo;
import com.rd.app.fragment.GuideMovingStartFrag;
import com.rd.app.fragment.HomeFrag;
import com.rd.app.fragment.MoreFrag;
import com.rd.app.fragment.ProductListFrag;
import com.rd.app.fragment.Screens;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_home;

import am.widget.circleprogressbar.CircleProgressBar;

import jkc.server.PlatformServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start, as a device runs it: the launcher activity on a first run, the guide, the main tabs;
 * what the guide and the home tab show is printed and drawn to target/start-*.png. Then the home tab.
 */
@RunWith(PlatformTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartTest {

	@Test
	public void firstRunGoesThroughTheGuideToTheHomeTab() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity launcher = Robolectric.buildActivity(MainTabAct.class, launch).setup().get();
		assertTrue(launcher.isFinishing());
		Intent next = shadowOf(launcher).getNextStartedActivity();
		assertEquals(GuideMovingStartAct.class.getName(), next.getComponent().getClassName());

		GuideMovingStartAct guide = Robolectric.buildActivity(GuideMovingStartAct.class, next).setup().get();
		GuideMovingStartFrag guidePages = guide.fragment;
		ViewPager pager = guidePages.getViewHolder().index_tabPager;
		View enter = guidePages.getViewHolder().index_tabiv;
		for (int i = 1; i <= 3; i++) {
			assertFalse(enter.isShown());
			pager.setCurrentItem(i, false);
		}
		assertTrue(enter.isShown());
		show("start-guide", guide);
		tap(enter);
		assertTrue(guide.isFinishing());
		next = shadowOf(guide).getNextStartedActivity();

		MainTabAct main = Robolectric.buildActivity(MainTabAct.class, next).setup().get();
		HomeFrag home = (HomeFrag) main.getSupportFragmentManager().findFragmentByTag("tab0");
		Platform.await("the home tab's products", () -> home.getViewHolder().vp_tenders.getAdapter() != null);
		awaitPictures(home.getViewHolder());
		List<String> texts = show("start-home", main);
		assertTrue(texts.toString(), texts.contains("示例贷B001"));
		// The start-up report named the platform's pages.
		assertTrue(main.getSharedPreferences("URLS", 0).getString("app_bank_url", "").endsWith("page/bank.html"));

		tap(main.findViewById(R.id.main_tv_product));
		Platform.await("the product tab", () -> main.getSupportFragmentManager().findFragmentByTag("tab1") instanceof ProductListFrag);
		assertTrue(home.isHidden());
		tap(main.findViewById(R.id.main_tv_more));
		Platform.await("the more tab", () -> main.getSupportFragmentManager().findFragmentByTag("tab3") instanceof MoreFrag);
		tap(main.findViewById(R.id.main_tv_home));
		Platform.await("the home tab again", () -> !home.isHidden()
				&& main.getSupportFragmentManager().findFragmentByTag("tab3").isHidden());

		// The guide has been seen: the launcher now opens the main tabs.
		assertFalse(Robolectric.buildActivity(MainTabAct.class, launch).setup().get().isFinishing());
	}

	@Test
	public void homeTabShowsThePlatformsBannersNoticesAndProducts() throws Exception {
		PlatformServer.get().state.product(2).account_yes = 25000;
		IsFristBean first = SharedInfo.getInstance().getIsFrist();
		first.setFirst(false);
		SharedInfo.getInstance().setIsFrist(first);
		MainTabAct main = Robolectric.buildActivity(MainTabAct.class).setup().get();
		Frag_home vh = ((HomeFrag) main.getSupportFragmentManager().findFragmentByTag("tab0")).getViewHolder();
		// Two banners with their pictures, the third place left out; a notice is unread.
		awaitPictures(vh);
		assertEquals(View.GONE, vh.iv_banner2.getVisibility());
		Platform.await("the notices", () -> shadowOf(vh.iv_message_and_notice.getDrawable()).getCreatedFromResId() == R.drawable.message_red_two);
		tap(vh.home_top_banner);
		assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").contains("page/banner/newcomer.html"));

		// The loans and union loans on sale, one ring each, the row below showing the one in view.
		Platform.await("the products", () -> vh.vp_tenders.getAdapter() != null);
		assertEquals(3, vh.vp_tenders.getAdapter().getCount());
		List<String> texts = texts(main);
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList("示例贷B001", "示例贷B002", "联合借款U001", "100元起投", "期限6个月", "已售35%")));
		vh.vp_tenders.setCurrentItem(1, false);
		texts = texts(main);
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList("期限30天", "已售50%")));
		assertEquals(50, ((CircleProgressBar) vh.vp_tenders.getChildAt(1).findViewById(R.id.circleprogressbar_cpb)).getProgress());
		// A guest signs in first; a signed-in user gets the product's detail.
		View buy = vh.ll_new_red.findViewById(R.id.home_product_btn_buy);
		tap(buy);
		assertEquals(LoginAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		Platform.signIn(Platform.seedUser());
		tap(buy);
		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(ProductHomeDetailAct.class.getName(), detail.getComponent().getClassName());
		assertEquals("20261202001", detail.getStringExtra("uuid"));
		// The union loan opens the union loan's detail.
		vh.vp_tenders.setCurrentItem(2, false);
		Screens.tap(buy);
		Activity union = Screens.open(UnionBorrowHomeDetailAct.class);
		Platform.await("the union loan's detail", () -> texts(union).contains("联合借款U001"));
	}

	/** The seed banners' colours in their places; Picasso hands pictures over after a delay, so the clock moves on. */
	private static void awaitPictures(Frag_home vh) {
		Platform.await("the banners' pictures", () -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			return pixel(vh.home_top_banner) == 0xffe8541e && pixel(vh.iv_banner1) == 0xff2f6fd6;
		});
	}

	private static int pixel(ImageView view) {
		return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) : 0;
	}

	/**
	 * Prints the texts the screen shows to the console (the JVM's own standard error, which the
	 * test run passes through) and draws the screen to target/name.png.
	 */
	private static List<String> show(String name, Activity activity) throws Exception {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream("target/" + name + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		List<String> texts = texts(activity);
		PrintStream console = new PrintStream(new FileOutputStream(FileDescriptor.err), true, "UTF-8");
		console.println("[screen] " + activity.getClass().getSimpleName() + " (target/" + name + ".png): " + String.join(" | ", texts));
		return texts;
	}

	/** The texts shown, in the order of the view tree. */
	private static List<String> texts(Activity activity) {
		List<String> texts = new ArrayList<String>();
		collect(activity.getWindow().getDecorView(), texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
