package lorrino.top.sioe.entity;

import com.lh.shuaisxsax.R;

import java.util.HashMap;

import lorrino.top.sioe.App;

public final class ChannelIdConfig {

    public static final ChannelIdConfig INSTANCE;
    private static final HashMap<String, Integer> values;

    /**
     * Returns null when the channel string is not a key, so unboxing to int would throw. Keys must
     * match exactly, including case.
     */
    public static final Integer getValue() {
        return values.get(App.getContext().getString(R.string.channel));
    }

    static {
        ChannelIdConfig res = new ChannelIdConfig();
        INSTANCE = res;
        // Filled once here; no code in this class changes it afterwards.
        HashMap<String, Integer> res2 = new HashMap<>();
        res2.put("huawei", 8);
        res2.put("vivo", 9);
        res2.put("xiaomi", 11);
        res2.put("oppo", 12);
        res2.put("tecent", 13);
        res2.put("wandoujia", 14);
        res2.put("three", 15);
        res2.put("baidu", 16);
        res2.put("meizu", 17);
        values = res2;
    }

    private ChannelIdConfig() {
    }
}
