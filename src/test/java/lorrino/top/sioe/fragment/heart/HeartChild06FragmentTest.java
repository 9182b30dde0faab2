/*
 * With number cards turned off, HeartChild06Fragment, shown through the shared cardsShown helper,
 * must give five cards. Each card must be one of the face-card ids listed.
 */
package lorrino.top.sioe.fragment.heart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lh.shuaisxsax.R;

import java.util.Arrays;
import java.util.List;

import lorrino.top.sioe.config.CardConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartChild06FragmentTest {

    @Test
    public void showsFiveFaceCardsOtherwise() throws InterruptedException {
        // The flag is static, so it is set before the page is shown, whatever an earlier test left
        // in it.
        CardConfig.useNumberCards = false;
        List<?> cards = HeartChild02FragmentTest.cardsShown(new HeartChild06Fragment());
        assertEquals(5, cards.size());
        assertTrue(Arrays.asList(R.mipmap.card_j_01, R.mipmap.card_j_03, R.mipmap.card_q_02,
                R.mipmap.card_q_04, R.mipmap.card_k_02).containsAll(cards));
    }
}
