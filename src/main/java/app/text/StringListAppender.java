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
   * @param builder string builder to add to
   */
  public StringListAppender(StringBuilder builder) {
    this.builder = builder;
  }

  @Override
  public void onItems(List<String> items) {
    for (String s : items) {
      builder.append(s);
    }
  }
}
