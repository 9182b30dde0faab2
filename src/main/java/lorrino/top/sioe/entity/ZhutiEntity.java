package lorrino.top.sioe.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * contentList can still be null if the six-argument constructor or the setter receives null.
 */
public final class ZhutiEntity extends LitePalSupport {
    private long id;
    private String title;
    private long sysId;
    private int type;
    private int image;
    private List<ZhutiContent> contentList;

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final long getSysId() {
        return this.sysId;
    }

    public final void setSysId(long sysId) {
        this.sysId = sysId;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getImage() {
        return this.image;
    }

    public final void setImage(int image) {
        this.image = image;
    }

    public final List<ZhutiContent> getContentList() {
        return this.contentList;
    }

    public final void setContentList(List<ZhutiContent> contentList) {
        this.contentList = contentList;
    }

    public ZhutiEntity(long id, String title, long sysId, int type, int image, List<ZhutiContent> contentList) {
        super();
        this.id = id;
        this.title = title;
        this.sysId = sysId;
        this.type = type;
        this.image = image;
        this.contentList = contentList;
    }

    // Bits of mask select which arguments are replaced by their defaults
    public ZhutiEntity(long id, String title, long sysId, int type, int image, List contentList, int mask, DefaultConstructorMarker marker) {
        // Bits 1 to 32 cover the six arguments in order. For example, mask 34 (2 + 32) replaces
        // only title with "" and contentList with a new empty list.
        this((mask & 1) != 0 ? 0L : id,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? 0L : sysId,
                (mask & 8) != 0 ? 0 : type,
                (mask & 16) != 0 ? 0 : image,
                (mask & 32) != 0 ? (List)(new ArrayList()) : contentList);
    }

    /**
     * Mask 63 sets all six bits: zero ids and numbers, an empty title, and a new empty contentList
     * rather than null.
     */
    public ZhutiEntity() {
        this(0L, (String)null, 0L, 0, 0, (List)null, 63, (DefaultConstructorMarker)null);
    }
}
