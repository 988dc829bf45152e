package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by this name (the Android Gradle plugin would generate it):
 * it hands each layout to the mapper of the module that owns it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // one addMapper(new com.fenvonia.<module>.DataBinderMapperImpl()) per data-binding module
        addMapper(new com.fenvonia.modulecourse.DataBinderMapperImpl());
        addMapper(new com.fenvonia.modulebbs.DataBinderMapperImpl());
    }
}
