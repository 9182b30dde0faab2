/*
 * Maps a channel name read from a string resource to a numeric id, using a static table that is
 * filled once when the class loads.
 */
package lorrino.top.sioe.entity;

import com.lh.shuaisxsax.R;

import java.util.HashMap;

import lorrino.top.sioe.App;

public final class ChannelIdConfig {

    public static final ChannelIdConfig INSTANCE;
    private static final HashMap<String, Integer> values;

    /**
     * Looks up the app's channel string in the table. A name that is not in the table gives null,
     * and unboxing that null to int would throw.
     */
    public static final Integer getValue() {
        return values.get(App.getContext().getString(R.string.channel));
    }

    static {
        INSTANCE = new ChannelIdConfig();
        values = new HashMap<>();
        values.put("huawei", 8);
        values.put("vivo", 9);
        values.put("xiaomi", 11);
        values.put("oppo", 12);
        values.put("tecent", 13);
        values.put("wandoujia", 14);
        values.put("three", 15);
        values.put("baidu", 16);
        values.put("meizu", 17);
    }

    private ChannelIdConfig() {
    }
}
