package com.fenrania.iloveyousayings;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TipTest {
	@Test
	public void startShowsFirstSayingAndTitle() {
		Tip tip = Robolectric.buildActivity(Tip.class).setup().get();
		assertEquals("I love you more than words can hold.", ((TextView) tip.findViewById(R.id.text1)).getText().toString());
		assertEquals("I Love You Sayings", ((TextView) tip.findViewById(R.id.txtTitleName)).getText().toString());
	}
}
