/*
 * Masks password text in a view by showing an asterisk in place of every character.
 * getTransformation wraps the source in PasswordCharSequence, which keeps the source's length but
 * answers every charAt with '*'.
 */
package com.android.ntduc.wifihotspot.ui.custom;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    public static class PasswordCharSequence implements CharSequence {
        /**
         * Source text held unchanged; only length() and subSequence() read it.
         */
        public final CharSequence text;

        public PasswordCharSequence(CharSequence charSequence) {
            this.text = charSequence;
        }

        @Override // java.lang.CharSequence
        public final int length() {
            return this.text.length();
        }

        @Override // java.lang.CharSequence
        public final CharSequence subSequence(int start, int end) {
            return this.text.subSequence(start, end);
        }

        @Override // java.lang.CharSequence
        public final char charAt(int index) {
            // The index is ignored, so a source of length 5 displays as five asterisks.
            return '*';
        }
    }

    @Override // android.text.method.PasswordTransformationMethod, android.text.method.TransformationMethod
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        return new PasswordCharSequence(charSequence);
    }
}
