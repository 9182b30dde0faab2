package lorrino.top.sioe.entity;

import java.io.Serializable;

/**
 * One row of the shipped game data: a toast, an idiom pair, a poem couplet or a film. img may be
 * an empty string when the row has no picture.
 */
public class DataModel implements Serializable {
    private String title;
    private String content;
    private String img;

    public DataModel(String title, String content, String img) {
        this.title = title;
        this.content = content;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }
}
