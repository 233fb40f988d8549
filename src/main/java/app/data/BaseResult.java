/*
 * Carries the code and message shared by API results, as public fields with matching getters and
 * setters.
 */
package app.data;

/**
 * 描述：接口返回的公共部分（code、message）。code 为 0 表示成功。
 */
public class BaseResult {

    public int code;

    public String message;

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
}
