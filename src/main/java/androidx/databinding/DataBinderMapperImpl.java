/*
 * Registers the app's own mapper so that DataBindingUtil can turn this app's layouts into their
 * binding classes.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name, as the data binding compiler writes it: it hands each
 * layout to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elvolin.barberbooking.DataBinderMapperImpl());
  }
}
