/*
 * Immutable value made of two drawable ids and an x, y pair, set once in the constructor and
 * exposed through final getters.
 */
package lorrino.top.sioe.entity;

public final class CanvasCropModel {
    private final int icon;
    private final int checkIcon;
    private final int x;
    private final int y;

    public final int getCheckIcon() {
        return this.checkIcon;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    /**
     * All four values are stored as given, with no range check on x or y.
     */
    public CanvasCropModel(int icon, int checkIcon, int x, int y) {
        this.icon = icon;
        this.checkIcon = checkIcon;
        this.x = x;
        this.y = y;
    }
}
