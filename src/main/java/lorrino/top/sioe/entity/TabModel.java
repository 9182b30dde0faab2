/*
 * Tab entry made of an image resource id, a title and a second title. Two static factories build
 * fixed lists from app resources.
 */
package lorrino.top.sioe.entity;

import com.lh.shuaisxsax.R;

import java.util.ArrayList;
import java.util.List;

public class TabModel {
    public int img;
    public String title;
    public String title2;

    /**
     * Stores all three values as given, with no null check.
     */
    public TabModel(int img, String title, String title2) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
    }

    /**
     * Returns a new six-entry list on each call. img06 comes first, and the order follows the add
     * calls rather than the resource names.
     */
    public static List<TabModel> getData() {
        List<TabModel> dataList = new ArrayList<>();
        dataList.add(new TabModel(R.mipmap.img06, "兵","Mosaic Processing"));
        dataList.add(new TabModel(R.mipmap.img02, "马","Text Addition"));
        dataList.add(new TabModel(R.mipmap.img01, "车","Image Cropping"));
        dataList.add(new TabModel(R.mipmap.img03, "象","Filter Effects"));
        dataList.add(new TabModel(R.mipmap.img04, "后","Spin Master"));
        dataList.add(new TabModel(R.mipmap.img05, "王","Mosaic Processing"));

        return dataList;
    }

    /**
     * Returns five entries whose images run from img01 to img05 in order. It builds a fresh list
     * on every call, so callers may change it.
     */
    public static List<TabModel> getData2() {
        List<TabModel> dataList = new ArrayList<>();
        dataList.add(new TabModel(R.mipmap.img01, "启蒙", "Image Cropping"));
        dataList.add(new TabModel(R.mipmap.img02, "基础","Text Addition"));
        dataList.add(new TabModel(R.mipmap.img03, "进阶","Filter Effects"));
        dataList.add(new TabModel(R.mipmap.img04, "熟练","Spin Master"));
        dataList.add(new TabModel(R.mipmap.img05, "精通","Mosaic Processing"));

        return dataList;
    }
}
