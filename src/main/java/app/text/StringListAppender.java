package app.text;

import java.util.List;

/**
 * append strings in a list to an string builder
 */
public class StringListAppender implements ListCallback {

  /**
   * string builder to append to
   */
  private StringBuilder builder;

  /**
   * constructor
   * @param pBuilder string builder to add to
   */
  public StringListAppender(StringBuilder pBuilder) {
    builder = pBuilder;
  }

  @Override
  public void onItems(List<String> t) {
    for (String s : t) {
      builder.append(s);
    }
  }
}
