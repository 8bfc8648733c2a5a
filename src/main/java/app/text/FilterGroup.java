/*
 * Runs a chain of filters as one filter. Nested groups are flattened into a single list, and each
 * draw applies the filters in order, each into its own framebuffer sized like the source, so one
 * filter's result feeds the next. The last framebuffer is returned and cached, and repeated draws
 * of an unchanged source skip rendering. Framebuffers are reallocated when the source or the
 * filter count changes, and recycled on destroy.
 */
package app.text;

import bsh.ParserConstants;

import java.util.ArrayList;
import java.util.List;

public class FilterGroup extends BaseFilter {

  private static final String TAG = FilterGroup.class.getSimpleName();
  protected List<Filter2> sourceFilters;
  protected List<Filter2> filters;
  /**
   * Kept index-aligned with filters: framebuffer i receives the result of filter i.
   */
  private final List<SurfaceSource> framebuffers = new ArrayList<>();
  private SecondarySurface lastInput;

  private SecondarySurface cachedOutput;

  public FilterGroup(List<Filter2> filters) {
    this.sourceFilters = filters;
    updateFilters();
  }

  private void initFramebuffers(SecondarySurface source) {
    releaseFramebuffers();
    // One framebuffer per filter, sized like the source.
    for (int i = 0; i < filters.size(); i++) {
      framebuffers.add(new SurfaceSource(source.getWidth(), source.getHeight(), false));
    }
  }

  private void releaseFramebuffers() {
    for (SurfaceSource f : framebuffers) {
      f.recycle();
    }
    framebuffers.clear();
  }

  public SecondarySurface draw(SecondarySurface source, Renderer renderer,
      FilterCallback callback) {
    // If the same source is not dirty, do not run through filters. Return cached output.
    if (source instanceof SurfaceSource) {
      // A SurfaceSource is rendered again whenever it reports dirty. Any other source type is
      // rendered only once for the same object.
      if (lastInput == source && !((SurfaceSource) source).isDirty()) {
        return cachedOutput;
      }
    } else {
      if (lastInput == source && cachedOutput != null) {
        return cachedOutput;
      }
    }

    // If framebuffers not initialized yet, or source is different than last time. Start init
    // framebuffers.
    if (framebuffers.size() != filters.size() || lastInput != source) {
      initFramebuffers(source);
    }

    lastInput = source;
    SecondarySurface output = source;
    int N = framebuffers.size();

    // With three filters, filter 0 is applied to the source into fb 0, filter 1 to fb 0 into fb 1,
    // and filter 2 to fb 1 into fb 2, and fb 2 is returned. With no filters, the source itself
    // comes back.
    for (int i = 0; i < N; i++) {
      SurfaceSource currentFb = framebuffers.get(i);
      Filter2 filter = filters.get(i);

      renderer.setInput(currentFb);
      callback.apply(output, filter, i == 0);
      renderer.draw();

      output = currentFb;
    }
    cachedOutput = output;
    return output;
  }

  public List<Filter2> getFilters() {
    return filters;
  }

  /**
   * Reuses the same list object, so callers holding the result of getFilters see the new contents.
   * Nested groups are refreshed first and contribute their flattened filters, never themselves, so
   * an empty nested group adds nothing.
   */
  public void updateFilters() {
    if (sourceFilters != null) {
      if (filters == null) {
        filters = new ArrayList<>();
      } else {
        filters.clear();
      }

      for (Filter2 filter : sourceFilters) {
        if (filter instanceof FilterGroup) {
          ((FilterGroup) filter).updateFilters();
          List<Filter2> subFilters = ((FilterGroup) filter).getFilters();
          if (subFilters != null && !subFilters.isEmpty()) {
            filters.addAll(subFilters);
          }
        } else {
          filters.add(filter);
        }
      }
    }
  }

  @Override
  public void destroy() {
    super.destroy();

    Logger.log(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}),
        ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
    releaseFramebuffers();
  }
}
