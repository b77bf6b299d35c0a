/*
 * Robolectric tests that drive MainActivity the way a user would. Each test switches tabs on the
 * FragmentTabHost, clicks radio buttons, and then reads the score and risk text views. The "edset"
 * preferences carry the last score tab from one activity instance to the next. Tab switches must
 * idle the main looper before any view lookup.
 */
package br.zalroto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Built in a field initializer, so JUnit gives each test a fresh activity that setup has
     * already taken to the resumed state.
     */
    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private FragmentTabHost host() {
        return activity.findViewById(android.R.id.tabhost);
    }

    private void open(String tag) {
        host().setCurrentTabByTag(tag);
        // Runs the pending fragment transaction for the new tab, so the test finds that tab's
        // views in the container.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Order matters: a later click in the same radio group replaces the earlier answer.
     */
    private void tap(int... ids) {
        for (int id : ids) {
            ((RadioButton) activity.findViewById(id)).performClick();
        }
    }

    private void assertScore(String score, String risk) {
        assertEquals(score, ((TextView) activity.findViewById(R.id.textView101)).getText().toString());
        assertEquals(risk, ((TextView) activity.findViewById(R.id.textView104)).getText().toString());
    }

    @Test
    public void startOpensTheZalroto2TabAboveTheBanner() {
        assertEquals(0, host().getCurrentTab());
        ViewGroup container = activity.findViewById(R.id.container);
        assertNotNull(container.findViewById(R.id.rg5));
        assertNull(container.findViewById(R.id.rg6));
        assertNotNull(activity.findViewById(R.id.adView));
        assertScore("0", "1.9% / year");
    }

    @Test
    public void theLastScoreTabIsSavedAndReopened() {
        SharedPreferences prefs = activity.getSharedPreferences("edset", Context.MODE_PRIVATE);
        // Index 1 is saved for tab2, and opening tab3 afterwards leaves it at 1.
        open("tab2");
        assertEquals(1, prefs.getInt("tabnum", -1));
        open("tab3");
        assertEquals(1, prefs.getInt("tabnum", -1));

        // The new instance reads tabnum and reopens tab index 1, whose layout holds rg7.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, host().getCurrentTab());
        assertNotNull(activity.findViewById(R.id.rg7));
        open("tab1");
        assertEquals(0, prefs.getInt("tabnum", -1));
    }

    @Test
    public void zalroto2CountsEachYesWithStrokeDouble() {
        // Trace: age gives 1 and stroke gives 2, so 3. Adding three answers gives 6. Stroke no
        // takes away 2 and ht no takes away 1, so 3 again.
        tap(R.id.age2, R.id.st2);
        assertScore("3", "5.9% / year");
        tap(R.id.chf2, R.id.ht2, R.id.dh2);
        assertScore("6", "18.2% / year");
        tap(R.id.st1, R.id.ht1);
        assertScore("3", "5.9% / year");
    }

    @Test
    public void cha2ds2VascCountsEachYesWithAgeInSteps() {
        open("tab2");
        assertScore("0", "0% / year");
        tap(R.id.age2, R.id.sex2);
        assertScore("2", "2.2% / year");
        // Trace: 2, then age3 over age2 adds 1, four single points add 4, and stroke adds 2, so 9.
        tap(R.id.age3, R.id.chf2, R.id.ht2, R.id.st2, R.id.vd2, R.id.dh2);
        assertScore("9", "15.2% / year");
    }

    @Test
    public void ageSwitchAppliesTheDifferenceOfTheWeights() {
        open("tab2");
        tap(R.id.age3);
        assertScore("2", "2.2% / year");
        tap(R.id.age2);
        assertScore("1", "1.3% / year");
        tap(R.id.age1);
        assertScore("0", "0% / year");
        // Going from age3 back to age1 lands on 0, not below it.
        tap(R.id.age3, R.id.age1);
        assertScore("0", "0% / year");
    }

    @Test
    public void privacyTabShowsThePolicy() {
        open("tab3");
        ArrayList<View> shown = new ArrayList<>();
        activity.findViewById(R.id.container).findViewsWithText(shown,
                activity.getString(R.string.privacy_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }
}
