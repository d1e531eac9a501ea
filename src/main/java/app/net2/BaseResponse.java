/*
 * Generic envelope for a server reply, holding a numeric code, three message strings, an error
 * number and a typed payload, with getters, setters and a debug string.
 */
package app.net2;

public class BaseResponse<T> {
    /**
     * code starts at -1, so a response whose code is never set reports -1, as in
     * ResponseCallback's fallback; errNo starts at 0.
     */
    public int code = -1;
    public String msg;
    public String enMsg;
    public String message;
    public int errNo;
    public T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getEnMsg() {
        return enMsg;
    }

    public int getErrNo() {
        return errNo;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }


    public void setCode(int i) {
        code = i;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setEnMsg(String str) {
        enMsg = str;
    }

    public void setErrNo(int i) {
        errNo = i;
    }

    public void setMessage(String str) {
        message = str;
    }

    public void setMsg(String str) {
        msg = str;
    }


    /**
     * For example, code 200 and msg "ok" with everything else unset gives BaseResponse{code=200,
     * msg='ok', enMsg='null', message='null', errNo=0, data=null}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BaseResponse{");
        sb.append("code=");
        sb.append(code);
        sb.append(", msg='");
        sb.append(msg);
        sb.append('\'');
        sb.append(", enMsg='");
        sb.append(enMsg);
        sb.append('\'');
        sb.append(", message='");
        sb.append(message);
        sb.append('\'');
        sb.append(", errNo=");
        sb.append(errNo);
        sb.append(", data=");
        sb.append(data);
        sb.append('}');
        return sb.toString();
    }
}
