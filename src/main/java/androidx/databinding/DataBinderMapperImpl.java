package androidx.databinding;

/** DataBindingUtil instantiates this class by name; the data-binding compiler normally writes it
 *  into the app. It is not in databinding-runtime, so the app must carry it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.android.ntduc.wifihotspot.DataBinderMapperImpl());
    }
}
