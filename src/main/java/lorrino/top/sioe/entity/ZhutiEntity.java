/*
 * Record stored through LitePal, holding two long ids, a title, an int type, an int image resource
 * and a list of ZhutiContent children. Values are set through the full constructor or through
 * setters, and there are no other methods.
 */
package lorrino.top.sioe.entity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public final class ZhutiEntity extends LitePalSupport {
    private long id;
    private String title;
    private long sysId;
    private int type;
    private int image;
    /**
     * Holds whatever list was passed in; the default constructor supplies an empty ArrayList.
     */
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

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this entity.
     */
    public final List<ZhutiContent> getContentList() {
        return this.contentList;
    }

    public final void setContentList(List<ZhutiContent> contentList) {
        this.contentList = contentList;
    }

    /**
     * Stores contentList by reference, so passing null makes getContentList return null.
     */
    public ZhutiEntity(long id, String title, long sysId, int type, int image, List<ZhutiContent> contentList) {
        this.id = id;
        this.title = title;
        this.sysId = sysId;
        // type and image are stored as plain ints with no range check.
        this.type = type;
        this.image = image;
        this.contentList = contentList;
    }

    /**
     * Zero ids and numbers, an empty title, and a new empty contentList rather than null.
     */
    public ZhutiEntity() {
        this(0L, "", 0L, 0, 0, new ArrayList<>());
    }
}
