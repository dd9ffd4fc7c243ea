/*
 * Robolectric tests of the main screen Tip, comparing the text in text1 with the lines of the
 * sayings asset read from the source tree. They cover stepping forward by button, tap, leftward
 * swipe or shake and backward by button or rightward swipe, with wrapping at both ends. They also
 * cover sharing the current saying by email, the two-item options menu in both Tip and Background,
 * and the Back key's result.
 */
package com.fenrania.iloveyousayings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TipTest {
	private Tip start() {
		return Robolectric.buildActivity(Tip.class).setup().get();
	}

	private static List<String> sayings() throws Exception {
		// The relative path needs the project directory as working directory. The lines are not
		// trimmed or filtered, so index i matches the i-th saying only if the asset has no blank
		// or padded lines, which DBHelper would drop or trim.
		return Files.readAllLines(Paths.get("src/main/assets/sayings.txt"));
	}

	private static String shown(Tip tip) {
		return ((TextView) tip.findViewById(R.id.text1)).getText().toString();
	}

	private static void click(Tip tip, int id) {
		tip.findViewById(id).performClick();
		// Idling the main looper for a second runs posted work and lets the flipper's animations
		// finish before the text is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/**
	 * Sends down, move and up events 40 ms apart, starting at height 500; for example 600 to 100
	 * covers 500 px leftward in 40 ms, a fast fling.
	 */
	private static void fling(Tip tip, float fromX, float toX, float toY) {
		long t = SystemClock.uptimeMillis();
		tip.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 500, 0));
		// The middle move event sits halfway between the start and end points, so the gesture has
		// a move step as well as down and up.
		tip.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (500 + toY) / 2, 0));
		tip.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, toY, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void startShowsFirstSayingAndTitle() throws Exception {
		Tip tip = start();
		assertEquals(sayings().get(0), shown(tip));
		assertEquals("I Love You Sayings", ((TextView) tip.findViewById(R.id.txtTitleName)).getText().toString());
	}

	@Test
	public void nextButtonAndTapWrapAfterTheLastSaying() throws Exception {
		List<String> sayings = sayings();
		Tip tip = start();
		click(tip, R.id.btnRight);
		assertEquals(sayings.get(1), shown(tip));
		click(tip, R.id.text1);
		assertEquals(sayings.get(2), shown(tip));
		// From index 2 this makes size minus 2 clicks. With 10 sayings, 8 clicks go from index 2
		// to index 10, which wraps to index 0.
		for (int i = 3; i <= sayings.size(); i++) {
			click(tip, R.id.btnRight);
		}
		assertEquals(sayings.get(0), shown(tip));
	}

	@Test
	public void previousButtonWrapsBeforeTheFirstSaying() throws Exception {
		List<String> sayings = sayings();
		Tip tip = start();
		// From index 0 the first Previous wraps to the last saying.
		click(tip, R.id.btnLeft);
		assertEquals(sayings.get(sayings.size() - 1), shown(tip));
		click(tip, R.id.btnLeft);
		assertEquals(sayings.get(sayings.size() - 2), shown(tip));
	}

	@Test
	public void swipesMoveEachWayButNotWhenDriftingVertically() throws Exception {
		List<String> sayings = sayings();
		Tip tip = start();
		fling(tip, 600, 100, 500);
		assertEquals(sayings.get(1), shown(tip));
		fling(tip, 100, 600, 500);
		assertEquals(sayings.get(0), shown(tip));
		// The same 500 px leftward move but drifting 300 px down must not change the saying.
		fling(tip, 600, 100, 800);
		assertEquals(sayings.get(0), shown(tip));
	}

	@Test
	public void shakeMovesToTheNextSayingAndSmallMovesDoNot() throws Exception {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		ShadowSensorManager shadowSensors = shadowOf(sensors);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// The accelerometer must exist before start(), so it is there when the activity resumes
		// and its listener registers.
		shadowSensors.addSensor(accelerometer);
		Tip tip = start();
		// Summed per-axis changes here are 1, 2, 1 and 2, all at or below ShakeListener's
		// threshold of 10.
		float[][] small = { { 0, 0, 9.8f }, { 1, 0, 9.8f }, { 0, 1, 9.8f }, { 1, 1, 9.8f }, { 0, 0, 9.8f } };
		// Changes are 15, 30, 30 and 30. The third strong change reaches ShakeListener's count of
		// 3 and resets it, and the fourth starts a new count, so exactly one step forward.
		float[][] shake = { { 0, 0, 9.8f }, { 15, 0, 9.8f }, { -15, 0, 9.8f }, { 15, 0, 9.8f }, { -15, 0, 9.8f } };
		send(shadowSensors, accelerometer, small);
		assertEquals(sayings().get(0), shown(tip));
		send(shadowSensors, accelerometer, shake);
		assertEquals(sayings().get(1), shown(tip));
	}

	private static void send(ShadowSensorManager sensors, Sensor accelerometer, float[][] readings) {
		for (float[] values : readings) {
			sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, values).build());
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void emailSendsTheSayingOnScreen() throws Exception {
		Tip tip = start();
		click(tip, R.id.btnRight);
		click(tip, R.id.btnEmail);
		// The share goes through a chooser that wraps the real send intent under EXTRA_INTENT.
		Intent chooser = shadowOf(tip).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("I Love You Sayings By Examplesoft Android apps", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// One Next click came first, so the mail body must be saying 1, the one on screen, not
		// saying 0.
		assertEquals(sayings().get(1), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void menuItemsOpenTheirPagesInTipAndBackground() {
		assertMenuOpens(start(), "https://market.android.com/search?q=examplesoft",
				"market://details?id=com.examplesoft.iloveyousayings");
		assertMenuOpens(Robolectric.buildActivity(Background.class).setup().get(),
				"market://details?id=com.examplesoft.ferraricarswallpaper",
				"market://details?id=com.examplesoft.iloveyousayings");
	}

	private static void assertMenuOpens(Activity activity, String similar, String rate) {
		// RoboMenu is a plain in-memory menu that onCreateOptionsMenu fills without a real action
		// bar.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals(2, menu.size());
		assertEquals("Similar", menu.findItem(R.id.similar).getTitle().toString());
		assertEquals("Rate", menu.findItem(R.id.rate).getTitle().toString());
		assertViews(activity, menu.findItem(R.id.similar), similar);
		assertViews(activity, menu.findItem(R.id.rate), rate);
	}

	private static void assertViews(Activity activity, MenuItem item, String uri) {
		activity.onOptionsItemSelected(item);
		// getNextStartedActivity removes the intent it returns, so each check sees only the
		// activity started by its own selection.
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(uri, opened.getDataString());
	}

	@Test
	public void backFinishesWithResultOk() {
		Tip tip = start();
		// Only a key-down is sent, so the test passes only if Back is handled on key down.
		tip.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(tip.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(tip).getResultCode());
	}
}
