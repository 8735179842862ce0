/*
 * Maps the wifi_info layout onto typed fields for a ConstraintLayout root. inflate creates the
 * view tree and passes its root to bind. bind looks up twenty-four children by id, one after
 * another: eleven LinearLayouts, one Guideline and twelve TextViews. None is wrapped in a nested
 * binding. The first id that is not found stops the lookups, and a NullPointerException carrying
 * that id's resource name is thrown, so callers get either every field filled or no instance at
 * all.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.ntduc.wifihotspot.R;

public final class WifiInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ConstraintLayout because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each LinearLayout field holds the found view as it is, so callers can change it, for example
   * its visibility, as one unit.
   */
  @NonNull
  public final LinearLayout bssid;

  @NonNull
  public final LinearLayout channelWidth;

  @NonNull
  public final LinearLayout dns1;

  @NonNull
  public final LinearLayout dns2;

  @NonNull
  public final LinearLayout frequency;

  @NonNull
  public final LinearLayout ipAddress;

  @NonNull
  public final LinearLayout levels;

  /**
   * A Guideline is looked up and checked for null like the other views, so the layout must declare
   * one with id line or bind fails.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final LinearLayout linkSpeed;

  @NonNull
  public final LinearLayout serverAddress;

  @NonNull
  public final LinearLayout status;

  /**
   * Typed as a TextView like the txt fields, and needed by bind in the same way.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView txtBssid;

  @NonNull
  public final TextView txtChannelWidth;

  @NonNull
  public final TextView txtDns1;

  @NonNull
  public final TextView txtDns2;

  @NonNull
  public final TextView txtFrequency;

  @NonNull
  public final TextView txtIpAddress;

  @NonNull
  public final TextView txtLevels;

  @NonNull
  public final TextView txtLinkSpeed;

  @NonNull
  public final TextView txtServerAddress;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtWifiName;

  @NonNull
  public final LinearLayout wifiName;

  /**
   * Only bind calls this constructor, after every argument has passed its null check, which is
   * what keeps the NonNull marks on the fields true.
   */
  private WifiInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bssid,
      @NonNull LinearLayout channelWidth, @NonNull LinearLayout dns1, @NonNull LinearLayout dns2,
      @NonNull LinearLayout frequency, @NonNull LinearLayout ipAddress,
      @NonNull LinearLayout levels, @NonNull Guideline line, @NonNull LinearLayout linkSpeed,
      @NonNull LinearLayout serverAddress, @NonNull LinearLayout status, @NonNull TextView tv1,
      @NonNull TextView txtBssid, @NonNull TextView txtChannelWidth, @NonNull TextView txtDns1,
      @NonNull TextView txtDns2, @NonNull TextView txtFrequency, @NonNull TextView txtIpAddress,
      @NonNull TextView txtLevels, @NonNull TextView txtLinkSpeed,
      @NonNull TextView txtServerAddress, @NonNull TextView txtStatus,
      @NonNull TextView txtWifiName, @NonNull LinearLayout wifiName) {
    this.rootView = rootView;
    this.bssid = bssid;
    this.channelWidth = channelWidth;
    this.dns1 = dns1;
    this.dns2 = dns2;
    this.frequency = frequency;
    this.ipAddress = ipAddress;
    this.levels = levels;
    this.line = line;
    this.linkSpeed = linkSpeed;
    this.serverAddress = serverAddress;
    this.status = status;
    this.tv1 = tv1;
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
    this.txtWifiName = txtWifiName;
    this.wifiName = wifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater create layout params for that parent
    // without attaching; attaching happens on the next line only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.wifi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so a layout missing any required id fails here, right after
    // inflating.
    return bind(root);
  }

  @NonNull
  public static WifiInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bssid;
      // findChildViewById returns its result typed to match the variable, so a view of the wrong
      // class under this id throws ClassCastException, not the missing-view NullPointerException
      // below.
      LinearLayout bssid = ViewBindings.findChildViewById(rootView, id);
      if (bssid == null) {
        break missingId;
      }

      id = R.id.channel_width;
      LinearLayout channelWidth = ViewBindings.findChildViewById(rootView, id);
      if (channelWidth == null) {
        break missingId;
      }

      id = R.id.dns1;
      LinearLayout dns1 = ViewBindings.findChildViewById(rootView, id);
      if (dns1 == null) {
        break missingId;
      }

      id = R.id.dns2;
      LinearLayout dns2 = ViewBindings.findChildViewById(rootView, id);
      if (dns2 == null) {
        break missingId;
      }

      id = R.id.frequency;
      LinearLayout frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.ip_address;
      LinearLayout ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.levels;
      LinearLayout levels = ViewBindings.findChildViewById(rootView, id);
      if (levels == null) {
        break missingId;
      }

      id = R.id.line;
      // As with the other fields, the variable's type fixes the class that the view with id line
      // must have.
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.link_speed;
      LinearLayout linkSpeed = ViewBindings.findChildViewById(rootView, id);
      if (linkSpeed == null) {
        break missingId;
      }

      id = R.id.server_address;
      LinearLayout serverAddress = ViewBindings.findChildViewById(rootView, id);
      if (serverAddress == null) {
        break missingId;
      }

      id = R.id.status;
      LinearLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The lookups follow the order the fields are declared in, so the ids are tried in that
      // order.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.txt_bssid;
      TextView txtBssid = ViewBindings.findChildViewById(rootView, id);
      if (txtBssid == null) {
        break missingId;
      }

      id = R.id.txt_channel_width;
      TextView txtChannelWidth = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelWidth == null) {
        break missingId;
      }

      id = R.id.txt_dns1;
      TextView txtDns1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDns1 == null) {
        break missingId;
      }

      id = R.id.txt_dns2;
      TextView txtDns2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDns2 == null) {
        break missingId;
      }

      id = R.id.txt_frequency;
      TextView txtFrequency = ViewBindings.findChildViewById(rootView, id);
      if (txtFrequency == null) {
        break missingId;
      }

      id = R.id.txt_ip_address;
      TextView txtIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtIpAddress == null) {
        break missingId;
      }

      id = R.id.txt_levels;
      TextView txtLevels = ViewBindings.findChildViewById(rootView, id);
      if (txtLevels == null) {
        break missingId;
      }

      id = R.id.txt_link_speed;
      TextView txtLinkSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkSpeed == null) {
        break missingId;
      }

      id = R.id.txt_server_address;
      TextView txtServerAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtServerAddress == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_wifi_name;
      TextView txtWifiName = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiName == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      LinearLayout wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups have found a view; the cast to ConstraintLayout
      // then needs the layout's root to be of that class.
      return new WifiInfoBinding((ConstraintLayout) rootView, bssid, channelWidth, dns1, dns2,
          frequency, ipAddress, levels, line, linkSpeed, serverAddress, status, tv1, txtBssid,
          txtChannelWidth, txtDns1, txtDns2, txtFrequency, txtIpAddress, txtLevels, txtLinkSpeed,
          txtServerAddress, txtStatus, txtWifiName, wifiName);
    }
    // id holds the last value set before the break, so the message names the first missing view in
    // lookup order. With dns2 and wifi_name both missing, it names dns2, the fourth lookup, and
    // wifi_name, the last lookup, is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
