/*
 * Empty class that carries only the BindingBuildInfo annotation and has no members.
 */
package com.android.ntduc.wifihotspot;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
