package app.ui.enums;

// Maps each ViewMode.Type ordinal to its case number in a switch.
public final class EnumSwitchMap {
    /**
     * Sized by the constant count, so any ordinal not assigned below keeps 0, which matches no
     * case number.
     */
    public static final int ordinalMap[] = new int[ViewMode.Type.values().length];

    static {
        // Indices are fixed ordinals, so ViewMode.Type needs at least seven constants; otherwise
        // this initializer throws and the class fails to load.
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError localError1) {}

        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError localError2) {}

        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError localError3) {}

        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError localError4) {}

        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError localError5) {}

        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError localError6) {}

        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError localError7) {}
    }
}
