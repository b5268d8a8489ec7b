package androidx.databinding;

import app.databinding.ViewBinderMapper;

/**
 * The mapper that DataBindingUtil loads under this name. It hands the app's layouts on to
 * ViewBinderMapper (which in turn adds the base-adapters mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only DataBindingUtil creates it, under this class name.
   */
  DataBinderMapperImpl() {
    // The only mapper added here, so bindings exist only for its layouts and its dependencies.
    addMapper(new ViewBinderMapper());
  }
}
