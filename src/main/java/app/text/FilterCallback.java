package app.text;

/**
 * A callback for each filter such that additional operations can be applied to each filter such as
 * set uniform value.
 */
public interface FilterCallback {
  void apply(SecondarySurface source, Filter2 filter, boolean isFirst);
}
