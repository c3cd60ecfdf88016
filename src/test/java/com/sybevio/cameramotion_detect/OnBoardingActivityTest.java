/*
 * Steps through OnBoardingActivity's three pages by clicking each page's button, checking each
 * title in order, then checks that MainActivity was started.
 */
package com.sybevio.cameramotion_detect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {
    @Test
    public void pagesShowInOrderThenMainActivityOpens() {
        OnBoardingActivity activity = Robolectric.setupActivity(OnBoardingActivity.class);
        for (String title : new String[]{"Detect Motion", "Plays Alarm", "Run in Background"}) {
            // Index 1 is the title and index 3 the button, following OnBoarder's order: image,
            // title, description, button.
            ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(title, ((TextView) page.getChildAt(1)).getText().toString());
            // Moves to the next page; on the last page it runs the finish callback instead.
            page.getChildAt(3).performClick();
        }
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
