package androidx.core.content;

/** The R8-merged helper that com.android.ntduc.wifihotspot.DataBinderMapperImpl calls: a string concatenation. */
public final class a_2 {
    private a_2() {
    }

    public static String l(String str, Object obj) {
        return str + obj;
    }
}
