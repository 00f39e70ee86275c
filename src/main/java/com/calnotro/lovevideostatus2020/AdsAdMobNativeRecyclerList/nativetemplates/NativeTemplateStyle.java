/*
 * Holds how a native ad template looks: a background drawable, text size, typeface and text colour
 * for each of four text tiers, plus an overall background, all read through getters. Instances
 * come from the nested Builder, which writes straight into the private fields of one style object
 * it creates up front. The Builder has setters only for the four text sizes. Every other field
 * keeps its Java default: null for drawables and typefaces, 0 for colours.
 */
package com.calnotro.lovevideostatus2020.AdsAdMobNativeRecyclerList.nativetemplates;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {
    private ColorDrawable primaryBackground;
    /**
     * Text sizes stay 0f unless set through the Builder.
     */
    private float primaryTextSize;
    private Typeface primaryTypeface;
    /**
     * An unset colour is 0, which as an ARGB int is fully transparent black.
     */
    private int primaryTextColor;
    private ColorDrawable secondaryBackground;
    private float secondaryTextSize;
    private Typeface secondaryTypeface;
    private int secondaryTextColor;
    private ColorDrawable tertiaryBackground;
    private float tertiaryTextSize;
    private Typeface tertiaryTypeface;
    private int tertiaryTextColor;
    private ColorDrawable quaternaryBackground;
    private float quaternaryTextSize;
    private Typeface quaternaryTypeface;
    private int quaternaryTextColor;
    /**
     * The overall background, separate from the four tier backgrounds, returned by
     * getBackground().
     */
    private ColorDrawable background;

    public ColorDrawable getBackground() {
        return this.background;
    }

    public ColorDrawable getSecondaryBackground() {
        return this.secondaryBackground;
    }

    public float getSecondaryTextSize() {
        return this.secondaryTextSize;
    }

    public Typeface getSecondaryTypeface() {
        return this.secondaryTypeface;
    }

    public int getSecondaryTextColor() {
        return this.secondaryTextColor;
    }

    public ColorDrawable getTertiaryBackground() {
        return this.tertiaryBackground;
    }

    public float getTertiaryTextSize() {
        return this.tertiaryTextSize;
    }

    public Typeface getTertiaryTypeface() {
        return this.tertiaryTypeface;
    }

    public int getTertiaryTextColor() {
        return this.tertiaryTextColor;
    }

    public ColorDrawable getQuaternaryBackground() {
        return this.quaternaryBackground;
    }

    public float getQuaternaryTextSize() {
        return this.quaternaryTextSize;
    }

    public Typeface getQuaternaryTypeface() {
        return this.quaternaryTypeface;
    }

    public int getQuaternaryTextColor() {
        return this.quaternaryTextColor;
    }

    public ColorDrawable getPrimaryBackground() {
        return this.primaryBackground;
    }

    public float getPrimaryTextSize() {
        return this.primaryTextSize;
    }

    public Typeface getPrimaryTypeface() {
        return this.primaryTypeface;
    }

    public int getPrimaryTextColor() {
        return this.primaryTextColor;
    }

    /**
     * A fluent builder: each setter returns this so calls chain, e.g. new
     * Builder().setPrimaryTextSize(14f).setSecondaryTextSize(12f).build().
     */
    public static class Builder {
        /**
         * The single instance this builder mutates. build() returns this same object rather than a
         * copy, so setters called after build() still change a style already handed out.
         */
        private NativeTemplateStyle styles = new NativeTemplateStyle();

        public Builder() {
        }

        public NativeTemplateStyle.Builder setPrimaryTextSize(float textSize) {
            this.styles.primaryTextSize = textSize;
            return this;
        }

        public NativeTemplateStyle.Builder setSecondaryTextSize(float textSize) {
            this.styles.secondaryTextSize = textSize;
            return this;
        }

        public NativeTemplateStyle.Builder setTertiaryTextSize(float textSize) {
            this.styles.tertiaryTextSize = textSize;
            return this;
        }

        public NativeTemplateStyle.Builder setQuaternaryTextSize(float textSize) {
            this.styles.quaternaryTextSize = textSize;
            return this;
        }

        public NativeTemplateStyle build() {
            return this.styles;
        }
    }
}
