/*
 * Immutable pair of an icon id and a larger icon id, fixed at construction and only readable
 * afterward.
 */
package lorrino.top.sioe.entity;

public final class CanvasFrameModel {

    private final int icon;
    private final int bigIcon;

    public final int getBigIcon() {
        return this.bigIcon;
    }

    public final int getIcon() {
        return this.icon;
    }

    public CanvasFrameModel(int icon, int bigIcon) {
        this.icon = icon;
        this.bigIcon = bigIcon;
    }
}
