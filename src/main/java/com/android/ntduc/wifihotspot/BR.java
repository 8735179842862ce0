/*
 * Integer ids for the data-binding variables item and submitted, with _all as zero.
 */
package com.android.ntduc.wifihotspot;

public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int submitted = 2;
}
