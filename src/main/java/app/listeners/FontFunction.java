/*
 * Applies the chosen font to both the date and time views of the clock fragment whenever the font
 * setting changes. A font name is looked up in FontResource, mapped to a font resource id in the
 * app package and loaded; an empty value, "DEFAULT" or any failure falls back to the system
 * default typeface.
 */
package app.listeners;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import app.font.FontResource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kr.jalvatro.clock.ClockFragment;

public final class FontFunction extends Lambda implements Function1 {
    public final ClockFragment fragment;

    public FontFunction(ClockFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        String value = (String) o;
        System.out.println("viewModel.font.observe: " + value);
        ClockFragment clockFragment = this.fragment;
        // An empty string or "DEFAULT" skips the lookup entirely and goes straight to the default
        // typeface below.
        if (!"".equals(value) && !"DEFAULT".equals(value)) {
            try {
                // valueOf throws for null or any name outside FontResource, and the catch falls
                // through to the default typeface; getIdentifier returns 0 when nothing matches.
                int fontId = clockFragment.getResources().getIdentifier(FontResource.valueOf(value).fontName, "font", clockFragment.getContext() == null ? null : clockFragment.getContext().getPackageName());
                clockFragment.binding.txtDate.setTypeface(ResourcesCompat.getFont(clockFragment.requireContext(), fontId));
                clockFragment.binding.txtTime.setTypeface(ResourcesCompat.getFont(clockFragment.requireContext(), fontId));
                // Returning here keeps the default-typeface lines from overriding a font that
                // loaded.
                return Unit.INSTANCE;
            } catch (Exception e) {
                System.out.println("EnumFont convert error");
            }
        }
        clockFragment.binding.txtDate.setTypeface(Typeface.DEFAULT);
        clockFragment.binding.txtTime.setTypeface(Typeface.DEFAULT);
        return Unit.INSTANCE;
    }
}
