/*
 * Public-field response holding a code, a message and a nested Obj with one content string, plus
 * three result-code constants.
 */
package lorrino.top.sioe.entity;

public class PolicyModel {
    public  final static int SUCCESSCODE = 200;
    public  final static int USEREXISTCODE = 1;
    public  final static int ERRORCODE = 0;
    public static class Obj {
        public String privContent;
    }
    public int code;
    public  String msg;
    public Obj obj;
}
