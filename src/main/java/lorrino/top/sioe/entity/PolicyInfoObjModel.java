/*
 * Mutable holder for an int id and seven string fields, each with a plain getter and setter.
 */
package lorrino.top.sioe.entity;

public final class PolicyInfoObjModel {

    /**
     * Every string starts empty rather than null, so readers get an empty string until a setter
     * runs; the setters do not reject null.
     */
    private String privUid = "";
    private String privContent = "";
    private String channelId = "";
    private String channelName = "";
    private String channelType = "";
    private String pageUrl = "";
    private String createDate = "";

    /**
     * id is a plain int with no initializer, so it reads 0 until setId runs.
     */
    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    private int id;

    public final String getPrivUid() {
        return this.privUid;
    }

    /**
     * Like every setter here, it only assigns the value and does no trimming or validation.
     */
    public final void setPrivUid(String privUid) {
        this.privUid = privUid;
    }

    public final String getPrivContent() {
        return this.privContent;
    }

    public final void setPrivContent(String privContent) {
        this.privContent = privContent;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public final String getChannelType() {
        return this.channelType;
    }

    public final void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }

    public final void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    @Override
    public String toString() {
        // Prints only pageUrl, so two objects that differ in any other field produce the same
        // text, for example when printed inside PolicyInfoModel.toString.
        return "PolicyInfoObjModel(pageUrl='" + this.pageUrl + "')";
    }
}
