package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: the app's mapper, which brings in the library ones.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private no-argument constructor, which is the form DataBindingUtil instantiates when
   * it loads this class by name.
   */
  DataBinderMapperImpl() {
    addMapper(new com.drareria.iro.DataBinderMapperImpl());
  }
}
