/*
 * Holds Android styleable attribute-id arrays for the app's views and behaviors, plus a
 * ConfigProvider singleton and two static helpers. Where an array mixes both kinds of id, the
 * framework ids (android.R.attr) come before the app ids (kr.jalvatro.clock.R.attr), and a caller
 * reading styled attributes looks up each value by its position in the chosen array.
 * updateAdDebugLogging starts an ad debug-logging update only when three checks pass: a feature
 * flag, the device's developer-options setting, and a shared boolean read under a lock.
 * isNotContinuationByte classifies one UTF-8 byte, and getSettings forwards to ea.r.
 */
package d1;

import android.content.Context;
import android.provider.Settings;

import b1.DebugLogHelper;

import com.google.android.gms.internal.ads.h52;
import com.google.android.gms.internal.ads.ta0;
import com.google.android.gms.internal.ads.ua0;
import com.google.android.gms.internal.ads.us;
import com.google.android.gms.internal.measurement.ea;

import o2.AdDebugLogUpdater;

import t3.ConfigProvider;

/**
 * The class has no instance state, so INSTANCE and any other instance behave the same in
 * getSettings; the int arrays and helper methods are all static and need no instance.
 */
public final class StyleableAttrs implements ConfigProvider {
    /**
     * Single-entry array, so a value read with it sits at index 0. When passed to
     * Context.obtainStyledAttributes, each id's position in an array like this is the index used
     * to read it from the returned TypedArray, so reordering entries silently shifts every index a
     * reader depends on.
     */
    public static final int[] nameAttr = {android.R.attr.name};
    /**
     * Holds the same single id as nameAttr but is a separate array object, so a change to one
     * array's contents does not affect the other.
     */
    public static final int[] nameAttrAlt = {android.R.attr.name};
    public static final int[] navHostAttrs = {kr.jalvatro.clock.R.attr.defaultNavHost};
    /**
     * Shared instance handed out where a ConfigProvider is needed; it carries no fields, so
     * sharing it across threads adds no state.
     */
    public static final StyleableAttrs INSTANCE = new StyleableAttrs();
    /**
     * Three app attributes; index 0 is layout_scrollEffect, 1 is layout_scrollFlags and 2 is
     * layout_scrollInterpolator, following declaration order.
     */
    public static final int[] scrollAttrs = {kr.jalvatro.clock.R.attr.layout_scrollEffect, kr.jalvatro.clock.R.attr.layout_scrollFlags, kr.jalvatro.clock.R.attr.layout_scrollInterpolator};
    /**
     * Three framework ids occupy indices 0 to 2 (maxWidth, maxHeight, elevation), so app
     * attributes start at index 3 with backgroundTint; inserting a framework id would shift all 21
     * app entries.
     */
    public static final int[] bottomSheetAttrs = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, kr.jalvatro.clock.R.attr.backgroundTint, kr.jalvatro.clock.R.attr.behavior_draggable, kr.jalvatro.clock.R.attr.behavior_expandedOffset, kr.jalvatro.clock.R.attr.behavior_fitToContents, kr.jalvatro.clock.R.attr.behavior_halfExpandedRatio, kr.jalvatro.clock.R.attr.behavior_hideable, kr.jalvatro.clock.R.attr.behavior_peekHeight, kr.jalvatro.clock.R.attr.behavior_saveFlags, kr.jalvatro.clock.R.attr.behavior_significantVelocityThreshold, kr.jalvatro.clock.R.attr.behavior_skipCollapsed, kr.jalvatro.clock.R.attr.gestureInsetBottomIgnored, kr.jalvatro.clock.R.attr.marginLeftSystemWindowInsets, kr.jalvatro.clock.R.attr.marginRightSystemWindowInsets, kr.jalvatro.clock.R.attr.marginTopSystemWindowInsets, kr.jalvatro.clock.R.attr.paddingBottomSystemWindowInsets, kr.jalvatro.clock.R.attr.paddingLeftSystemWindowInsets, kr.jalvatro.clock.R.attr.paddingRightSystemWindowInsets, kr.jalvatro.clock.R.attr.paddingTopSystemWindowInsets, kr.jalvatro.clock.R.attr.shapeAppearance, kr.jalvatro.clock.R.attr.shapeAppearanceOverlay, kr.jalvatro.clock.R.attr.shouldRemoveExpandedCorners};
    /**
     * Largest view array apart from textInputAttrs: seven framework text and checkable ids come
     * first, then the app chip, icon, close-icon and padding attributes, so checkedIcon is at
     * index 7.
     */
    public static final int[] chipAttrs = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, kr.jalvatro.clock.R.attr.checkedIcon, kr.jalvatro.clock.R.attr.checkedIconEnabled, kr.jalvatro.clock.R.attr.checkedIconTint, kr.jalvatro.clock.R.attr.checkedIconVisible, kr.jalvatro.clock.R.attr.chipBackgroundColor, kr.jalvatro.clock.R.attr.chipCornerRadius, kr.jalvatro.clock.R.attr.chipEndPadding, kr.jalvatro.clock.R.attr.chipIcon, kr.jalvatro.clock.R.attr.chipIconEnabled, kr.jalvatro.clock.R.attr.chipIconSize, kr.jalvatro.clock.R.attr.chipIconTint, kr.jalvatro.clock.R.attr.chipIconVisible, kr.jalvatro.clock.R.attr.chipMinHeight, kr.jalvatro.clock.R.attr.chipMinTouchTargetSize, kr.jalvatro.clock.R.attr.chipStartPadding, kr.jalvatro.clock.R.attr.chipStrokeColor, kr.jalvatro.clock.R.attr.chipStrokeWidth, kr.jalvatro.clock.R.attr.chipSurfaceColor, kr.jalvatro.clock.R.attr.closeIcon, kr.jalvatro.clock.R.attr.closeIconEnabled, kr.jalvatro.clock.R.attr.closeIconEndPadding, kr.jalvatro.clock.R.attr.closeIconSize, kr.jalvatro.clock.R.attr.closeIconStartPadding, kr.jalvatro.clock.R.attr.closeIconTint, kr.jalvatro.clock.R.attr.closeIconVisible, kr.jalvatro.clock.R.attr.ensureMinTouchTargetSize, kr.jalvatro.clock.R.attr.hideMotionSpec, kr.jalvatro.clock.R.attr.iconEndPadding, kr.jalvatro.clock.R.attr.iconStartPadding, kr.jalvatro.clock.R.attr.rippleColor, kr.jalvatro.clock.R.attr.shapeAppearance, kr.jalvatro.clock.R.attr.shapeAppearanceOverlay, kr.jalvatro.clock.R.attr.showMotionSpec, kr.jalvatro.clock.R.attr.textEndPadding, kr.jalvatro.clock.R.attr.textStartPadding};
    /**
     * Two app colors only; index 0 is the background color and index 1 the number text color.
     */
    public static final int[] clockFaceAttrs = {kr.jalvatro.clock.R.attr.clockFaceBackgroundColor, kr.jalvatro.clock.R.attr.clockNumberTextColor};
    /**
     * materialCircleRadius also appears alone in circleRadiusAttrs, where it is at index 0 instead
     * of the index 1 it has here.
     */
    public static final int[] clockHandAttrs = {kr.jalvatro.clock.R.attr.clockHandColor, kr.jalvatro.clock.R.attr.materialCircleRadius, kr.jalvatro.clock.R.attr.selectorSize};
    /**
     * behavior_autoHide is at index 0 here and in autoHideAttrs, so code reading that attribute
     * gets the same index from either array.
     */
    public static final int[] autoHideShrinkAttrs = {kr.jalvatro.clock.R.attr.behavior_autoHide, kr.jalvatro.clock.R.attr.behavior_autoShrink};
    public static final int[] autoHideAttrs = {kr.jalvatro.clock.R.attr.behavior_autoHide};
    public static final int[] foregroundAttrs = {android.R.attr.foreground, android.R.attr.foregroundGravity, kr.jalvatro.clock.R.attr.foregroundInsidePadding};
    public static final int[] simpleItemAttrs = {android.R.attr.inputType, android.R.attr.popupElevation, kr.jalvatro.clock.R.attr.simpleItemLayout, kr.jalvatro.clock.R.attr.simpleItemSelectedColor, kr.jalvatro.clock.R.attr.simpleItemSelectedRippleColor, kr.jalvatro.clock.R.attr.simpleItems};
    /**
     * Framework background and inset ids, plus checkable, fill indices 0 to 5; the app
     * backgroundTint therefore lands at index 6, not 0.
     */
    public static final int[] materialButtonAttrs = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, kr.jalvatro.clock.R.attr.backgroundTint, kr.jalvatro.clock.R.attr.backgroundTintMode, kr.jalvatro.clock.R.attr.cornerRadius, kr.jalvatro.clock.R.attr.elevation, kr.jalvatro.clock.R.attr.icon, kr.jalvatro.clock.R.attr.iconGravity, kr.jalvatro.clock.R.attr.iconPadding, kr.jalvatro.clock.R.attr.iconSize, kr.jalvatro.clock.R.attr.iconTint, kr.jalvatro.clock.R.attr.iconTintMode, kr.jalvatro.clock.R.attr.rippleColor, kr.jalvatro.clock.R.attr.shapeAppearance, kr.jalvatro.clock.R.attr.shapeAppearanceOverlay, kr.jalvatro.clock.R.attr.strokeColor, kr.jalvatro.clock.R.attr.strokeWidth, kr.jalvatro.clock.R.attr.toggleCheckedStateOnClick};
    public static final int[] toggleGroupAttrs = {android.R.attr.enabled, kr.jalvatro.clock.R.attr.checkedButton, kr.jalvatro.clock.R.attr.selectionRequired, kr.jalvatro.clock.R.attr.singleSelection};
    /**
     * windowFullscreen is the only framework id and sits at index 0, ahead of the day, year and
     * range styling attributes.
     */
    public static final int[] calendarAttrs = {android.R.attr.windowFullscreen, kr.jalvatro.clock.R.attr.dayInvalidStyle, kr.jalvatro.clock.R.attr.daySelectedStyle, kr.jalvatro.clock.R.attr.dayStyle, kr.jalvatro.clock.R.attr.dayTodayStyle, kr.jalvatro.clock.R.attr.nestedScrollable, kr.jalvatro.clock.R.attr.rangeFillColor, kr.jalvatro.clock.R.attr.yearSelectedStyle, kr.jalvatro.clock.R.attr.yearStyle, kr.jalvatro.clock.R.attr.yearTodayStyle};
    public static final int[] menuItemAttrs = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, kr.jalvatro.clock.R.attr.itemFillColor, kr.jalvatro.clock.R.attr.itemShapeAppearance, kr.jalvatro.clock.R.attr.itemShapeAppearanceOverlay, kr.jalvatro.clock.R.attr.itemStrokeColor, kr.jalvatro.clock.R.attr.itemStrokeWidth, kr.jalvatro.clock.R.attr.itemTextColor};
    /**
     * Holds the framework button id at index 0 followed by ten app ids; buttonTintAttrs repeats
     * buttonTint and useMaterialThemeColors at indices 0 and 1.
     */
    public static final int[] compoundButtonAttrs = {android.R.attr.button, kr.jalvatro.clock.R.attr.buttonCompat, kr.jalvatro.clock.R.attr.buttonIcon, kr.jalvatro.clock.R.attr.buttonIconTint, kr.jalvatro.clock.R.attr.buttonIconTintMode, kr.jalvatro.clock.R.attr.buttonTint, kr.jalvatro.clock.R.attr.centerIfNoTextEnabled, kr.jalvatro.clock.R.attr.checkedState, kr.jalvatro.clock.R.attr.errorAccessibilityLabel, kr.jalvatro.clock.R.attr.errorShown, kr.jalvatro.clock.R.attr.useMaterialThemeColors};
    public static final int[] buttonTintAttrs = {kr.jalvatro.clock.R.attr.buttonTint, kr.jalvatro.clock.R.attr.useMaterialThemeColors};
    public static final int[] shapeAttrs = {kr.jalvatro.clock.R.attr.shapeAppearance, kr.jalvatro.clock.R.attr.shapeAppearanceOverlay};
    /**
     * Both the framework and the app lineHeight ids are listed, at indices 1 and 2, so a reader
     * can take either one.
     */
    public static final int[] letterSpacingAttrs = {android.R.attr.letterSpacing, android.R.attr.lineHeight, kr.jalvatro.clock.R.attr.lineHeight};
    /**
     * Same shape as letterSpacingAttrs except index 0 is textAppearance instead of letterSpacing,
     * so indices 1 and 2 mean the same in both arrays.
     */
    public static final int[] lineHeightAttrs = {android.R.attr.textAppearance, android.R.attr.lineHeight, kr.jalvatro.clock.R.attr.lineHeight};
    public static final int[] toolbarAttrs = {kr.jalvatro.clock.R.attr.logoAdjustViewBounds, kr.jalvatro.clock.R.attr.logoScaleType, kr.jalvatro.clock.R.attr.navigationIconTint, kr.jalvatro.clock.R.attr.subtitleCentered, kr.jalvatro.clock.R.attr.titleCentered};
    public static final int[] circleRadiusAttrs = {kr.jalvatro.clock.R.attr.materialCircleRadius};
    public static final int[] overlapTopAttrs = {kr.jalvatro.clock.R.attr.behavior_overlapTop};
    /**
     * The shared cornerFamily and cornerSize come before their per-corner variants, in the order
     * bottom-left, bottom-right, top-left, top-right; cornerSize is at index 5.
     */
    public static final int[] cornerAttrs = {kr.jalvatro.clock.R.attr.cornerFamily, kr.jalvatro.clock.R.attr.cornerFamilyBottomLeft, kr.jalvatro.clock.R.attr.cornerFamilyBottomRight, kr.jalvatro.clock.R.attr.cornerFamilyTopLeft, kr.jalvatro.clock.R.attr.cornerFamilyTopRight, kr.jalvatro.clock.R.attr.cornerSize, kr.jalvatro.clock.R.attr.cornerSizeBottomLeft, kr.jalvatro.clock.R.attr.cornerSizeBottomRight, kr.jalvatro.clock.R.attr.cornerSizeTopLeft, kr.jalvatro.clock.R.attr.cornerSizeTopRight};
    /**
     * Shares its first five entries, in the same order, with bottomSheetAttrs, so indices 0 to 4
     * match across the two arrays; coplanarSiblingViewId follows at index 5.
     */
    public static final int[] coplanarAttrs = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, kr.jalvatro.clock.R.attr.backgroundTint, kr.jalvatro.clock.R.attr.behavior_draggable, kr.jalvatro.clock.R.attr.coplanarSiblingViewId, kr.jalvatro.clock.R.attr.shapeAppearance, kr.jalvatro.clock.R.attr.shapeAppearanceOverlay};
    public static final int[] snackbarAttrs = {android.R.attr.maxWidth, kr.jalvatro.clock.R.attr.actionTextColorAlpha, kr.jalvatro.clock.R.attr.animationMode, kr.jalvatro.clock.R.attr.backgroundOverlayColorAlpha, kr.jalvatro.clock.R.attr.backgroundTint, kr.jalvatro.clock.R.attr.backgroundTintMode, kr.jalvatro.clock.R.attr.elevation, kr.jalvatro.clock.R.attr.maxActionInlineWidth, kr.jalvatro.clock.R.attr.shapeAppearance, kr.jalvatro.clock.R.attr.shapeAppearanceOverlay};
    public static final int[] themeColorAttrs = {kr.jalvatro.clock.R.attr.useMaterialThemeColors};
    /**
     * Twelve framework text ids (indices 0 to 11) precede the four app ids; the framework and app
     * fontFamily are separate entries at indices 10 and 12.
     */
    public static final int[] fontAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, kr.jalvatro.clock.R.attr.fontFamily, kr.jalvatro.clock.R.attr.fontVariationSettings, kr.jalvatro.clock.R.attr.textAllCaps, kr.jalvatro.clock.R.attr.textLocale};
    public static final int[] focusedRectAttrs = {kr.jalvatro.clock.R.attr.textInputLayoutFocusedRectEnabled};
    /**
     * Seven framework ids (enabled through minEms) take indices 0 to 6, and the app box, counter,
     * icon, error, helper, hint, placeholder, prefix and suffix attributes follow from index 7.
     */
    public static final int[] textInputAttrs = {android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, kr.jalvatro.clock.R.attr.boxBackgroundColor, kr.jalvatro.clock.R.attr.boxBackgroundMode, kr.jalvatro.clock.R.attr.boxCollapsedPaddingTop, kr.jalvatro.clock.R.attr.boxCornerRadiusBottomEnd, kr.jalvatro.clock.R.attr.boxCornerRadiusBottomStart, kr.jalvatro.clock.R.attr.boxCornerRadiusTopEnd, kr.jalvatro.clock.R.attr.boxCornerRadiusTopStart, kr.jalvatro.clock.R.attr.boxStrokeColor, kr.jalvatro.clock.R.attr.boxStrokeErrorColor, kr.jalvatro.clock.R.attr.boxStrokeWidth, kr.jalvatro.clock.R.attr.boxStrokeWidthFocused, kr.jalvatro.clock.R.attr.counterEnabled, kr.jalvatro.clock.R.attr.counterMaxLength, kr.jalvatro.clock.R.attr.counterOverflowTextAppearance, kr.jalvatro.clock.R.attr.counterOverflowTextColor, kr.jalvatro.clock.R.attr.counterTextAppearance, kr.jalvatro.clock.R.attr.counterTextColor, kr.jalvatro.clock.R.attr.endIconCheckable, kr.jalvatro.clock.R.attr.endIconContentDescription, kr.jalvatro.clock.R.attr.endIconDrawable, kr.jalvatro.clock.R.attr.endIconMinSize, kr.jalvatro.clock.R.attr.endIconMode, kr.jalvatro.clock.R.attr.endIconScaleType, kr.jalvatro.clock.R.attr.endIconTint, kr.jalvatro.clock.R.attr.endIconTintMode, kr.jalvatro.clock.R.attr.errorAccessibilityLiveRegion, kr.jalvatro.clock.R.attr.errorContentDescription, kr.jalvatro.clock.R.attr.errorEnabled, kr.jalvatro.clock.R.attr.errorIconDrawable, kr.jalvatro.clock.R.attr.errorIconTint, kr.jalvatro.clock.R.attr.errorIconTintMode, kr.jalvatro.clock.R.attr.errorTextAppearance, kr.jalvatro.clock.R.attr.errorTextColor, kr.jalvatro.clock.R.attr.expandedHintEnabled, kr.jalvatro.clock.R.attr.helperText, kr.jalvatro.clock.R.attr.helperTextEnabled, kr.jalvatro.clock.R.attr.helperTextTextAppearance, kr.jalvatro.clock.R.attr.helperTextTextColor, kr.jalvatro.clock.R.attr.hintAnimationEnabled, kr.jalvatro.clock.R.attr.hintEnabled, kr.jalvatro.clock.R.attr.hintTextAppearance, kr.jalvatro.clock.R.attr.hintTextColor, kr.jalvatro.clock.R.attr.passwordToggleContentDescription, kr.jalvatro.clock.R.attr.passwordToggleDrawable, kr.jalvatro.clock.R.attr.passwordToggleEnabled, kr.jalvatro.clock.R.attr.passwordToggleTint, kr.jalvatro.clock.R.attr.passwordToggleTintMode, kr.jalvatro.clock.R.attr.placeholderText, kr.jalvatro.clock.R.attr.placeholderTextAppearance, kr.jalvatro.clock.R.attr.placeholderTextColor, kr.jalvatro.clock.R.attr.prefixText, kr.jalvatro.clock.R.attr.prefixTextAppearance, kr.jalvatro.clock.R.attr.prefixTextColor, kr.jalvatro.clock.R.attr.shapeAppearance, kr.jalvatro.clock.R.attr.shapeAppearanceOverlay, kr.jalvatro.clock.R.attr.startIconCheckable, kr.jalvatro.clock.R.attr.startIconContentDescription, kr.jalvatro.clock.R.attr.startIconDrawable, kr.jalvatro.clock.R.attr.startIconMinSize, kr.jalvatro.clock.R.attr.startIconScaleType, kr.jalvatro.clock.R.attr.startIconTint, kr.jalvatro.clock.R.attr.startIconTintMode, kr.jalvatro.clock.R.attr.suffixText, kr.jalvatro.clock.R.attr.suffixTextAppearance, kr.jalvatro.clock.R.attr.suffixTextColor};
    /**
     * textAppearance is at index 0, followed by the two app enforcement flags.
     */
    public static final int[] enforceThemeAttrs = {android.R.attr.textAppearance, kr.jalvatro.clock.R.attr.enforceMaterialTheme, kr.jalvatro.clock.R.attr.enforceTextAppearance};

    /**
     * Needs a Context whose content resolver can read Settings.Global; the method returns nothing
     * and hands off to AdDebugLogUpdater only when every check passes.
     */
    public static void updateAdDebugLogging(Context context) {
        Object lock = ta0.b;
        boolean isDebugEnabled = false;
        // The value from us.a.d() is cast to Boolean; when it is false the settings lookup is
        // skipped and isDebugEnabled stays false.
        if (((Boolean) us.a.d()).booleanValue()) {
            try {
                // Reads the global developer-options setting with a default of 0, so a missing
                // setting counts as disabled; any nonzero value counts as enabled, for example 1.
                if (Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0) {
                    isDebugEnabled = true;
                }
            } catch (Exception e) {
                // A failed read is handed to ua0.h together with the exception; isDebugEnabled
                // keeps its false value, so the method then returns early.
                ua0.h("Fail to determine debug setting.", e);
            }
        }
        if (!isDebugEnabled) {
            return;
        }
        boolean alreadyEnabled;
        // ta0.c is read while holding the ta0.b monitor, and the lock is released before the
        // update starts, so the update itself runs outside the synchronized block.
        synchronized (ta0.b) {
            alreadyEnabled = ta0.c;
        }
        // The update is started only when ta0.c was false at the moment it was read.
        if (!alreadyEnabled) {
            // The updater is built from the caller's Context, and updateEnablement returns an h52
            // that is kept for the logging call below.
            h52 future = new AdDebugLogUpdater(context).updateEnablement();
            ua0.f("Updating ad debug logging enablement.");
            // The returned h52 is passed along with a fixed label naming the call that produced
            // it; this method does not wait for its result.
            DebugLogHelper.log(future, "AdDebugLogUpdater.updateEnablement");
        }
    }

    /**
     * Works on Java's signed byte, where 0x80 to 0xBF, the UTF-8 continuation range 10xxxxxx, read
     * as -128 to -65.
     */
    public static boolean isNotContinuationByte(byte b) {
        // True for 0x00 to 0x7F (0 to 127) and 0xC0 to 0xFF (-64 to -1); for example 'A' (0x41,
        // 65) and the lead byte 0xC3 (-61) give true, while 0x80 (-128) and 0xBF (-65) give false.
        return b > -65;
    }

    /**
     * Implements ConfigProvider by returning the result of the ea.r chain as a plain Object; the
     * caller must cast it to the type it expects.
     */
    @Override // t3.ConfigProvider
    public final Object getSettings() {
        return ea.r.a_6().d();
    }
}
