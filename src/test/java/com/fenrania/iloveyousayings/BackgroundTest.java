/*
 * Robolectric tests of choosing a background. Tip's settings button starts Background for a
 * result, and tapping a list row finishes it. Tip then applies that row's drawable and a matching
 * text colour, saves the choice under the preference "bg", and shows it again in a freshly started
 * Tip. Leaving Background with Back leaves Tip and the preferences untouched.
 */
package com.fenrania.iloveyousayings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
	/** Opens Background from Tip's settings button, lets it act, and hands its result back to Tip. */
	private static void throughBackground(Tip tip, Consumer<Background> act) {
		tip.findViewById(R.id.btnSetting).performClick();
		// Takes the intent Tip started for a result, so Background is built from that same intent
		// with any extras it carries.
		ShadowActivity.IntentForResult started = shadowOf(tip).getNextStartedActivityForResult();
		Background background = Robolectric.buildActivity(Background.class, started.intent).setup().get();
		act.accept(background);
		// The action must finish Background; otherwise there is no result to hand back.
		assertTrue(background.isFinishing());
		// receiveResult matches the intent to its request code and calls Tip's onActivityResult
		// with Background's result code and data.
		shadowOf(tip).receiveResult(started.intent, shadowOf(background).getResultCode(),
				shadowOf(background).getResultIntent());
	}

	private static void assertShows(Tip tip, int drawable, int color) {
		// getCreatedFromResId compares the resource id each drawable was loaded from, not its
		// pixels.
		assertEquals(drawable, shadowOf(tip.findViewById(R.id.frmBg).getBackground()).getCreatedFromResId());
		assertEquals(color, ((TextView) tip.findViewById(R.id.text1)).getCurrentTextColor());
		assertEquals(color, ((TextView) tip.findViewById(R.id.txtTitleName)).getCurrentTextColor());
	}

	@Test
	public void pickedBackgroundIsAppliedSavedAndRestored() {
		Tip tip = Robolectric.buildActivity(Tip.class).setup().get();
		// Each entry is a list position, the drawable expected there and the text colour expected
		// after choosing it: positions are zero-based, so position 2 shows backg3 and position 6
		// shows backg7.
		int[][] picks = { { 2, R.drawable.backg3, Color.RED }, { 6, R.drawable.backg7, Color.BLUE } };
		for (int[] pick : picks) {
			throughBackground(tip, background -> {
				ListView list = (ListView) background.findViewById(R.id.lstSelect);
				// Ten rows, one per background drawable.
				assertEquals(10, list.getAdapter().getCount());
				ImageView row = (ImageView) list.getAdapter().getView(pick[0], null, list);
				assertEquals(pick[1], shadowOf(row.getDrawable()).getCreatedFromResId());
				shadowOf(list).performItemClick(pick[0]);
			});
			assertShows(tip, pick[1], pick[2]);
		}
		// A new Tip reads the saved choice; it shows the last pick, backg7 with blue, so the
		// second pick replaced the first.
		assertShows(Robolectric.buildActivity(Tip.class).setup().get(), R.drawable.backg7, Color.BLUE);
	}

	@Test
	public void leavingBackgroundWithoutChoiceChangesNothing() {
		Tip tip = Robolectric.buildActivity(Tip.class).setup().get();
		int textColor = ((TextView) tip.findViewById(R.id.text1)).getCurrentTextColor();
		throughBackground(tip, Background::onBackPressed);
		// A null background means nothing was ever applied to the frame.
		assertNull(tip.findViewById(R.id.frmBg).getBackground());
		assertEquals(textColor, ((TextView) tip.findViewById(R.id.text1)).getCurrentTextColor());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(tip).contains("bg"));
	}
}
