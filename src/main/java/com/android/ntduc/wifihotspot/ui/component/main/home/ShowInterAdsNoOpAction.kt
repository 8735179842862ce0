/*
 * Shared do-nothing callback, visible only within this file.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

private val noOpAction: () -> Unit = { }
