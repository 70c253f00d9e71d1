package androidx.databinding;

/**
 * The root mapper that DataBindingUtil instantiates by this name (normally written by the data
 * binding compiler). It adds the app's mapper, whose collectDependencies brings in the others.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorririx.skyrccharge.DataBinderMapperImpl());
  }
}
