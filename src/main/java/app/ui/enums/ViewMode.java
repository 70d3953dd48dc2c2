package app.ui.enums;

/**
 * Holds the Type constants whose ordinals EnumSwitchMap maps; they follow ImageView.ScaleType.
 */
public final class ViewMode {
    public enum Type {
        MATRIX, FIT_XY, FIT_START, FIT_CENTER, FIT_END, CENTER, CENTER_CROP, CENTER_INSIDE
    }
}
