/*
 * Builds a table from ImageView.ScaleType ordinals to the numbers 1 through 7, filled once by the
 * static initializer when the class loads; callers index it by a scale type's ordinal.
 */
package app.ui.enums;

import android.widget.ImageView;

// Maps each ImageView.ScaleType ordinal to its case number in a switch.
public final class EnumSwitchMap {
    /**
     * Sized from the runtime count of constants, so any ordinal indexes safely; slots never
     * assigned stay 0.
     */
    public static final int ordinalMap[] = new int[ImageView.ScaleType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at runtime leaves only its slot
        // at 0.
        try {
            ordinalMap[ImageView.ScaleType.FIT_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError localError1) {}

        try {
            ordinalMap[ImageView.ScaleType.FIT_END.ordinal()] = 2;
        } catch (NoSuchFieldError localError2) {}

        try {
            ordinalMap[ImageView.ScaleType.FIT_START.ordinal()] = 3;
        } catch (NoSuchFieldError localError3) {}

        try {
            ordinalMap[ImageView.ScaleType.CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError localError4) {}

        try {
            ordinalMap[ImageView.ScaleType.CENTER_CROP.ordinal()] = 5;
        } catch (NoSuchFieldError localError5) {}

        try {
            ordinalMap[ImageView.ScaleType.MATRIX.ordinal()] = 6;
        } catch (NoSuchFieldError localError6) {}

        try {
            ordinalMap[ImageView.ScaleType.FIT_XY.ordinal()] = 7;
        } catch (NoSuchFieldError localError7) {}
    }
}
