/*
 * Registers the app module's generated mapper in a merged mapper, so data binding finds the app's
 * bindings and those of every module it depends on.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates on load (it names this class in this package). It merges the
 * app's own mapper with the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // addMapper also adds the mapper's collectDependencies(): the core module's mapper and, through
    // it, the adapters library's. A mapper class already added is skipped.
    addMapper(new com.elvador.solitaire.DataBinderMapperImpl());
  }
}
