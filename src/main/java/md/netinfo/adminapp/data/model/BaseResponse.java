/*
 * Carries the msg and status strings from a JSON reply; there are no setters, so both are filled
 * only when Gson parses a response.
 */
package md.netinfo.adminapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse implements Serializable {

    @SerializedName("msg")
    private String msg;

    @SerializedName("status")
    private String status;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
