/*
 * Mutable response holder for a code, a message and a nested PolicyInfoObjModel, each with plain
 * accessors.
 */
package lorrino.top.sioe.entity;

public final class PolicyInfoModel {

    private int code;
    /**
     * msg and obj start non-null, so reads before any setter give an empty string and an empty
     * object; the setters still accept null.
     */
    private String msg = "";
    private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final PolicyInfoObjModel getObj() {
        return this.obj;
    }

    public final void setObj(PolicyInfoObjModel obj) {
        this.obj = obj;
    }

    @Override
    public String toString() {
        // Prints obj through that object's own toString.
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ')';
    }
}
