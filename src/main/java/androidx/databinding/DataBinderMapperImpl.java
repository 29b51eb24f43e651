package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name; it merges the app's mapper with those the app
 * mapper lists as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's mapper is the only one added; the merge reaches the other mappers through its
    // dependency list.
    addMapper(new com.obnefen.medicinkortet.DataBinderMapperImpl());
  }
}
