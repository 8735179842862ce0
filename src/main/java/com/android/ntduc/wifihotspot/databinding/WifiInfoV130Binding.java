/*
 * Binds the wifi_info_v130 layout, whose root is a MaterialCardView, to typed fields for its
 * twelve text views so that callers can fill in Wi-Fi details without repeated lookups. Callers
 * either use an inflate overload, which passes the new root to bind, or call bind directly on a
 * view that is already inflated. bind resolves every child id in a fixed order and then either
 * returns a fully populated instance or throws. A returned object therefore never holds a null
 * view.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.ntduc.wifihotspot.R;
import com.google.android.material.card.MaterialCardView;

public final class WifiInfoV130Binding implements ViewBinding {
    /**
     * The outer card of the layout, reachable only through getRoot.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatTextView txtBssid;

    @NonNull
    public final AppCompatTextView txtChannelWidth;

    @NonNull
    public final AppCompatTextView txtDns1;

    @NonNull
    public final AppCompatTextView txtDns2;

    @NonNull
    public final AppCompatTextView txtFrequency;

    @NonNull
    public final AppCompatTextView txtIpAddress;

    @NonNull
    public final AppCompatTextView txtLevels;

    @NonNull
    public final AppCompatTextView txtLinkSpeed;

    @NonNull
    public final AppCompatTextView txtServerAddress;

    @NonNull
    public final AppCompatTextView txtStatus;

    /**
     * Declared as a plain TextView, unlike the other text fields, so only TextView methods are
     * available on it without a cast.
     */
    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final AppCompatTextView txtWifiName;

    /**
     * Private, so instances come only from bind, which has already found every argument in the
     * layout.
     */
    private WifiInfoV130Binding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatTextView txtBssid, @NonNull AppCompatTextView txtChannelWidth,
            @NonNull AppCompatTextView txtDns1, @NonNull AppCompatTextView txtDns2,
            @NonNull AppCompatTextView txtFrequency, @NonNull AppCompatTextView txtIpAddress,
            @NonNull AppCompatTextView txtLevels, @NonNull AppCompatTextView txtLinkSpeed,
            @NonNull AppCompatTextView txtServerAddress, @NonNull AppCompatTextView txtStatus,
            @NonNull TextView txtTitle, @NonNull AppCompatTextView txtWifiName) {
        this.rootView = rootView;
        this.txtBssid = txtBssid;
        this.txtChannelWidth = txtChannelWidth;
        this.txtDns1 = txtDns1;
        this.txtDns2 = txtDns2;
        this.txtFrequency = txtFrequency;
        this.txtIpAddress = txtIpAddress;
        this.txtLevels = txtLevels;
        this.txtLinkSpeed = txtLinkSpeed;
        this.txtServerAddress = txtServerAddress;
        this.txtStatus = txtStatus;
        this.txtTitle = txtTitle;
        this.txtWifiName = txtWifiName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static WifiInfoV130Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WifiInfoV130Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that the returned view is the layout root
        // rather than parent. Attaching is done by hand below, and passing parent still lets the
        // root's layout params be built from it.
        View root = inflater.inflate(R.layout.wifi_info_v130, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WifiInfoV130Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block while id still holds the failing view's id.
        // Only a complete set of views reaches the return.
        missingId: {
            id = R.id.txtBssid;
            AppCompatTextView txtBssid = ViewBindings.findChildViewById(rootView, id);
            if (txtBssid == null) {
                break missingId;
            }

            id = R.id.txtChannelWidth;
            AppCompatTextView txtChannelWidth = ViewBindings.findChildViewById(rootView, id);
            if (txtChannelWidth == null) {
                break missingId;
            }

            id = R.id.txtDns1;
            AppCompatTextView txtDns1 = ViewBindings.findChildViewById(rootView, id);
            if (txtDns1 == null) {
                break missingId;
            }

            id = R.id.txtDns2;
            AppCompatTextView txtDns2 = ViewBindings.findChildViewById(rootView, id);
            if (txtDns2 == null) {
                break missingId;
            }

            id = R.id.txtFrequency;
            AppCompatTextView txtFrequency = ViewBindings.findChildViewById(rootView, id);
            if (txtFrequency == null) {
                break missingId;
            }

            id = R.id.txtIpAddress;
            AppCompatTextView txtIpAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtIpAddress == null) {
                break missingId;
            }

            id = R.id.txtLevels;
            AppCompatTextView txtLevels = ViewBindings.findChildViewById(rootView, id);
            if (txtLevels == null) {
                break missingId;
            }

            id = R.id.txtLinkSpeed;
            AppCompatTextView txtLinkSpeed = ViewBindings.findChildViewById(rootView, id);
            if (txtLinkSpeed == null) {
                break missingId;
            }

            id = R.id.txtServerAddress;
            AppCompatTextView txtServerAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtServerAddress == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtWifiName;
            AppCompatTextView txtWifiName = ViewBindings.findChildViewById(rootView, id);
            if (txtWifiName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a MaterialCardView, for
            // example when bind is given the root of a different layout.
            return new WifiInfoV130Binding((MaterialCardView) rootView, txtBssid, txtChannelWidth,
                    txtDns1, txtDns2, txtFrequency, txtIpAddress, txtLevels, txtLinkSpeed,
                    txtServerAddress, txtStatus, txtTitle, txtWifiName);
        }
        // Reached only through a break. id names the first missing view in lookup order: if
        // txtDns1 and txtStatus are both absent, the message names only txtDns1, as a full
        // resource name such as package:id/txtDns1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
