/*
 * Mutable holder for a result made of a numeric code, a message, a string-to-string map and two
 * int values. Every field is read and written only through plain getters and setters, and none of
 * them checks or changes what it is given.
 */
package lorrino.top.sioe.entity;

import java.util.Map;

public class AdConfigModel {
    /**
     * These are constants a caller can compare against code; the class itself stores any int in
     * code without checking it against them.
     */
    public  final static int SUCCESSCODE = 200;
    public  final static int USEREXISTCODE = 1;
    public  final static int ERRORCODE = 0;

    private int code;
    private String msg;
    /**
     * obj has no initial value, so getObj returns null until setObj runs.
     */
    private Map<String,String> obj;
    private int vacation;
    private int closeAd;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
