/*
 * Three alignment positions: center, top-left and bottom-right.
 */
package app.singleimage;

public enum ZoomAlignment {
    CENTER,
    TOP_LEFT,
    BOTTOM_RIGHT
}
