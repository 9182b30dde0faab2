/*
 * Holds a base address that ends in a slash and two relative paths with no leading slash.
 */
package lorrino.top.sioe.entity;

public class ApiConfig {

    public static final String baseUrl = "http://config.example/m/";

    /**
     * Plain string concatenation of baseUrl and either path therefore gives exactly one separator.
     */
    public static final String queryConfigByKey = "api/queryConfigByKey";
    public static final String getPolicyInfo = "api/getPolicyInfo";

}
