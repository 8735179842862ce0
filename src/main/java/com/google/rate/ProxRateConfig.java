/*
 * Holds the settings for RateDialog as plain fields with getters and setters and no checks, so a
 * caller sets only what it wants changed. Values are stored as given; a getter returns the same
 * String or Drawable object that was set.
 */
package com.google.rate;

import android.graphics.drawable.Drawable;

/**
 * What RateDialog shows and whom it tells: a null text or icon keeps the layout's own.
 */
public class ProxRateConfig {
    private RatingDialogListener listener;
    /**
     * An unset boolean field starts as false until setCanceledOnTouchOutside is called.
     */
    private boolean canceledOnTouchOutside;
    private String title;
    private String description;
    /**
     * The foreground icon and the background icon are kept apart, so each can be replaced without
     * touching the other.
     */
    private Drawable foregroundIcon;
    private Drawable backgroundIcon;
    private String commentHint;

    public RatingDialogListener getListener() {
        return listener;
    }

    public void setListener(RatingDialogListener listener) {
        this.listener = listener;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Drawable getForegroundIcon() {
        return foregroundIcon;
    }

    public void setForegroundIcon(Drawable foregroundIcon) {
        this.foregroundIcon = foregroundIcon;
    }

    public Drawable getBackgroundIcon() {
        return backgroundIcon;
    }

    public void setBackgroundIcon(Drawable backgroundIcon) {
        this.backgroundIcon = backgroundIcon;
    }

    public String getCommentHint() {
        return commentHint;
    }

    public void setCommentHint(String commentHint) {
        this.commentHint = commentHint;
    }
}
