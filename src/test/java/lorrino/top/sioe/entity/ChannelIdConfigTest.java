package lorrino.top.sioe.entity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelIdConfigTest {

    /** R.string.channel is huawei, whose id is 8. */
    @Test
    public void channelOfTheBuildGivesItsId() {
        assertEquals(Integer.valueOf(8), ChannelIdConfig.getValue());
    }
}
