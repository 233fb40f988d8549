// Part of the app-server stand-in (see StandInServer): a refusal, sent as {"code": code, "message": message}.
package server;

final class ApiError extends RuntimeException {
    /** 参数错误 */
    static final int BAD_PARAM = 1;
    /** 未登录或登录已失效 (what the app's StatusInterceptor handles) */
    static final int NOT_LOGIN = 401;
    /** 签名错误 */
    static final int BAD_SIGN = 403;
    /** 不存在 */
    static final int NOT_FOUND = 404;

    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    static ApiError badParam(String name) {
        return new ApiError(BAD_PARAM, "参数错误：" + name);
    }

    static ApiError notFound(String what) {
        return new ApiError(NOT_FOUND, what + "不存在");
    }
}
