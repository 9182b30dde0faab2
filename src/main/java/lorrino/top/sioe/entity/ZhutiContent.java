/*
 * Record stored through LitePal, holding a long id, content and title strings and an int value. It
 * offers a full constructor, a default constructor and getters and setters for all four fields.
 */
package lorrino.top.sioe.entity;

import org.litepal.crud.LitePalSupport;

public final class ZhutiContent extends LitePalSupport {
    /**
     * LitePal maps these private fields to table columns when the record is saved or read back.
     */
    private long ztSysId;
    private String content;
    private String title;
    private int islocat;

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final int getIslocat() {
        return this.islocat;
    }

    public final void setIslocat(int islocat) {
        this.islocat = islocat;
    }

    public final long getZtSysId() {
        return this.ztSysId;
    }

    public final void setZtSysId(long ztSysId) {
        this.ztSysId = ztSysId;
    }

    /**
     * Sets all four fields directly; null strings are stored exactly as given.
     */
    public ZhutiContent(long ztSysId, String content, String title, int islocat) {
        this.ztSysId = ztSysId;
        this.content = content;
        this.title = title;
        this.islocat = islocat;
    }

    /**
     * Gives 0, "", "", 0. LitePal builds records through a no-argument constructor.
     */
    public ZhutiContent() {
        this(0L, "", "", 0);
    }
}
