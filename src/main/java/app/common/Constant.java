package app.common;

/**
 * 常量
 */
public class Constant {

    /** Preference key of the OAID; the same key as SpKeys.getOaidKey. */
    public static final String GET_OAID = "get_oaid";
}
