/*
 * Holds a string key and value pair, exposing getters only, with no setters.
 */
package md.netinfo.adminapp.data.model;

import java.io.Serializable;

public class KeyValue implements Serializable {
    private String key;

    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

}
