package lorrino.top.sioe.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A saved drawing: the path of its image file.
 */
public class MyModel extends LitePalSupport {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
