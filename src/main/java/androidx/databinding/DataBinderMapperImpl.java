package androidx.databinding;

/**
 * The databinding compiler's generated root mapper, which DataBindingUtil loads by this name:
 * it hands every layout on to the app's mapper and, through it, to the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zy.gamapp.DataBinderMapperImpl());
  }
}
