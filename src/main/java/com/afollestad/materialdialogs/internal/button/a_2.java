package com.afollestad.materialdialogs.internal.button;

import java.util.HashMap;

/** The R8-merged helper that com.android.ntduc.wifihotspot.DataBinderMapperImpl calls: two map puts. */
public final class a_2 {
    private a_2() {
    }

    public static void t(int id1, HashMap<String, Integer> map, String tag1, int id2, String tag2) {
        map.put(tag1, id1);
        map.put(tag2, id2);
    }
}
