/*
 * Maps circle image view attributes to positions: each int constant indexes the CircleImageView
 * array of attribute ids, in matching order.
 */
package widget.circleimage;

public final class CircleImageViewAttrs {
    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 1;
    public static final int CircleImageView_civ_border_width = 2;
    public static final int CircleImageView_civ_circle_background_color = 3;
    public static final int CircleImageView_civ_fill_color = 4;
    /**
     * For example, border width is index 2 and selects the third entry.
     */
    public static final int[] CircleImageView = new int[]{2130903165, 2130903166, 2130903167, 2130903168, 2130903169};
}
