package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil asks for every binding layout (what data binding generates
 * for the app): the app module's mapper and the common module's, with their dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.DataBinderMapperImpl());
        addMapper(new com.valletro.common.DataBinderMapperImpl());
    }
}
