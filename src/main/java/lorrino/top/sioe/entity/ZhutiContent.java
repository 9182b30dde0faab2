package lorrino.top.sioe.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.litepal.crud.LitePalSupport;

public final class ZhutiContent extends LitePalSupport {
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

    public ZhutiContent(long ztSysId, String content, String title, int islocat) {
        super();
        this.ztSysId = ztSysId;
        this.content = content;
        this.title = title;
        this.islocat = islocat;
    }

    // Bits of mask select which arguments are replaced by their defaults
    public ZhutiContent(long ztSysId, String content, String title, int islocat, int mask, DefaultConstructorMarker marker) {
        // Bit 1 zeroes ztSysId, bits 2 and 4 blank content and title, and bit 8 zeroes islocat.
        // For example, mask 6 keeps ztSysId and islocat as passed.
        this((mask & 1) != 0 ? 0L : ztSysId,
                (mask & 2) != 0 ? "" : content,
                (mask & 4) != 0 ? "" : title,
                (mask & 8) != 0 ? 0 : islocat);
    }

    /**
     * Mask 15 sets all four bits, giving 0, "", "", 0. LitePal builds records through a
     * no-argument constructor.
     */
    public ZhutiContent() {
        this(0L, (String)null, (String)null, 0, 15, (DefaultConstructorMarker)null);
    }
}
