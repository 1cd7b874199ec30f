/*
 * A sign-in outcome made of a success flag, a numeric code, a message and an untyped data payload,
 * each with a plain getter and setter. The fields hold false, 0 and null until they are set.
 */
package unnamed;

public class LoginResult {
    private boolean success;
    private int code;
    private String message;
    private Object data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
