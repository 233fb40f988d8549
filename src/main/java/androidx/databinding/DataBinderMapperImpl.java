package androidx.databinding;

/**
 * What the Android build generates: the mapper that DataBindingUtil creates, handing on to the app's own
 * com.dalsalor.yiyuan.DataBinderMapperImpl, which MergedDataBinderMapper loads by its package name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.dalsalor.yiyuan");
    }
}
