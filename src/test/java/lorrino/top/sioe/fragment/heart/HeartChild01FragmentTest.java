/*
 * A Robolectric test that each HeartChild01Fragment added to a host flips the static
 * CardConfig.useNumberCards. After two adds the flag is back to where it started.
 */
package lorrino.top.sioe.fragment.heart;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import lorrino.top.sioe.config.CardConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartChild01FragmentTest {

    @Test
    public void eachShownPageFlipsTheCardKind() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The flag is static and other tests set it, so each check compares against the value read
        // here.
        boolean before = CardConfig.useNumberCards;
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HeartChild01Fragment()).commitNow();
        assertEquals(!before, CardConfig.useNumberCards);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HeartChild01Fragment()).commitNow();
        assertEquals(before, CardConfig.useNumberCards);
    }
}
