/*
 * Describes a button through drawable resource ids and text. The two constructors fill different
 * field sets, and two static factories build fixed lists from app resources.
 */
package lorrino.top.sioe.entity;

import com.lh.shuaisxsax.R;

import java.util.ArrayList;
import java.util.List;

public class BtnModel {
    public int imgNor;
    public int imgSel;
    public int img;
    public String title;
    public String title2;
    public String image;

    /**
     * Fills only img and title, so imgNor and imgSel stay 0 and title2 and image stay null.
     */
    public BtnModel(int img, String title) {
        this.img = img;
        this.title = title;
    }

    /**
     * Fills only the normal and selected image ids, so img stays 0 and every String field stays
     * null.
     */
    public BtnModel(int nor, int sel) {
        imgNor = nor;
        imgSel = sel;
    }

    /**
     * Builds a new list of five image-and-title entries on every call, in the fixed order they are
     * added.
     */
    public static List<BtnModel> getData() {
        List<BtnModel> dataList = new ArrayList<>();
        dataList.add(new BtnModel(R.mipmap.zd1_1, "精选排行"));
        dataList.add(new BtnModel(R.mipmap.zd1_2, "婚宴酒桌"));
        dataList.add(new BtnModel(R.mipmap.zd1_3, "家庭酒桌"));
        dataList.add(new BtnModel(R.mipmap.zd1_4, "寿宴酒桌"));
        dataList.add(new BtnModel(R.mipmap.zd1_5, "其他祝词"));
        return dataList;
    }

    /**
     * Returns four pairs of normal and selected image ids, as a fresh list each call, so callers
     * may change it freely.
     */
    public static List<BtnModel> getData1() {
        List<BtnModel> dataList = new ArrayList<>();
        dataList.add(new BtnModel(R.mipmap.d1_1, R.mipmap.d2_1));
        dataList.add(new BtnModel(R.mipmap.d1_2, R.mipmap.d2_2));
        dataList.add(new BtnModel(R.mipmap.d1_3, R.mipmap.d2_3));
        dataList.add(new BtnModel(R.mipmap.d1_4, R.mipmap.d2_4));
        return dataList;

    }

}
